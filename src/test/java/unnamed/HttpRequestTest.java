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
        request.addQueryParam("q", "a b&c");
        request.addQueryParam("n", "1");
        assertEquals("https://api.example.org/v1/config?q=a+b%26c&n=1", request.getFullUrl());
        request.setMethod(HttpRequest.HttpMethod.POST);
        assertEquals("https://api.example.org/v1/config", request.getFullUrl());
        assertEquals("/ad", HttpRequest.parse("http://h/ad?x=1").getPath());
        assertNull("no path after the host", HttpRequest.parse("https://api.example.org"));
    }
}
