package com.pelvivel.focus.payui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.agile.frame.app.BaseApplication;
import com.alipay.sdk.app.PayTask;
import com.pelvivel.base.network.http.ApiManage;
import com.pelvivel.focus.payui.bean.OrderInfoData;
import com.pelvivel.focus.payui.bean.VipPackageEntity;
import com.pelvivel.focus.payui.bean.VipPackageInfoData;
import com.pelvivel.focus.payui.contract.MemberContract;
import com.pelvivel.focus.payui.presenter.MemberPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.MemberInfoStore;
import unnamed.PayUtils;

/** The member presenter against the local member server: packages, member state, purchase, auto-renew, server down. */
@RunWith(RobolectricTestRunner.class)
public class MemberPresenterTest {
    final List<Object> answers = new ArrayList<>();
    List<VipPackageInfoData> packages;
    OrderInfoData order;

    final MemberContract.View view = new MemberContract.View() {
        @Override public void onQueryPackageInfo(boolean ok, List<VipPackageInfoData> list, String msg) { packages = list; answers.add(ok); }
        @Override public void onOrderInfoResponse(boolean ok, OrderInfoData data, String msg) { order = data; answers.add(ok); }
        @Override public void onPayResultResponse(boolean ok, int code, String msg) { answers.add(ok); }
        @Override public void onRequestMemberInfo(boolean ok, String msg) { answers.add(ok); }
        @Override public void onCancelAutoPayResponse(boolean ok, String msg) { answers.add(ok); }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showMessage(String message) { }
        @Override public void killMyself() { }
    };

    MemberPresenter presenter() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        return new MemberPresenter(new MemberContract.MemberModel(app.getAppComponent().repositoryManager()), view);
    }

    boolean await() throws InterruptedException {
        int before = answers.size();
        for (int i = 0; i < 500 && answers.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (Boolean) answers.get(before);
    }

    @Test
    public void packagesAndNewUserIsNoMember() throws Exception {
        MemberServer server = new MemberServer().start();
        MemberPresenter presenter = presenter();
        presenter.queryVipPackageInfo();
        assertTrue(await());
        assertEquals(2, packages.size());
        assertEquals("连续包月", packages.get(0).getCopywriter());
        presenter.requestMemberInfo();
        assertTrue(await());
        assertFalse(MemberInfoStore.isVip());
        server.shutdown();
    }

    @Test
    public void unpaidPurchaseChangesNothingPaidOneMakesAMember() throws Exception {
        MemberServer server = new MemberServer().start();
        MemberPresenter presenter = presenter();
        presenter.queryVipPackageInfo();
        await();
        VipPackageInfoData goods = packages.get(1);
        goods.setPayType(2);
        presenter.commitOrder(goods);
        assertTrue(await());
        assertFalse(PayUtils.companion.alipay(Robolectric.setupActivity(Activity.class), order.getPrepayResponse()).isSuccessful());
        presenter.getPayResult(order.getOrderNo());
        assertFalse(await());
        presenter.requestMemberInfo();
        await();
        assertFalse(MemberInfoStore.isVip());

        PayTask.answerPaid = true;
        try {
            presenter.commitOrder(goods);
            await();
            assertTrue(PayUtils.companion.alipay(Robolectric.setupActivity(Activity.class), order.getPrepayResponse()).isSuccessful());
            server.paid(order.getOrderNo());
        } finally {
            PayTask.answerPaid = false;
        }
        presenter.getPayResult(order.getOrderNo());
        assertTrue(await());
        presenter.requestMemberInfo();
        await();
        assertTrue(MemberInfoStore.isVip());
        server.shutdown();
    }

    @Test
    public void cancelAutoRenew() throws Exception {
        MemberServer server = new MemberServer().start();
        MemberPresenter presenter = presenter();
        presenter.queryVipPackageInfo();
        await();
        presenter.commitOrder(packages.get(0));
        await();
        server.paid(order.getOrderNo());
        presenter.requestMemberInfo();
        await();
        assertEquals(1, MemberInfoStore.getLoginEntity().getCyclePayFlag());
        VipPackageEntity entity = new VipPackageEntity();
        entity.setRightType(2);
        presenter.cancelAutoPaymentForVip(entity);
        assertTrue(await());
        presenter.requestMemberInfo();
        await();
        assertEquals(0, MemberInfoStore.getLoginEntity().getCyclePayFlag());
        assertTrue(MemberInfoStore.isVip());
        server.shutdown();
    }

    @Test
    public void serverDownIsAnError() throws Exception {
        ApiManage.setCameraURL("http://127.0.0.1:1/");
        presenter().queryVipPackageInfo();
        assertFalse(await());
    }
}
