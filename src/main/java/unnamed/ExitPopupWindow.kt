/*
 * Shows a centered exit-confirmation popup whose content container can hold an ad view in place of
 * a cover image. Construction binds the views and their taps: the root and cancel views dismiss
 * the popup, and exit dismisses it and opens the home screen. The ad view is stored by setAdView
 * and inserted again whenever the translucent background is applied. updateAdVisibility hides the
 * title and bottom images for an in-window template ad and registers an ad SDK listener, which
 * dismiss clears. showAdView undoes the insertion by emptying the container and showing the cover
 * again.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.misadex.widget.AdCustomerTemplateView
import com.pelvivel.beauty.home.R
import com.valrivel.assemadbase.impl.IUnitaryListener
import com.valrivel.assemadproxy.MidasAdSdk

/**
 * desc 退出弹窗
 */
class ExitPopupWindow @JvmOverloads constructor(context: Context) : CenterPopupWindow(context) {
    private var rootLayout: LinearLayout? = null
    private var cancelText: TextView? = null
    private var exitText: TextView? = null
    private var contentView2: ViewGroup? = null
    private var coverPage: View? = null
    private var adView: View? = null
    private var titleImage: View? = null
    private var bottomImage: View? = null

    init {
        // Makes the popup focusable so it takes key events such as back.
        isFocusable = true
        initViews()
    }

    private fun initViews() {
        rootLayout = contentView?.findViewById(R.id.pop_root_layout)
        cancelText = contentView?.findViewById(R.id.tv_cancel)
        exitText = contentView?.findViewById(R.id.tv_exit)
        contentView2 = contentView?.findViewById(R.id.content_view)
        coverPage = contentView?.findViewById(R.id.iv_cover_page)
        titleImage = contentView?.findViewById(R.id.pop_exit_iv_title)
        bottomImage = contentView?.findViewById(R.id.pop_exit_iv_bottom)
        // Tapping the root layout outside the buttons also closes the popup.
        rootLayout?.setOnClickListener { v: View? -> dismiss() }
        cancelText?.setOnClickListener { v: View? -> dismiss() }
        exitText?.setOnClickListener { v: View? ->
            dismiss()
            backDesktop()
        }
    }

    /**
     * Acts only when both decoration views were found and the ad is an AdCustomerTemplateView; any
     * other ad leaves their visibility unchanged.
     */
    private fun updateAdVisibility() {
        if (titleImage != null && null != bottomImage) {
            if (adView is AdCustomerTemplateView) {
                val isInWindowAd = (adView as AdCustomerTemplateView?)!!.isInWindowAd
                if (isInWindowAd) {
                    titleImage?.visibility = View.GONE
                    bottomImage!!.visibility = View.GONE
                    registerExitListener()
                } else {
                    titleImage!!.visibility = View.VISIBLE
                    bottomImage!!.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun registerExitListener() {
        // Each callback checks isShowing, so one that arrives after the popup has closed does
        // nothing; confirming exit does the same as the exit button.
        MidasAdSdk.registerUnitaryListener(object : IUnitaryListener {
            override fun onContinueBrowsing() {
                if (isShowing) {
                    dismiss()
                }
            }

            override fun onConfirmExit() {
                if (isShowing) {
                    dismiss()
                    backDesktop()
                }
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the SDK listener on every dismiss keeps later callbacks from reaching a popup
        // that has closed.
        MidasAdSdk.registerUnitaryListener(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_main_page_exit
    }

    override fun showWhenReady(rootView: View) {
        super.showWhenReady(rootView)
    }

    /**
     * The ad is always stored, but it is inserted only if it has no parent, because Android throws
     * when a view with a parent is added again. The container must also exist, and it is emptied
     * first so it holds one ad at a time.
     */
    fun setAdView(adView: View?) {
        this.adView = adView
        val contentView1: ViewGroup? = contentView2
        if (adView != null && adView.parent == null && contentView1 != null && coverPage != null) {
            updateAdVisibility()
            contentView1.removeAllViews()
            contentView1.addView(adView)
            coverPage!!.visibility = View.GONE
        }
    }

    fun showPopWindow(rootView: View?) {
        showAtLocation(rootView, Gravity.CENTER, 0, 0)
        // Runs again after showing so the decorations match the ad currently stored.
        updateAdVisibility()
    }

    override fun applyTranslucentBackground(rootView: View) {
        super.applyTranslucentBackground(rootView)
        // If the stored ad is already in the container, its parent is set, so setAdView stores it
        // and leaves the layout as it is.
        setAdView(adView)
    }

    private fun backDesktop() {
        try {
            val home = Intent(Intent.ACTION_MAIN)
            // A new task is needed because the context need not be an Activity; any launch failure
            // is only printed.
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            home.addCategory(Intent.CATEGORY_HOME)
            context.startActivity(home)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the ad from the container but keeps the adView field, so a later setAdView or
     * background pass can insert it again. The decorations are shown again only for an in-window
     * ad.
     */
    fun showAdView() {
        val contentView1: ViewGroup? = contentView2
        if (contentView1 != null && coverPage != null) {
            var inWindow = false
            if (adView is AdCustomerTemplateView) {
                inWindow = (adView as AdCustomerTemplateView).isInWindowAd
            }
            contentView1.removeAllViews()
            coverPage!!.visibility = View.VISIBLE
            if (inWindow) {
                titleImage!!.visibility = View.VISIBLE
                bottomImage!!.visibility = View.VISIBLE
            }
        }
    }
}
