/*
 * Checks that WeChatShare.shareWebpage starts no activity while the WeChat package is absent. Once
 * a com.tencent.mm package is installed in Robolectric's package manager, the same call must start
 * an activity in that package.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {
    @Test
    public void sharesAWebpageToWeChatOnlyWhenItIsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap thumb = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        WeChatShare.shareWebpage("https://example.org", "t", "c", app, thumb, SendMessageToWX.Req.WXSceneTimeline, false);
        // Without the package nothing was started, so getNextStartedActivity returns null.
        assertNull(shadowOf(app).getNextStartedActivity());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        WeChatShare.shareWebpage("https://example.org", "t", "c", app, thumb, SendMessageToWX.Req.WXSceneTimeline, false);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The request transaction is read back from the intent extras, and the test expects it to
        // begin with webpage.
        assertTrue(sent.getStringExtra("_wxapi_basereq_transaction").startsWith("webpage"));
    }
}
