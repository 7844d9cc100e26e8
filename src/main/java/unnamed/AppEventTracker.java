/*
 * Sends analytics events for out-of-app scenes to StatisticsLogger and holds the string constants
 * that callers pass as page ids, titles and event keys. click builds one EventBuilder chain, while
 * pageStart and pageEnd hand the page id straight to the logger. click and pageEnd both attach the
 * current bid, read from AppSettings at call time. The nested holders only group constants so
 * callers reuse the same strings; the tracker methods themselves never read them.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton holder: every member is static, so INSTANCE carries no state.
 */
public final class AppEventTracker {
   @NotNull
   public static final AppEventTracker INSTANCE = new AppEventTracker();

   /**
    * Reports a click under a fixed event name with type "1". pageId and pageTitle are checked
    * first, so a null throws before anything is reported. eventPosition and elementContent may be
    * null and go to the builder unchanged.
    */
   @JvmStatic
   public static final void click(@NotNull String pageId, @NotNull String pageTitle, @Nullable String eventPosition, @Nullable String elementContent) {
      Intrinsics.checkNotNullParameter(pageId, "pageId");
      Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
      StatisticsLogger.reportClick((new EventBuilder()).eventName("yingyongwai_click").pageId(pageId).pageTitle(pageTitle).eventPosition(eventPosition).elementContent(elementContent).bid(AppSettings.getBid()).type("1"));
   }

   @JvmStatic
   public static final void pageStart(@NotNull String pageId) {
      Intrinsics.checkNotNullParameter(pageId, "pageId");
      StatisticsLogger.reportPageStart(pageId);
   }

   /**
    * Unlike pageStart, this attaches an extras map holding the bid under the key "bid", so the
    * page-end record carries the bid alongside the page id.
    */
   @JvmStatic
   public static final void pageEnd(@NotNull String pageId) {
      Intrinsics.checkNotNullParameter(pageId, "pageId");
      HashMap<String, Object> extras = new HashMap<>();
      extras.put("bid", AppSettings.getBid());
      StatisticsLogger.reportPageEnd(pageId, extras);
   }

   /**
    * Constant holder only; the tracker methods above take these values as arguments and never
    * reference them directly.
    */
   public static final class ClickKeys {
      @NotNull
      public static final String homeClick = "chuntu_shouye_click";
      @NotNull
      public static final String wallpaperClick = "bizhi_click";
      @NotNull
      public static final String h5Click = "h5_click";
      @NotNull
      public static final String videoClick = "zuoshipin_click";
      @NotNull
      public static final String newVideoClick = "newzuoshipin_click";
      @NotNull
      public static final String effectsClick = "texiao_click";
      @NotNull
      public static final String timeLapseClick = "yingji_click";
      @NotNull
      public static final String cleanupClick = "qingli_click";
      @NotNull
      public static final ClickKeys INSTANCE = new ClickKeys();
   }

   /**
    * Title strings for clicks; where ClickKeys defines a field of the same name, the two are meant
    * to be paired.
    */
   public static final class ClickTitleKeys {
      @NotNull
      public static final String wallpaperClick = "点击应用外壁纸";
      @NotNull
      public static final String h5Click = "点击应用外H5";
      @NotNull
      public static final String videoClick = "点击应用外做视频";
      @NotNull
      public static final String backgroundClick = "点击应用外换背景";
      @NotNull
      public static final String cleanupClick = "点击应用外清理";
      @NotNull
      public static final String effectsClick = "点击应用外玩特效";
      @NotNull
      public static final String newVideoClick = "点击应用外每日上新视频";
      @NotNull
      public static final String timeLapseClick = "点击应用外时光影集";
      @NotNull
      public static final ClickTitleKeys INSTANCE = new ClickTitleKeys();
   }

   /**
    * Page titles for out-of-app scenes, passed as pageTitle or page id by callers.
    */
   public static final class TitleKeys {
      @NotNull
      public static final String timeLapse = "应用外_时光影集";
      @NotNull
      public static final String h5 = "应用外场景_H5页面";
      @NotNull
      public static final String video = "应用外场景_做视频";
      @NotNull
      public static final String background = "应用外场景_换背景";
      @NotNull
      public static final String effects = "应用外场景_玩特效";
      @NotNull
      public static final String cleanup = "应用外场景_清理";
      @NotNull
      public static final String newVideo = "应用外场景_每日上新视频";
      @NotNull
      public static final String wallpaper = "应用外场景_壁纸";
      @NotNull
      public static final TitleKeys INSTANCE = new TitleKeys();
   }

   /**
    * Event keys; shortcut has no same-named counterpart in the other holders.
    */
   public static final class EventKeys {
      @NotNull
      public static final String wallpaper = "yingyongwai_bizhi";
      @NotNull
      public static final String background = "yingyongwai_huanbeijing";
      @NotNull
      public static final String timeLapse = "yingyongwai_shiguangyingji";
      @NotNull
      public static final String effects = "yingyongwai_texiao";
      @NotNull
      public static final String cleanup = "yingyongwai_qingli";
      @NotNull
      public static final String newVideo = "yingyongwai_newzuoshipin";
      @NotNull
      public static final String h5 = "yingyongwai_h5";
      @NotNull
      public static final String video = "yingyongwai_zuoshipin";
      @NotNull
      public static final String shortcut = "yingyongwai_kuaijie";
      @NotNull
      public static final EventKeys INSTANCE = new EventKeys();
   }
}
