/*
 * Loads and shows an interstitial ad for the current activity through the JD ad SDK. requestAd
 * builds placement params with the slot id from the parallel strategy and creates the ad with an
 * AdCallback bound to the same model. It starts loading, then stores the ad and the callback on
 * the model. showAd and the callbacks find the ad through cacheObject, so requestAd must run
 * first. The callback maps SDK events to base-class events: a price is recorded on load, success
 * is reported only on render, and either load or render failure goes to onLoadError.
 */
package com.valrivel.assemadalliance.jd.ads

import android.view.View
import com.jd.ad.sdk.imp.JadListener
import com.jd.ad.sdk.imp.interstitial.InterstitialAd
import com.jd.ad.sdk.imp.interstitial.JadInterstitial
import com.jd.ad.sdk.work.JadPlacementParams
import com.valrivel.assemadalliance.jd.JdBaseAd
import com.valrivel.assemadbase.base.BaseAdEvent
import com.valrivel.assemadbase.utils.ActionUtils
import com.valrivel.assemadbase.widget.logviewer.TraceAdLogger

class JdInteractionAd : JdBaseAd() {
    lateinit var mJadInterstitial: JadInterstitial

    override fun requestAd() {
        super.requestAd()
        val activity = ActionUtils.getCurrentActivity()
        // With no current activity, nothing is requested and no callback ever fires.
        if (activity != null) {
            val slotId = adInfoModel.parallelStrategy.adId

            // 创建广告位参数  设置好广告位Id
            val placementParam = JadPlacementParams.Builder()
                .setPlacementId(slotId)
                .setSize(300f, 400f)
                .build()
            val jadListener = AdCallback()
            jadListener.setAdInfoModel(adInfoModel)
            mJadInterstitial = JadInterstitial(activity, placementParam, jadListener)
            mJadInterstitial.loadAd()
            // Storing the ad on the model lets showAd and the callbacks reach it without this
            // class's lateinit field.
            adInfoModel.cacheObject = mJadInterstitial
            adInfoModel.adEvent = jadListener
        }
    }

    override fun showAd() {
        super.showAd()
        if (adInfoModel != null && adInfoModel.cacheObject != null && adInfoModel.cacheObject is JadInterstitial) {
            val jdInterstitial: InterstitialAd = adInfoModel.cacheObject as JadInterstitial
            val activity = ActionUtils.getCurrentActivity()
            // A finishing activity silently skips showing.
            if (activity != null && !activity.isFinishing) {
                // 展示时需要传入Activity用于放置广告view
                jdInterstitial.showInterstitialAd(activity)
            }
        }
    }


    inner class AdCallback : BaseAdEvent(), JadListener {

        override fun onAdDismissed() {
            onAdClose()
            // Closing is reported first, then the cached ad is destroyed.
            if (adInfoModel != null && adInfoModel.cacheObject != null && adInfoModel.cacheObject is JadInterstitial) {
                val ad: InterstitialAd = adInfoModel.cacheObject as JadInterstitial
                TraceAdLogger.log("jd 插屏资源销毁", adInfoModel)
                ad.destroy()
            }
        }

        override fun onAdClicked() {
            onAdClick()
        }

        override fun onAdLoadFailed(code: Int, message: String?) {
            // The integer code is converted to a string for the shared error path, which render
            // failure also uses.
            this@JdInteractionAd.onLoadError(code.toString(), message)
        }

        override fun onAdLoadSuccess() {
            // Any exception while reading the price is swallowed, so no eCPM is recorded in that
            // case.
            try {
                if (adInfoModel.cacheObject != null && adInfoModel.cacheObject is JadInterstitial) {
                    val ad = adInfoModel.cacheObject as JadInterstitial
                    // If jadExtra is null, a null eCPM is passed on.
                    val ecpm: Int? = ad.jadExtra?.price
                    this@JdInteractionAd.addJdECpmInAdInfo(ecpm)
                }
            } catch (ex: Exception) {
            }
        }

        override fun onAdRenderFailed(code: Int, message: String?) {
            this@JdInteractionAd.onLoadError(code.toString(), message)
        }

        override fun onAdRenderSuccess(view: View?) {
            // Load success is reported only here, after rendering, not in onAdLoadSuccess.
            this@JdInteractionAd.onLoadSuccess()
            TraceAdLogger.log("jd 插屏 onAdRenderSuccess", adInfoModel)
        }

        override fun onAdExposure() {
            onAdShowExposure()
        }
    }
}
