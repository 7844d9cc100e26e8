/*
 * Runs the purchase bar under a member package list. It shows the price of the package selected in
 * a MemberPackageView passed in from outside, and submits an order when the buy button is clicked.
 * Control moves from showSelectPayTypeDialog to the presenter's commitOrder, then to
 * onOrderInfoResponse, which starts WeChat or Alipay payment. It then goes through getPayResult
 * and onPayResultResponse to requestMemberInfo, ending in onRequestMemberInfo. WeChat results come
 * back as a WxPayResultEvent on the event bus, while Alipay results arrive through an Rx
 * subscription. The order number and pay type saved from the order response are read by these
 * later callbacks, and the host activity must be a MemberCenterActivity because several steps cast
 * to it.
 */
package com.pelvivel.focus.payui.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.misadex.model.AdInfoModel
import com.agile.frame.di.component.AppComponent
import com.agile.frame.frgt.BaseFrgt
import com.agile.frame.listener.OnCancelClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.pelvivel.beauty.biz.service.IPayProvider
import com.pelvivel.focus.payui.R
import com.pelvivel.focus.payui.bean.OrderInfoData
import com.pelvivel.focus.payui.bean.VipPackageInfoData
import com.pelvivel.focus.payui.contract.MemberContract
import com.pelvivel.focus.payui.presenter.MemberPresenter
import com.pelvivel.focus.payui.ui.activity.MemberCenterActivity
import com.pelvivel.focus.payui.widget.MemberPackageView
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdContract
import unnamed.AgreementHelper
import unnamed.AlbumModule
import unnamed.EventBusHelper
import unnamed.FragmentComponentBuilder
import unnamed.LogUtils
import unnamed.MemberInfoStore
import unnamed.PayLauncher
import unnamed.PayConstants
import unnamed.PayParamParser
import unnamed.PayUtils
import unnamed.TrackingManager
import unnamed.ToastHelper2
import unnamed.UpdateBottomPriceEvent
import unnamed.WaterMaskEvent
import unnamed.WxPayResultEvent

class MemberBottomFragment : BaseFrgt<MemberPresenter>(), MemberContract.View,
    AdContract.View {

    /**
     * Supplies selectGoodsInfo for prices, sales type and the order. It is set only through
     * setPackageView, and while it is null the price texts show "null".
     */
    private var memberPackageView: MemberPackageView? = null

    private var mView: View? = null

    /**
     * Saved from the last order response and used by onWechatPayResult to query the server once
     * WeChat reports success.
     */
    private var orderNo: String? = null

    /**
     * Pay type of the last order: 1 or 3 is tracked as WeChat, 2 or 4 as Alipay.
     */
    private var mPayType: Int? = null

    private var btnBuy: Button? = null
    private var tvBottomPrice: TextView? = null
    private var tvBottomPriceOriginal: TextView? = null
    private var tvVipAgreement: TextView? = null
    /**
     * Read from the "path" argument. Only the two watermark sources checked in
     * sendRemoveWaterMaskEvent change what happens after payment.
     */
    private var mPageSource: String? = null

    companion object {
        fun newInstance(bundle: Bundle?): MemberBottomFragment {
            val instance = MemberBottomFragment()
            instance.arguments = bundle
            return instance
        }
    }
    /**
     * Resolved through ARouter when the fragment is constructed, and passed to every PayLauncher
     * call.
     */
    private val payProvider: IPayProvider = ARouter.getInstance().navigation(
        IPayProvider::class.java
    )

    override fun setData(data: Any?) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        FragmentComponentBuilder.builder()
            .appComponent(appComponent)
            .albumModule(AlbumModule(this))
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated and set up only on the first call; later calls return the cached
        // view without running initLayout or initData again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.payui_fragment_member_bottom, null, false)
            initLayout()
            initData(null)
        }
        return mView!!
    }

    private fun initLayout() {
        // Registration lets onRefreshToolsList and onWechatPayResult receive events. It is undone
        // in onDestroyView.
        EventBusHelper.getDefault().register(this)
        mView?.apply {
            btnBuy = findViewById(R.id.btn_buy)
            tvBottomPrice = findViewById(R.id.tv_bottom_price)
            tvBottomPrice?.let {
                // Reads the selection at inflation time, so setPackageView must be called before
                // the view is created for a real price to appear here.
                val payGoodsPrice = memberPackageView?.selectGoodsInfo?.payGoodsPrice
                it.text = "¥${payGoodsPrice}" + " /月"
            }
            tvBottomPriceOriginal = findViewById(R.id.tv_bottom_price_original)
            tvBottomPriceOriginal?.let {
                // Assigning the flags replaces any existing paint flags with just strike-through
                // and anti-aliasing.
                it.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
            tvBottomPriceOriginal?.let {
                val payOriginalGoodsPrice =
                    memberPackageView?.selectGoodsInfo?.payOriginalGoodsPrice
                it.text =
                    "¥${payOriginalGoodsPrice}"
            }
            tvVipAgreement = findViewById(R.id.tv_vip_agreement)
            AgreementHelper.setupAgreement(this@MemberBottomFragment.context, tvVipAgreement)
            // Each click records a tracking event and then submits an order for the current
            // selection.
            btnBuy?.setOnClickListener {
                TrackingManager.Analytics.trackClick()
                showSelectPayTypeDialog(memberPackageView?.selectGoodsInfo?.salesType == 0)
            }
        }
    }

    /**
     * Repaints both prices from the current selection whenever an UpdateBottomPriceEvent is
     * posted, on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onRefreshToolsList(event: UpdateBottomPriceEvent) {
        tvBottomPrice?.let {
            val payGoodsPrice = memberPackageView?.selectGoodsInfo?.payGoodsPrice
            it.text = "¥${payGoodsPrice}" + " /月"
        }
        tvBottomPriceOriginal?.let {

            it.text =
                "¥${memberPackageView?.selectGoodsInfo?.payOriginalGoodsPrice}"
        }
    }

    fun setPackageView(memberPackageView: MemberPackageView?) {
        this.memberPackageView = memberPackageView
    }

    override fun initData(savedInstanceState: Bundle?) {
        // initView calls this only after initLayout, so btnBuy is already bound. The label depends
        // on whether the user is already a member.
        if (MemberInfoStore.isVip()) {
            btnBuy?.text = "立即续费"
        } else {
            btnBuy?.text = "确认协议并支付"
        }

        val arguments = arguments
        mPageSource = arguments?.getString(
            "path")
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showLoading(message: String?) {
        super.showLoading(message)
    }

    override fun showLoading(
        message: String?,
        cancelable: Boolean,
        listener: OnCancelClickListener?
    ) {
        super.showLoading(message, cancelable, listener)
    }

    override fun showLoading() {
        super.showLoading()

    }

    override fun killMyself() {
        super.killMyself()
    }

    override fun onOrderInfoResponse(
        success: Boolean,
        data: OrderInfoData?,
        msg: String?
    ) {
        // Both values are stored even when success is false, so a later WeChat event works with
        // whatever this response held.
        orderNo = data?.orderNo
        mPayType = data?.payType
        if (success) {
            if (data?.payType == 1 || data?.payType == 3) {
                // WeChat completion is not handled here; it arrives as a WxPayResultEvent in
                // onWechatPayResult.
                PayUtils.wxPay(requireActivity(), PayParamParser.parse(data.appPayParam))
            } else if (data?.payType == 2 || data?.payType == 4) {
                PayUtils.rxAlipay(requireActivity(), data.prepayResponse)
                    .subscribe {
                        if (it.isSuccessful) {
                            // A client-side Alipay success still has to be confirmed by the server
                            // through getPayResult.
                            getPayResult(data.orderNo)
                        } else {
                            ToastHelper2.showIconToast(
                                "购买失败，请重试",
                                true,
                                R.mipmap.icon_toast_error
                            )
                            buriedPoint("支付宝", false)
                            // Only non-members are sent to PayLauncher with a failed result;
                            // members just get the toast and tracking.
                            if (!MemberInfoStore.isVip()) {
                                PayLauncher.INSTANCE.launch(
                                    payProvider,
                                    arguments?.getString(
                                        "path"),
                                    false,
                                    PayConstants.OPEN_VIP
                                )
                            }
                            sendRemoveWaterMaskEvent(false)
                        }
                    }
            }
        } else {
            ToastHelper2.showIconToast("购买失败，请重试", true, R.mipmap.icon_toast_error)
        }
    }

    private fun getPayResult(orderNo: String) {
        (requireActivity() as MemberCenterActivity).showAppLoading()
        mPresenter?.getPayResult(orderNo)
    }

    private fun buriedPoint(payType: String, success: Boolean) {
        // Members are tracked under the VipPage event group, with an extra automatic-renewal event
        // when salesType is 0; everyone else is tracked under OpenVip.
        val salesType = memberPackageView?.selectGoodsInfo?.salesType
        if (MemberInfoStore.isVip()) {
            if (salesType == 0) {
                TrackingManager.Analytics.trackEvent(
                    "VipPage",
                    "会员中心页",
                    if (success) "OpenAutomaticSuccessful_click" else "OpenAutomaticFailed_click",
                    if (success) "开通自动续费成功" else "开通自动续费失败",
                    null
                )
            }
            TrackingManager.Analytics.trackEvent(
                "VipPage",
                "会员中心页",
                if (success) "PaymentSuccessful_click" else "PaymentFailed_click",
                if (success) "支付成功" else "支付失败",
                TrackingManager.Analytics.buildParams(
                    payType, AgreementHelper.salesTypeParams(salesType))
            )
        } else {
            TrackingManager.Analytics.trackEvent(
                "OpenVip",
                "开通会员页",
                if (success) "PaymentSuccessful_click" else "PaymentFailed_click",
                if (success) "支付成功" else "支付失败",
                TrackingManager.Analytics.buildParams(
                    payType, AgreementHelper.salesTypeParams(salesType))
            )
        }
    }

    override fun onQueryPackageInfo(
        success: Boolean,
        result: MutableList<VipPackageInfoData>?,
        msg: String?
    ) {
        super.onQueryPackageInfo(success, result, msg)
    }

    /**
     * Last step of a confirmed payment: it ends loading, refreshes the host screen, shows the
     * result and always calls PayLauncher with the same success flag.
     */
    override fun onRequestMemberInfo(success: Boolean, msg: String?) {
        (requireActivity() as MemberCenterActivity).hideAppLoading()
        (requireActivity() as MemberCenterActivity).updateView()
        if (success) {
            ToastHelper2.showIconToast("购买成功", true)
        } else {
            ToastHelper2.showIconToast(msg, true)
        }
        PayLauncher.INSTANCE.launch(
            payProvider,
            arguments?.getString(
                "path"), success,
            PayConstants.OPEN_VIP
        )
    }

    override fun onPayResultResponse(success: Boolean, code: Int, msg: String?) {
        if (success) {
            // The member refresh is started before tracking; its answer comes back in
            // onRequestMemberInfo.
            mPresenter?.requestMemberInfo()
            // The tracking label comes from mPayType saved in onOrderInfoResponse. Any other value
            // records nothing.
            if (mPayType == 1 || mPayType == 3) {
                buriedPoint("微信", true)
            } else if (mPayType == 2 || mPayType == 4) {
                buriedPoint("支付宝", true)
            }
            sendRemoveWaterMaskEvent(true)
        } else {
            (requireActivity() as MemberCenterActivity).hideAppLoading()
            ToastHelper2.showIconToast("购买失败，请重试", true, R.mipmap.icon_toast_error)
            sendRemoveWaterMaskEvent(false)
        }
    }

    override fun onCancelAutoPayResponse(success: Boolean, msg: String?) {
        super.onCancelAutoPayResponse(success, msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.getDefault().unregister(this)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onWechatPayResult(wxPayResultEvent: WxPayResultEvent) {
        if (wxPayResultEvent.isSuccessful) {
            // Without a stored order number the server cannot be queried, so the purchase is
            // reported as failed.
            if (orderNo.isNullOrBlank()) {
                ToastHelper2.showIconToast("购买失败，请重试", true, R.mipmap.icon_toast_error)
                sendRemoveWaterMaskEvent(false)
            } else {
                getPayResult(orderNo!!)
            }
        } else {
            ToastHelper2.showIconToast("购买失败，请重试", true, R.mipmap.icon_toast_error)
            buriedPoint("微信", false)
            if (!MemberInfoStore.isVip()) {
                PayLauncher.INSTANCE.launch(
                    payProvider,
                    arguments?.getString("path"),
                    false,
                    PayConstants.OPEN_VIP
                )
            }
            sendRemoveWaterMaskEvent(false)
        }
    }

    /**
     * 从去水印入口进入时，通知开通结果并关闭页面
     */
    private fun sendRemoveWaterMaskEvent(isOpenVipSucc: Boolean = false) {
        LogUtils.d(TAG, "sendRemoveWaterMaskEvent: ")
        // Only these two page sources post a result and finish the host activity:
        // WaterMaskEvent(2) after success and WaterMaskEvent(1) after failure. Other sources leave
        // the page open.
        if (mPageSource == "去水印" || mPageSource == "换背景去水印") {
            if (isOpenVipSucc) {
                EventBusHelper.getDefault().post(WaterMaskEvent(2))
            } else {
                EventBusHelper.getDefault().post(WaterMaskEvent(1))
            }
            activity?.finish()
        }
    }

    /**
     * 根据套餐类型设置支付方式并提交订单
     */
    fun showSelectPayTypeDialog(isAutomatic: Boolean) {
        // The isAutomatic argument is not read. The branch below checks salesType again itself.
        val selectGoodsInfo = memberPackageView?.selectGoodsInfo
        // For example, salesType 0 sets payType 3 and the mockWxPayCycle flag. Any other
        // salesType, or a null selection, takes the else branch, which sets payType 1 when there
        // is a selection. In both cases the selection is then passed to commitOrder.
        if (selectGoodsInfo?.salesType == 0) {
            selectGoodsInfo.payType = 3
            selectGoodsInfo.mockWxPayCycle = true
            mPresenter?.commitOrder(selectGoodsInfo)
        } else {
            selectGoodsInfo?.payType = 1
            mPresenter?.commitOrder(selectGoodsInfo)
        }
    }
}
