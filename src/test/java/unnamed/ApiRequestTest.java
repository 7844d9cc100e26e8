/*
 * Runs ApiRequest against a MockWebServer. Without a sign parameter the dispatcher answers code
 * 401 with the message "unsigned"; otherwise it answers code 0 with one ad and echoes the
 * request's nonce as triggerId. adRequest builds the call to /ad/get and parses the body into
 * AdResponse. execute takes the context, an app key and a token. A token yields a sign that
 * matches SignUtils2, while a null token yields the server error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed call to an ad server on this machine, which answers ads only to a signed request. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        // Echoing the nonce lets a test tie the response to the exact request that was sent.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                return new MockResponse().setBody(url.queryParameter("sign") == null
                        ? "{\"code\":401,\"message\":\"unsigned\"}"
                        : "{\"code\":0,\"triggerId\":\"" + url.queryParameter("nonce") + "\",\"adInfos\":[{\"id\":1}]}");
            }
        });
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private ApiRequest<AdResponse> adRequest() {
        return new ApiRequest<AdResponse>(server.url("/ad/get").toString()) {
            @Override
            public String getTag() {
                return "AdRequest";
            }

            @Override
            public HttpRequest createHttpRequest() {
                return HttpRequest.parse(url);
            }

            @Override
            public AdResponse parseResult(String responseBody) {
                // A body that is not valid JSON gives a null result instead of an exception.
                try {
                    return AdResponse.parse(responseBody);
                } catch (JSONException e) {
                    return null;
                }
            }
        };
    }

    @Test
    public void signedRequestGetsItsAds() throws Exception {
        ApiResult<AdResponse> result = adRequest().execute(RuntimeEnvironment.getApplication(), "key", "token");
        // On success there is no error code, and the single ad from the server comes back.
        assertNull(result.errorCode);
        assertEquals(1, result.result.getAdInfos().length());
        HttpUrl sent = server.takeRequest().getRequestUrl();
        assertEquals(sent.queryParameter("nonce"), result.result.getTriggerId());
        // The sign covers nonce and appKey whatever their order, keyed with the token.
        assertEquals(SignUtils2.sign(sent.host() + ":" + sent.port(), "/ad/get", Arrays.asList(
                new HttpParam("appKey", "key"), new HttpParam("nonce", sent.queryParameter("nonce"))), "token"),
                sent.queryParameter("sign"));
    }

    @Test
    public void unsignedRequestGetsTheServerError() {
        // With a null token the request goes out unsigned. The server's 401 body maps to
        // ErrorCode2.SERVER, and its message is still parsed.
        ApiResult<AdResponse> result = adRequest().execute(RuntimeEnvironment.getApplication(), "key", null);
        assertEquals(ErrorCode2.SERVER, result.errorCode);
        assertEquals("unsigned", result.result.getMessage());
    }
}
