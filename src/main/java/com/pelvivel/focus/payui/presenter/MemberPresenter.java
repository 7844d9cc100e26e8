/*
 * Presenter for the member pages. Its methods load packages, submit an order, query an order's pay
 * result, fetch member info and cancel auto-renew from the member model. Each one goes through
 * call, which runs the request on an io thread, switches to the main thread and reduces the
 * server's BaseResponse to success, data and message for the matching view callback. Nothing
 * reaches the view once mRootView is null. getMemberTqData reads the privilege list from resources
 * instead of the server.
 */
package com.pelvivel.focus.payui.presenter;

import android.content.Context;

import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.focus.payui.R;
import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.user.entity.MemberResponseEntity;
import com.pelvivel.focus.payui.bean.OrderEntity;
import com.pelvivel.focus.payui.bean.OrderInfoData;
import com.pelvivel.focus.payui.bean.PayResultData;
import com.pelvivel.focus.payui.bean.VipPackageEntity;
import com.pelvivel.focus.payui.bean.VipPackageInfoData;
import com.pelvivel.focus.payui.contract.MemberContract;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.MemberInfoStore;

/**
 * The member pages' presenter: packages, orders, pay results and member state from the member server.
 */
public class MemberPresenter extends BasePresenter<MemberContract.Model, MemberContract.View> {
    /**
     * Every request's subscriber reports its errors through this handler before the view is
     * answered.
     */
    public RxErrorHandler mErrorHandler;

    public MemberPresenter(MemberContract.Model model, MemberContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A successful response passes its data and message on. A failed response, or a thrown error,
     * passes null data with the server's message or the exception's message.
     */
    private <T> void call(Observable<BaseResponse<T>> request, Answer<T> answer) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        // Once the view is detached, mRootView is null and the response is
                        // dropped.
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            answer.on(true, response.getData(), response.getMsg());
                        } else {
                            answer.on(false, null, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the error handler deal with the throwable; the answer
                        // then gets the throwable's message.
                        super.onError(t);
                        if (mRootView != null) answer.on(false, null, t.getMessage());
                    }
                });
    }

    public void queryVipPackageInfo() {
        call(mModel.getVipPackageInfo(), (ok, list, msg) -> mRootView.onQueryPackageInfo(ok, list, msg));
    }

    public void commitOrder(VipPackageInfoData goods) {
        // Builds the order from the chosen package's id, pay type and mock flag.
        OrderEntity order = new OrderEntity(goods.getId(), goods.getPayType(), goods.getMockWxPayCycle());
        call(mModel.submitOrder(order), (ok, data, msg) -> mRootView.onOrderInfoResponse(ok, data, msg));
    }

    public void getPayResult(String orderNo) {
        // Paid only on success with data whose status is 1. For example, success with status 2
        // reports (false, 2, msg), and success with no data reports (false, 0, msg).
        call(mModel.queryPayResult(orderNo), (ok, data, msg) ->
                mRootView.onPayResultResponse(ok && data != null && data.getPayStatus() == 1, data == null ? 0 : data.getPayStatus(), msg));
    }

    public void requestMemberInfo() {
        call(mModel.requestMemberInfo(), (ok, data, msg) -> {
            // The stored member info changes only on success with data; the view is told the
            // outcome either way.
            if (ok && data != null) MemberInfoStore.setMemberInfo(data);
            mRootView.onRequestMemberInfo(ok, msg);
        });
    }

    public void cancelAutoPaymentForVip(VipPackageEntity entity) {
        call(mModel.cancelAutoPaymentForVip(entity), (ok, data, msg) -> mRootView.onCancelAutoPayResponse(ok, msg));
    }

    /** The member privileges shown on the member page. */
    public List<String> getMemberTqData(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.payui_member_privileges));
    }

    /**
     * Callback shape used by call: success flag, data (null on failure) and message.
     */
    private interface Answer<T> {
        void on(boolean success, T data, String msg);
    }
}
