/*
 * Sends analytics events for the media preview, album and folder screens through StatisticsLogger.
 * Most public methods choose a page id, a page title, an element label and an event code, then
 * call the private click helper, which builds an EventBuilder. timeShow reports a show event
 * instead, and pageStart and pageEnd report a page id. The methods write page ids, codes and
 * labels as literals that equal the nested constants, so editing those constants alone does not
 * change what is sent; PageTitle is the exception, since the methods reference it directly.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaNPStaticUtils {
   @NotNull
   public static final MediaNPStaticUtils INSTANCE = new MediaNPStaticUtils();

   public final void timeShow() {
      // A show event sets content and position to null, so only the code, page id and title
      // identify it.
      StatisticsLogger.reportShow((new EventBuilder()).setEventCode("shiguangyingji_show").setPageId("shiguangyingji_yulanye").setPageTitle(PageTitle.timeLapseTitle).setElementContent((String)null).setElementPosition((String)null).setFlag("1"));
   }

   public final void clickTimeShare(@Nullable String templateName, boolean isDY) {
      // Both branches send the same page id, title and event code; only the element label differs
      // between the two share targets.
      if (isDY) {
         this.click("shipin_yulanye", PageTitle.videoPreviewPageTitle, "分享抖音", (String)null, "shiguangingji_click");
      } else {
         this.click("shipin_yulanye", PageTitle.videoPreviewPageTitle, "分享微信好友", (String)null, "shiguangingji_click");
      }

   }

   public final void clickWorksShare(@Nullable String templateName, boolean isDY) {
      if (isDY) {
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         Object[] formatArgs = new Object[]{templateName};
         // %1s sets a minimum width of one. A name such as "abc" appears unchanged after the
         // underscore, null prints as "null", and an empty name becomes a single space.
         String elementContent = String.format("分享抖音_%1s", Arrays.copyOf(formatArgs, formatArgs.length));
         // String.format never returns null, so this check always passes.
         Intrinsics.checkNotNullExpressionValue(elementContent, "java.lang.String.format(format, *args)");
         this.click("shipin_yulanye", PageTitle.videoPreviewPageTitle, elementContent, (String)null, "wodezuopin_click");
      } else {
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         Object[] formatArgs = new Object[]{templateName};
         String elementContent = String.format("分享微信好友_%1s", Arrays.copyOf(formatArgs, formatArgs.length));
         Intrinsics.checkNotNullExpressionValue(elementContent, "java.lang.String.format(format, *args)");
         this.click("shipin_yulanye", PageTitle.videoPreviewPageTitle, elementContent, (String)null, "wodezuopin_click");
      }

   }

   public final void scrollDelete() {
      this.click("xiangce_zidong_xiangqingye", PageTitle.albumDetailTitle, "滑动快捷手势删除", (String)null, "xiangce_click");
   }

   public final void openImageMode() {
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      Object[] formatArgs = new Object[]{"openImage"};
      // The argument is a constant, so the label is always the app-icon prefix followed by
      // _openImage.
      String formatted = String.format("应用图标_%s", Arrays.copyOf(formatArgs, formatArgs.length));
      Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
      String elementContent = formatted;
      this.click("folder", PageTitle.folderTitle, elementContent, (String)null, "folder_click");
   }

   public final void clickTimeBtn() {
      this.click("shipin_yulanye", PageTitle.videoPreviewPageTitle, "分享按钮", (String)null, "shiguangingji_click");
   }

   public final void clickWorksBtn() {
      this.click("shipin_yulanye", PageTitle.videoPreviewPageTitle, "分享按钮", (String)null, "wodezuopin_click");
   }

   private final void click(String pageId, String pageTitle, String elementContent, String elementPosition, String eventCode) {
      // Every click event carries flag "1"; every caller here passes a null element position.
      StatisticsLogger.reportClick((new EventBuilder()).setEventCode(eventCode).setPageId(pageId).setPageTitle(pageTitle).setElementContent(elementContent).setElementPosition(elementPosition).setFlag("1"));
   }

   public final void pageStart(@NotNull String pageId) {
      Intrinsics.checkNotNullParameter(pageId, "pageId");
      // Throws on a null pageId before anything is reported.
      StatisticsLogger.reportPageStart(pageId);
   }

   public final void pageEnd(@NotNull String pageId) {
      Intrinsics.checkNotNullParameter(pageId, "pageId");
      StatisticsLogger.reportPageEnd(pageId);
   }

   public static final class PageTitle {
      @NotNull
      public static final String videoPreviewPageTitle = "视频_预览页";
      /**
       * Holds the same value as videoPreviewPageTitle, so events cannot tell these two pages apart
       * by title.
       */
      @NotNull
      public static final String worksPreviewPageTitle = "视频_预览页";
      @NotNull
      public static final String timeLapseTitle = "时光影集_预览页";
      @NotNull
      public static final String albumDetailTitle = "相册_自动分类_详情页";
      @NotNull
      public static final String folderTitle = "文件夹";
      @NotNull
      public static final PageTitle INSTANCE = new PageTitle();
   }

   public static final class PageId {
      @NotNull
      public static final String videoPreviewPage = "shipin_yulanye";
      @NotNull
      public static final String timeLapsePreviewPage = "shiguangyingji_yulanye";
      @NotNull
      public static final String albumDetailPage = "xiangce_zidong_xiangqingye";
      @NotNull
      public static final String albumMovePhotoPage = "xiangce_xiangcewenjianzhaopianliebiaoye_movePhotoActionbar";
      @NotNull
      public static final String folderPage = "folder";
      @NotNull
      public static final PageId INSTANCE = new PageId();
   }

   public static final class EventCode {
      @NotNull
      public static final String worksClickCode = "wodezuopin_click";
      @NotNull
      public static final String timeClickCode = "shiguangingji_click";
      @NotNull
      public static final String timeShowCode = "shiguangyingji_show";
      @NotNull
      public static final String albumClickCode = "xiangce_click";
      @NotNull
      public static final String folderClickCode = "folder_click";
      @NotNull
      public static final EventCode INSTANCE = new EventCode();
   }

   public static final class ElementContent {
      @NotNull
      public static final String scrollDeleteContent = "滑动快捷手势删除";
      @NotNull
      public static final String shareButtonContent = "分享按钮";
      @NotNull
      public static final String appIconFormat = "应用图标_%s";
      @NotNull
      public static final String shareWechatFormat = "分享微信好友_%1s";
      @NotNull
      public static final String shareDouyinFormat = "分享抖音_%1s";
      @NotNull
      public static final String shareWechatContent = "分享微信好友";
      @NotNull
      public static final String shareDouyinContent = "分享抖音";
      @NotNull
      public static final ElementContent INSTANCE = new ElementContent();
   }
}
