/*
 * Checks that ApiSigner.signUrl is stable for the same URL and time and changes with either. The
 * result must equal signPayload fed the sign_key and api_key settings from ApiManage, but not
 * signPayload fed another product key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.pelvivel.base.network.http.ApiManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiSignerTest {
    @Test
    public void signatureFollowsUrlTimeAndTheProductKey() {
        String url = "http://127.0.0.1/vip/myVip?x=1";
        // 1000L is the time input. Changing the URL by one character or the time by one
        // millisecond changes the sign.
        String sign = ApiSigner.signUrl(url, 1000L);
        assertEquals(sign, ApiSigner.signUrl(url, 1000L));
        assertNotEquals(sign, ApiSigner.signUrl(url + "2", 1000L));
        assertNotEquals(sign, ApiSigner.signUrl(url, 1001L));
        // A release build signs with the product key and the api key of the settings.
        assertEquals(sign, ApiSigner.signPayload(ApiManage.getSetting("sign_key", null),
                ApiManage.getSetting("api_key", null), url, 1000L));
        assertNotEquals(sign, ApiSigner.signPayload("other", ApiManage.getSetting("api_key", null), url, 1000L));
    }
}
