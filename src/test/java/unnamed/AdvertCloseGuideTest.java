/*
 * Tests AdvertCloseGuideManager.onAdvertClosed on a Screen activity that implements
 * AdContract.View. Flags in SpUtils decide whether the user is logged in or a member. The time of
 * the last guide is kept under KEY_ADVERT_CLOSE_LAST, which the test rewinds to get past the wait.
 * Confirming opens the member centre with a path extra. A user not signed in is sent to
 * LoginActivity first, and clicking its first content view signs them in before the member centre
 * starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.beauty.usercenter.ui.LoginActivity;
import com.pelvivel.common.ui.dialog.CommonDialog;
import com.pelvivel.focus.payui.ui.activity.MemberCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * After an ad closes the guide offers membership once per 48 h, never to a member nor for a denied position,
 * and its confirm leads to the member centre.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertCloseGuideTest {

    @org.junit.Before
    public void clearClickGuards() throws Exception {
        // Click guards are reset before each test so click state from another test does not block
        // the button clicks here.
        unnamed.ClickGuards.reset();
    }
    /**
     * killMyself finishes the activity, and the other View callbacks do nothing.
     */
    public static class Screen extends FragmentActivity implements AdContract.View {
        @Override public void showLoading() {}
        @Override public void hideLoading() {}
        @Override public void showMessage(String message) {}
        @Override public void killMyself() { finish(); }
    }

    @Test
    public void guideShowsOnceLeadsToMemberCentreAndNeverForMembers() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // The user is signed in but not a member.
        SpUtils.put(MemberInfoStore.KEY_LOGGED_IN, true);

        // Position kp gets no guide, while exit_cp does.
        assertFalse(AdvertCloseGuideManager.INSTANCE.onAdvertClosed(screen, "kp"));
        assertTrue(AdvertCloseGuideManager.INSTANCE.onAdvertClosed(screen, "exit_cp"));
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getPositiveBtn().performClick();
        // Idling the main looper lets work posted by the click start the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemberCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("关闭广告", next.getStringExtra("path"));

        // Within 48 h of the answer no guide comes.
        assertFalse(AdvertCloseGuideManager.INSTANCE.onAdvertClosed(screen, "exit_cp"));
        // 49 h later it may come again, but not for a member.
        SpUtils.putLong(AdvertCloseGuideManager.KEY_ADVERT_CLOSE_LAST, System.currentTimeMillis() - 49L * 3600 * 1000);
        SpUtils.put(MemberInfoStore.KEY_VIP, true);
        assertFalse(AdvertCloseGuideManager.INSTANCE.onAdvertClosed(screen, "exit_cp"));
        SpUtils.put(MemberInfoStore.KEY_VIP, false);
        assertTrue(AdvertCloseGuideManager.INSTANCE.onAdvertClosed(screen, "exit_cp"));
    }

    @Test
    public void confirmSignsInAUserNotSignedInThenReachesMemberCentre() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // No login flag is set here, so the guide shows and confirming leads to sign-in first.
        assertTrue(AdvertCloseGuideManager.INSTANCE.onAdvertClosed(screen, "exit_cp"));
        ((CommonDialog) ShadowDialog.getLatestDialog()).getPositiveBtn().performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent login = shadowOf(app).getNextStartedActivity();
        // The login screen is built from the intent just started. Clicking its first content view
        // signs the user in without making them a member, and then the member centre opens with
        // the same path.
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(MemberInfoStore.isLoggedIn());
        assertFalse(MemberInfoStore.isVip());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MemberCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("关闭广告", next.getStringExtra("path"));
    }
}
