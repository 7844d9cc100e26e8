/*
 * Opens the member centre from the 我的 tab of the launched app and drives it against a LocalServer:
 * packages for a new user, error and retry, paid and unpaid purchases, cancelling auto-renew, and
 * the screen's own header. Payments go through WXAPIFactory, whose static answerPaid decides what
 * it reports. buy then waits for the server to record the order. await polls the main looper for
 * up to 5 seconds. hasText and clickText walk the view tree, and LaunchConfigTest also uses
 * clickText.
 */
package com.pelvivel.focus.payui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.base.network.http.ApiManage;
import com.pelvivel.clean.bigfile.AppHost;
import com.pelvivel.clean.bigfile.LocalServer;
import com.pelvivel.focus.payui.ui.activity.MemberCenterActivity;
import com.pelvivel.focus.payui.ui.fragment.MemberFragment;
import com.pelvivel.focus.payui.ui.fragment.MemberNotOpenedFragment;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.MemberInfoStore;

/** The member centre, opened from the "我的" tab, against the local member server. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {
    /**
     * One host per test instance; its started list grows with each activity built.
     */
    final AppHost host = new AppHost();
    /**
     * Stays null until a test starts a server; tearDown shuts it down only if it was started.
     */
    LocalServer server;

    @After
    public void tearDown() throws Exception {
        // answerPaid is static, so it is reset to keep later tests from paying.
        WXAPIFactory.answerPaid = false;
        if (server != null) server.shutdown();
    }

    /**
     * Taps 我的 and idles so the tab's content exists, then taps 会员中心. The start may be recorded on
     * the home activity or on the application, so both queues are checked.
     */
    MemberCenterActivity openFromUserCenter() throws Exception {
        Activity home = host.launch(1000);
        assertTrue(clickText(home.getWindow().getDecorView(), "我的"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clickText(home.getWindow().getDecorView(), "会员中心"));
        Intent next = shadowOf(home).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (MemberCenterActivity) host.start(next);
    }

    /**
     * Up to 500 polls 10 ms apart, about 5 seconds, each idling the main looper; the final assert
     * fails the test on timeout.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void newUserSeesPackagesAndNotAMemberView() throws Exception {
        server = new LocalServer().start();
        MemberCenterActivity activity = openFromUserCenter();
        // The fragment and its view exist only after the member data has loaded.
        await(() -> activity.fragment != null && activity.fragment.getView() != null);
        assertTrue(activity.fragment instanceof MemberNotOpenedFragment);
        assertEquals("开通会员", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View content = activity.findViewById(R.id.fl_content);
        // The texts must match whole, including the two spaces.
        assertTrue(hasText(content, "连续包月  ¥12"));
        assertTrue(hasText(content, "12个月  ¥98"));
    }

    @Test
    public void serverDownShowsErrorAndRetryLoads() throws Exception {
        // Binding port 0 gets a free port, which is closed again so nothing listens on it; the
        // server started later on the same port lets the retry reach it without changing the URL.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        ApiManage.setCameraURL("http://127.0.0.1:" + port + "/");
        MemberCenterActivity activity = openFromUserCenter();
        View errorView = activity.findViewById(R.id.errorView);
        await(() -> errorView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.fl_content).getVisibility());

        server = new LocalServer().start(port);
        assertTrue(clickText(errorView, "重试"));
        await(() -> activity.fragment != null && activity.fragment.getView() != null);
        assertEquals(View.GONE, errorView.getVisibility());
    }

    /** Buys the selected package (连续包月) through the purchase bar; the test's payment provider settles it if paid. */
    void buy(MemberCenterActivity activity, boolean paid) throws Exception {
        // Counts the orders first so that the new order is the one at index before. The loop waits
        // up to about 5 seconds for the server to record it, marks it paid on the server only when
        // paid is true, then waits until the VIP state equals paid.
        int before = server.orders().size();
        WXAPIFactory.answerPaid = paid;
        activity.fragment.getView().findViewById(R.id.btn_buy).performClick();
        for (int i = 0; i < 500 && server.orders().size() == before; i++) Thread.sleep(10);
        String orderNo = server.orders().get(before);
        if (paid) server.paid(orderNo);
        await(() -> MemberInfoStore.isVip() == paid && activity.fragment.getView() != null);
    }

    @Test
    public void unpaidPurchaseChangesNothingPaidOneMakesAMember() throws Exception {
        server = new LocalServer().start();
        MemberCenterActivity activity = openFromUserCenter();
        await(() -> activity.fragment != null && activity.fragment.getView() != null);

        buy(activity, false);
        // Thirty idle passes of 10 ms let any late result arrive before the state is checked as
        // unchanged.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(MemberInfoStore.isVip());
        assertTrue(activity.fragment instanceof MemberNotOpenedFragment);

        // WeChat reports paid but the server holds no payment: the wait for the result ends there
        WXAPIFactory.answerPaid = true;
        activity.fragment.getView().findViewById(R.id.btn_buy).performClick();
        boolean queried = false;
        // Takes recorded requests with a 10 ms timeout until a payResult query appears; each
        // request taken is removed from the server's queue.
        for (int i = 0; i < 500 && !queried; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.server.takeRequest(10, TimeUnit.MILLISECONDS);
            queried = request != null && request.getPath().startsWith("/vip/order/payResult");
        }
        assertTrue(queried);
        // The waiting dialog closes once the query finds no payment on the server.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(MemberInfoStore.isVip());

        buy(activity, true);
        // A paid purchase swaps in MemberFragment, and the title becomes 会员中心.
        await(() -> activity.fragment instanceof MemberFragment && activity.fragment.getView() != null);
        assertEquals("会员中心", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void cancelAutoRenewThroughDialog() throws Exception {
        server = new LocalServer().start();
        MemberCenterActivity activity = openFromUserCenter();
        await(() -> activity.fragment != null && activity.fragment.getView() != null);
        buy(activity, true);
        await(() -> activity.fragment instanceof MemberFragment && activity.fragment.getView() != null);
        TextView autoPay = activity.fragment.getView().findViewById(R.id.tv_open_auto_pay);
        assertEquals("管理自动续费>", autoPay.getText().toString());

        autoPay.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button confirms the cancel. The link then reads 开通自动续费>, and the cycle-pay
        // flag becomes 0 while the membership stays.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "开通自动续费>".contentEquals(autoPay.getText()));
        assertEquals(0, MemberInfoStore.getLoginEntity().getCyclePayFlag());
        assertTrue(MemberInfoStore.isVip());
    }

    /** The screen's own header, with no action bar over it: a tap at the back image's place closes the screen; the chosen package row looks selected. */
    @Test
    public void ownHeaderTakesTheTapAndChosenPackageStandsOut() throws Exception {
        server = new LocalServer().start();
        MemberCenterActivity activity = openFromUserCenter();
        await(() -> activity.fragment != null && activity.fragment.getView() != null);
        ViewGroup rows = activity.fragment.getView().findViewById(R.id.member_package_view);
        // The selected row's current background drawable must differ from the other row's.
        assertNotSame(rows.getChildAt(0).getBackground().getCurrent(), rows.getChildAt(1).getBackground().getCurrent());
        ImageView back = activity.findViewById(R.id.img_back);
        assertNotNull(back.getDrawable());
        int[] at = new int[2];
        // The taps go to the centre of the back image through the decor view, so they reach the
        // image only if no view lies over it.
        back.getLocationInWindow(at);
        // A down followed by an up makes a click.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(
                    MotionEvent.obtain(0, 0, action, at[0] + back.getWidth() / 2f, at[1] + back.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search for an exact text match; unlike clickText, visibility is not checked.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Clicks the first shown TextView with exactly this text, in depth-first order, and returns
     * performClick's result; false if none matches.
     */
    public static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
