/*
 * Decides, when an ad closes, whether to show a small membership guide dialog, and shows it
 * through the hosting activity. shouldShowGuideDialog checks membership, payment config, a deny
 * list of ad positions and a 48-hour cool-down kept in shared preferences. onAdvertClosed then
 * reports a show event and opens the dialog. Either button press reports a click, saves the
 * cool-down timestamp and clears the static listener, so callers must set onGuideClickListener
 * before the user answers. Confirm opens login or the member center unless the listener says it
 * handled the press.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvivel.common.ui.dialog.CommonDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 广告关闭引导弹窗管理器
 */
public final class AdvertCloseGuideManager {
   /**
    * Shared by all callers through a static field and cleared after each button press, so it
    * serves one dialog answer at most.
    */
   @Nullable
   public static AdvertCloseGuideManager.OnGuideClickListener onGuideClickListener;
   /**
    * saveLastTimestamp and getLastTimestamp repeat this key as a literal, and all three must stay
    * equal or the saved time is never read back.
    */
   public static final String KEY_ADVERT_CLOSE_LAST = "misadex_ad_close_last_guide_ts";
   public static final String LOGIN_SOURCE = "关闭广告";
   /**
    * 48 h × 3600 s × 1000 ms = 172800000; shouldShow repeats this value as a literal.
    */
   public static final int HOUR_48 = 172800000;
   public static final List<String> denyList = CollectionUtils.listOf(new String[]{"kp", "kp_2", "outscreen_cp", "showcall"});
   @NotNull
   public static final AdvertCloseGuideManager INSTANCE;
   public static final String TAG = "AdvertCloseGuideManager";

   private final void saveLastTimestamp() {
      // Called only from the button handlers, so the cool-down starts when the user answers, not
      // when the dialog appears.
      SpUtils.putLong("misadex_ad_close_last_guide_ts", System.currentTimeMillis());
   }

   // 距上次引导超过 48 小时才允许再次展示
   private final boolean shouldShow() {
      // With no saved value the default 0 makes the gap the whole epoch time, so the first close
      // passes. Saved at T and checked at T + 47 h gives 169200000, below the limit, so false.
      long lastTimestamp = this.getLastTimestamp();
      return System.currentTimeMillis() - lastTimestamp >= 172800000L;
   }

   private final long getLastTimestamp() {
      return SpUtils.getLong("misadex_ad_close_last_guide_ts", 0L);
   }

   public final boolean onAdvertClosed(@Nullable AdContract.View context, @NotNull String adPos) {
      LogUtils.d("AdvertCloseGuideManager", "onAdvertClosed: adPos: " + adPos);
      boolean shown = false;
      if (this.shouldShowGuideDialog(adPos)) {
         // Null for a view that is neither an activity nor a fragment; then nothing is shown or
         // reported and the method returns false.
         FragmentActivity activity = this.checkContext(context);
         if (activity != null) {
            shown = true;
            // The show event is reported before the dialog is built, with a null position and the
            // ad position folded into the content.
            INSTANCE.onDlgShow("关闭广告来源_" + adPos, null);
            INSTANCE.showGuideDialog(activity);
         }
      }

      return shown;
   }

   public final boolean shouldShowGuideDialog(@NotNull String adPos) {
      if (MemberInfoStore.isVip()) {
         return false;
      } else if (!PaymentConfig.isPaymentEnabled()) {
         LogUtils.d("AdvertCloseGuideManager", "onAdvertClosed: payment disabled");
         return false;
      } else if (denyList.contains(adPos)) {
         LogUtils.d("AdvertCloseGuideManager", "onAdvertClosed: in deny list");
         return false;
      } else if (!this.shouldShow()) {
         LogUtils.d("AdvertCloseGuideManager", "onAdvertClosed: time not allow");
         return false;
      } else if (MemberInfoStore.isVip()) {
         LogUtils.d("AdvertCloseGuideManager", "onAdvertClosed: is already vip");
         return false;
      } else {
         return true;
      }
   }

   private final FragmentActivity checkContext(AdContract.View context) {
      if (context != null) {
         if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
         }
         if (context instanceof Fragment) {
            // requireActivity throws IllegalStateException for a fragment that is not attached,
            // and that propagates out of onAdvertClosed.
            return ((Fragment) context).requireActivity();
         }
      }

      return null;
   }

   private final void showGuideDialog(FragmentActivity fragmentActivity) {
      VipGuideDialogs.INSTANCE.showSmallVipGuideDialog(fragmentActivity, new CommonDialog.OnClickListener() {
         @Override
         public void onConfirm() {
            // When isFastClick reports true the whole press is dropped: no event, no timestamp, no
            // navigation, and the listener stays set.
            if (!ClickUtils.isFastClick()) {
               AdvertCloseGuideManager manager = AdvertCloseGuideManager.INSTANCE;
               manager.onClick("确定按钮");
               manager.saveLastTimestamp();
               AdvertCloseGuideManager.OnGuideClickListener listener = AdvertCloseGuideManager.INSTANCE.getOnGuideClickListener();
               // 监听器未处理时才跳转开通会员
               if (listener != null) {
                  if (!listener.isHandled()) {
                     LogUtils.d("AdvertCloseGuideManager", "点击去开通");
                     manager.startOpenMember();
                  }
               } else {
                  LogUtils.d("AdvertCloseGuideManager", "点击去开通");
                  manager.startOpenMember();
               }

               manager.clearListener();
            }
         }

         @Override
         public void onCancel() {
            if (!ClickUtils.isFastClick()) {
               AdvertCloseGuideManager manager = AdvertCloseGuideManager.INSTANCE;
               manager.onClick("取消按钮");
               manager.saveLastTimestamp();
               AdvertCloseGuideManager.OnGuideClickListener listener = AdvertCloseGuideManager.INSTANCE.getOnGuideClickListener();
               if (listener != null) {
                  // Unlike on confirm, the listener cannot stop anything here; the timestamp is
                  // already saved.
                  listener.onCancel();
               }

               LogUtils.d("AdvertCloseGuideManager", "点击取消");
               manager.clearListener();
            }
         }
      });
   }

   private final void clearListener() {
      onGuideClickListener = null;
   }

   private final void startOpenMember() {
      if (MemberInfoStore.isLoggedIn()) {
         MemberInfoStore.openMemberCenter(LOGIN_SOURCE);
      } else {
         MemberInfoStore.startLogin(LOGIN_SOURCE, true);
      }

   }

   @Nullable
   public final AdvertCloseGuideManager.OnGuideClickListener getOnGuideClickListener() {
      return onGuideClickListener;
   }

   public final void setOnGuideClickListener(@Nullable AdvertCloseGuideManager.OnGuideClickListener listener) {
      onGuideClickListener = listener;
   }

   public final void onClick(@NotNull String content) {
      StatisticsLogger.reportClick(new EventBuilder()
              .eventCode("classificationTips_click")
              .pageId("closeAds_memberAlert")
              .eventName("关闭广告开通会员弹层")
              .content(content)
              .status("1"));
   }

   private final void onDlgShow(String content, String position) {
      StatisticsLogger.reportShow(new EventBuilder()
              .eventCode("closeAds_show")
              .pageId("closeAds_memberAlert")
              .eventName("关闭广告开通会员弹层")
              .content(content)
              .position(position)
              .status("1"));
   }

   static {
      AdvertCloseGuideManager instance = new AdvertCloseGuideManager();
      INSTANCE = instance;
   }

   /**
    * isHandled is asked only on confirm, and true suppresses the default navigation; onCancel is
    * called only on cancel.
    */
   public interface OnGuideClickListener {
      boolean isHandled();

      void onCancel();
   }
}
