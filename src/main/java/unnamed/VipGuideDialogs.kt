/*
 * Builds and shows membership prompt dialogs on top of CommonDialog, creating a new instance on
 * every call. The first two share the background, title icon, title, button texts, gold gradient
 * and click listener. They differ only in body text, animation asset folder and preview height.
 * The third sets no animation or preview, uses inline text, and is made non-cancelable after it is
 * shown. The caller's listener, which may be null, is passed straight to setOnClickListener.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.pelvivel.common.ui.R
import com.pelvivel.common.ui.dialog.CommonDialog

/**
 * Holds no state, so the methods can be called in any order and each call yields an independent
 * dialog.
 */
object VipGuideDialogs {

    /**
     * 显示会员指引对话框
     */
    fun showVipGuideDialog(activity: FragmentActivity, listener: CommonDialog.OnClickListener?) {
        // The JSON animation and its image folder both point at album_arrangement1, so they must
        // be changed together when swapping the preview.
        CommonDialog(activity)
            .setContainerBg(R.mipmap.icon_dialog_bg_album)
            .setTitleIcon(R.mipmap.icon_dialog_album_vip)
            .setTitle(activity.getString(R.string.uilib_vip_guide_dialog_title))
            .setContent(activity.getString(R.string.uilib_vip_guide_dialog_content))
            .setContentColor(ContextCompat.getColor(activity, R.color.color_333333))
            .setAssetName("vip_guide_dialog/album_arrangement1/data.json")
            .setImageAssetsFolder("vip_guide_dialog/album_arrangement1/images")
            .setImageSimpleHeight(DensityUtils.dp2px(206f))
            .isPlaySimpleImgAni(true)
            .isHorizontalBtn(false)
            .setRepeat(true)
            .setPositiveBtnText(activity.getString(R.string.uilib_vip_guide_dialog_positive))
            .setNegativeBtnText(activity.getString(R.string.uilib_vip_guide_dialog_negative))
            .setPositiveBtnGradientBG(
                ContextCompat.getColor(activity, R.color.color_FEE8B9),
                ContextCompat.getColor(activity, R.color.color_F0C881)
            )
            .setPositiveBtnTextColor(activity.resources.getColor(R.color.color_5A3721))
            .setOnClickListener(listener)
            .show()
    }

    /**
     * 显示会员指引对话框
     */
    fun showVipGuideDialogVariant(activity: FragmentActivity, listener: CommonDialog.OnClickListener?) {
        // Same layout as showVipGuideDialog except for the content2 string, the album_arrangement2
        // assets and a 140 dp preview height instead of 206; keep the shared styling in step with
        // it when editing either one.
        CommonDialog(activity)
            .setContainerBg(R.mipmap.icon_dialog_bg_album)
            .setTitleIcon(R.mipmap.icon_dialog_album_vip)
            .setTitle(activity.getString(R.string.uilib_vip_guide_dialog_title))
            .setContent(activity.getString(R.string.uilib_vip_guide_dialog_content2))
            .setContentColor(ContextCompat.getColor(activity, R.color.color_333333))
            .setAssetName("vip_guide_dialog/album_arrangement2/data.json")
            .setImageAssetsFolder("vip_guide_dialog/album_arrangement2/images")
            .setImageSimpleHeight(DensityUtils.dp2px(140f))
            .isPlaySimpleImgAni(true)
            .setRepeat(true)
            .isHorizontalBtn(false)
            .setPositiveBtnText(activity.getString(R.string.uilib_vip_guide_dialog_positive))
            .setNegativeBtnText(activity.getString(R.string.uilib_vip_guide_dialog_negative))
            .setPositiveBtnGradientBG(
                ContextCompat.getColor(activity, R.color.color_FEE8B9),
                ContextCompat.getColor(activity, R.color.color_F0C881)
            )
            .setPositiveBtnTextColor(activity.resources.getColor(R.color.color_5A3721))
            .setOnClickListener(listener)
            .show()
    }

    /**
     * 显示无样例图的会员指引对话框
     */
    fun showSmallVipGuideDialog(activity: FragmentActivity, listener: CommonDialog.OnClickListener?) {
        // apply returns the dialog itself rather than the chain's result, which is what lets the
        // second apply block reach the same instance after show() has run.
        CommonDialog(activity).apply {
            // No asset name or image folder is set here, so no preview animation is configured;
            // the title, body and button texts are hard-coded rather than read from resources.
            setContainerBg(R.mipmap.uilib_ic_bg_vip_guide_small)
                .setTitleIcon(R.mipmap.icon_dialog_album_vip)
                .setTitle("开通VIP会员可享权益")
                .setContent("永久关闭广告，是否去开通？")
                .setContentColor(ContextCompat.getColor(activity, R.color.color_333333))
                .isHorizontalBtn(false)
                .setPositiveBtnText("立即开通")
                .setNegativeBtnText("取消")
                .setPositiveBtnGradientBG(
                    ContextCompat.getColor(activity, R.color.color_FEE8B9),
                    ContextCompat.getColor(activity, R.color.color_F0C881)
                )
                .setPositiveBtnTextColor(ContextCompat.getColor(activity, R.color.color_5A3721))
                .setOnClickListener(listener)
                .show()
        }.apply {
            // These run after show(), so they change the dialog already on screen: from here on,
            // the back key and taps outside no longer cancel it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

}
