/*
 * Shows the membership center page. It inflates a layout once, fills the package list from the
 * "packageList" argument and the privileges list from the presenter, and hosts a
 * MemberBottomFragment that is handed the same package view. The stored login entity sets the
 * due-date text, the auto-renew label and whether the bottom container is visible. Tapping the
 * auto-renew label either starts a purchase with the first package selected or offers to cancel
 * auto-renew. A successful cancel asks for fresh member info, and the response redraws the page
 * from the store.
 */
package com.pelvivel.focus.payui.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.agile.frame.di.component.AppComponent
import com.agile.frame.frgt.BaseFrgt
import com.airbnb.lottie.LottieAnimationView
import unnamed.AdContract
import com.pelvivel.beauty.user.entity.LoginResponseEntity
import com.pelvivel.common.ui.dialog.CommonDialog
import com.pelvivel.focus.payui.R
import com.pelvivel.focus.payui.bean.VipPackageEntity
import com.pelvivel.focus.payui.bean.VipPackageInfoData
import com.pelvivel.focus.payui.contract.MemberContract
import com.pelvivel.focus.payui.presenter.MemberPresenter
import com.pelvivel.focus.payui.ui.activity.MemberCenterActivity
import com.pelvivel.focus.payui.widget.MemberPackageView
import com.pelvivel.focus.payui.widget.MemberTqView
import unnamed.AlbumModule
import unnamed.CancelAutoPayDialog
import unnamed.DaggerFragmentComponent
import unnamed.DateUtils
import unnamed.EventBusHelper
import unnamed.JsonUtils
import unnamed.MemberInfoStore
import unnamed.ToastHelper2
import unnamed.UpdateBottomPriceEvent

class MemberFragment : BaseFrgt<MemberPresenter>(), MemberContract.View, AdContract.View {
    /**
     * Cached root view. Once it is set, initView returns it without inflating again, so the fields
     * and click listener stay bound to the first inflation.
     */
    private var mView: View? = null
    private var memberPackageView: MemberPackageView? = null //套餐view
    private var memberTqView: MemberTqView? = null //特权view
    private var scContent: NestedScrollView? = null //滑动的内容
    private var laVipCardAni: LottieAnimationView? = null //会员卡片动画
    private var flBottom: FrameLayout? = null //底部容器
    private var loginEntity: LoginResponseEntity? = null
    private var tvDateDue: TextView? = null //到期时间
    private var tvOpenAutoPay: TextView? = null //开通自动续费

    companion object {
        /**
         * The bundle becomes this fragment's arguments. initLayout reads "packageList" from it and
         * passes the same bundle on to the bottom fragment.
         */
        fun newInstance(bundle: Bundle?): MemberFragment {
            val fragment = MemberFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent
            .builder()
            .appComponent(appComponent)
            .albumModule(AlbumModule(this))
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (null == mView) {
            mView = inflater.inflate(R.layout.payui_fragment_member, null, false)
            initLayout()
            // Runs after initLayout because it writes into the views that initLayout just looked
            // up.
            initData(null)
        }
        return mView!!
    }

    private fun initLayout() {
        tvDateDue = mView?.findViewById(R.id.tv_date_due)
        tvOpenAutoPay = mView?.findViewById(R.id.tv_open_auto_pay)
        memberPackageView = mView?.findViewById(R.id.member_package_view)
        memberTqView = mView?.findViewById(R.id.member_tq_view)
        scContent = mView?.findViewById(R.id.sc_content)
        laVipCardAni = mView?.findViewById(R.id.la_vip_card_ani)
        flBottom = mView?.findViewById(R.id.fl_bottom)
        //设置套餐列表
        val list = JsonUtils.parseList(arguments?.getString("packageList"), VipPackageInfoData::class.java)
        memberPackageView?.setPackageList(list)
        //设置特权列表
        memberTqView?.setData(mPresenter?.getMemberTqData(mContext))
        val bottomFragment = MemberBottomFragment.newInstance(arguments)
        // commit() is asynchronous, so the child may not be attached yet. The package view is
        // therefore passed to it directly rather than found through the fragment manager.
        childFragmentManager.beginTransaction().replace(R.id.fl_bottom, bottomFragment).commit()
        bottomFragment.setPackageView(memberPackageView)
        tvOpenAutoPay?.setOnClickListener {
            // Uses the entity last read by initData. A null entity, or any flag other than 0 or 1,
            // makes the tap do nothing.
            if (null != loginEntity && loginEntity!!.cyclePayFlag == 0) {
                memberPackageView?.setSelectPosition(0) //选中第一个套餐
                // Posted after the first package is selected, so handlers of the event see that
                // selection before the pay-type dialog opens.
                EventBusHelper.getDefault().post(UpdateBottomPriceEvent())
                bottomFragment.showSelectPayTypeDialog(true)
            }else if (null != loginEntity && loginEntity!!.cyclePayFlag == 1) {
                CancelAutoPayDialog.show(requireActivity(), object : CommonDialog.OnDialogListener {
                    // Loading is shown before the cancel request and hidden in
                    // onCancelAutoPayResponse. The cast requires the host activity to be
                    // MemberCenterActivity.
                    override fun onConfirm() {
                        (requireActivity() as MemberCenterActivity).showLoading()
                        mPresenter?.cancelAutoPaymentForVip(VipPackageEntity().apply {
                            rightType = 2
                        })
                    }
                }, loginEntity!!.expireTime)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        loginEntity = MemberInfoStore.getLoginEntity()
        if (null != loginEntity) {
            tvDateDue?.text = DateUtils.formatDate(loginEntity!!.expireTime) + " 日到期"
            tvOpenAutoPay?.text = if (loginEntity!!.cyclePayFlag == 0) "开通自动续费>" else "管理自动续费>"
            // The bottom purchase area stays visible only while the flag is 0. Any other flag
            // hides it, matching the "管理" label set above.
            flBottom?.visibility = if (loginEntity!!.cyclePayFlag == 0) View.VISIBLE else View.GONE
        }
    }

    override fun setData(data: Any?) {

    }

    /**
     * 自动续费关闭响应
     */
    override fun onCancelAutoPayResponse(success: Boolean, msg: String?) {
        (requireActivity() as MemberCenterActivity).hideLoading()
        if (success) {
            ToastHelper2.showIconToast("您已成功关闭自动续费功能", true)
            // The answer comes back through onRequestMemberInfo, which reruns initData to reread
            // the stored login entity.
            mPresenter?.requestMemberInfo()
        } else {
            ToastHelper2.showIconToast(msg ?: "关闭自动续费失败", false)
        }
    }

    /**
     * 会员信息请求响应后更新数据
     */
    override fun onRequestMemberInfo(success: Boolean, msg: String?) {
        // Redraws whether or not the request succeeded, using whatever entity the store holds at
        // that moment.
        initData(null)
    }

    override fun onPause() {
        super.onPause()
        // Stops the card animation while the page is not in the foreground. onResume starts it
        // again.
        laVipCardAni?.cancelAnimation()
    }

    override fun onResume() {
        super.onResume()
        laVipCardAni?.playAnimation()
    }

    /**
     * 进行埋点
     */
    private fun buriedPoint(eventCode: String, elementContent: String, pageId: String = "VipPage", pageTitle: String = "会员中心页") {
    }

}
