/*
 * Attaches overlays to an ad's big-image container, found by id inside the given view group, based
 * on the ad's style id. addDownLoadInfoView adds a bar with the app's name, author and version for
 * styles "XXL-13" and "XXL-4". It then calls addAdLogoView, which adds the league logo only for
 * style "XP-1". If the container id is absent, neither view is added and no error is raised.
 */
package com.valrivel.assemad.uikit.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrivel.assemad.uikit.R
import com.valrivel.assemadbase.model.AdInfoModel
import com.valrivel.assemadbase.utils.DeviceUtils
import com.valrivel.assemadbase.widget.LeagueLogoLayout
import com.valrivel.assemadbase.widget.logviewer.TraceAdLogger

/**
 * 显示联盟logo
 */
fun addAdLogoView(context: Context, viewGroup: ViewGroup, adInfoModel: AdInfoModel) {
    // The view is inflated without a parent, so its root layout params are not used; each branch
    // builds its own params instead.
    val midasNativeAddLogo =
        LayoutInflater.from(context).inflate(R.layout.midas_native_ad_logo, null) as LeagueLogoLayout
    // For any style other than "XP-1" the inflated logo view is discarded and nothing is added.
    when (adInfoModel.styleId) {
        "XP-1" -> {
            midasNativeAddLogo.setLeagueLogo(adInfoModel.leagueLogo)

            val mIvLogolp =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

            val mIvAdBigImage = viewGroup.findViewById<ViewGroup>(R.id.uikit_iv_ad_big_image)
            // These constraints anchor the logo to the container's bottom-left corner, 4dp in from
            // the left and 3dp up from the bottom.
            mIvLogolp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            mIvLogolp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            mIvLogolp.leftMargin = DeviceUtils.dp2px(4F)
            mIvLogolp.bottomMargin = DeviceUtils.dp2px(3F)
            mIvAdBigImage?.addView(midasNativeAddLogo, mIvLogolp)
        }
    }
}

@SuppressLint("SetTextI18n")
fun addDownLoadInfoView(context: Context, viewGroup: ViewGroup, adInfoModel: AdInfoModel) {

    // An empty or null app name returns before anything is added, so the logo is skipped too.
    if (TextUtils.isEmpty(adInfoModel.downAppname)) {
        TraceAdLogger.log("adInfoModel downAppName==null")
        return
    }

    val downloadInfoView = LayoutInflater.from(context).inflate(R.layout.midas_native_down_info, null)
    // For other styles the download view is inflated but never attached.
    when (adInfoModel.styleId) {
        "XXL-13", "XXL-4" -> {
            val mTvDownAppText = downloadInfoView.findViewById<TextView>(R.id.tv_down_appname)
            mTvDownAppText.text = adInfoModel.downAppname

            val mTvDownAppAuthor = downloadInfoView.findViewById<TextView>(R.id.tv_down_app_author)
            mTvDownAppAuthor.text = adInfoModel.downAuthorname

            val mTvDownAppVersion = downloadInfoView.findViewById<TextView>(R.id.tv_down_appversion)
            // The version is shown with a "V" prefix, so "2.1" becomes "V2.1".
            mTvDownAppVersion.text = "V" + adInfoModel.downversionName

            // The bar spans the full width, is anchored to the bottom, and sits under the logo's
            // bottom-left position.
            val mDownInfolp =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

            val mIvAdBigImage = viewGroup.findViewById<ViewGroup>(R.id.uikit_iv_ad_big_image)
            mDownInfolp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            mDownInfolp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            mDownInfolp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            mIvAdBigImage?.addView(downloadInfoView, mDownInfolp)

        }
    }
    // The logo is added after the download bar, so it comes later among the container's children.
    addAdLogoView(context, viewGroup, adInfoModel)
}
