/*
 * Checks how HttpRequest.parse splits a URL into host and path, leaving any query out of the path.
 * It also checks that getFullUrl adds query parameters, form-encoded, only for GET, joining with ?
 * or & depending on whether the URL already has a query.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    @Test
    public void splitsTheUrlAndAddsEncodedQueryParametersToGets() {
        HttpRequest request = HttpRequest.parse("https://api.example.org/v1/config");
        assertEquals("api.example.org", request.getHost());
        assertEquals("/v1/config", request.getPath());
        // Form encoding turns the space into + and the ampersand into %26, which gives q=a+b%26c.
        request.addQueryParam("q", "a b&c");
        request.addQueryParam("n", "1");
        assertEquals("https://api.example.org/v1/config?q=a+b%26c&n=1", request.getFullUrl());
        // Under POST the added parameters are left out of the URL, and the base URL comes back as
        // parsed.
        request.setMethod(HttpRequest.HttpMethod.POST);
        assertEquals("https://api.example.org/v1/config", request.getFullUrl());
        assertEquals("/ad", HttpRequest.parse("http://h/ad?x=1").getPath());
        HttpRequest bare = HttpRequest.parse("https://api.example.org");
        assertEquals("api.example.org", bare.getHost());
        assertEquals("", bare.getPath());
        bare.addQueryParam("n", "1");
        assertEquals("https://api.example.org?n=1", bare.getFullUrl());
        HttpRequest withQuery = HttpRequest.parse("http://h/ad?x=1");
        withQuery.addQueryParam("n", "1");
        assertEquals("http://h/ad?x=1&n=1", withQuery.getFullUrl());
    }
}
