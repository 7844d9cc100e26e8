package lib.net.http.util;

import java.util.HashMap;
import java.util.Map;

/** Request options by name (CONNECT_TIMEOUT, READ_TIMEOUT, DNS_TIMEOUT), values in ms. */
public class HttpOptions {
    public final Map<String, String> values = new HashMap<>();
}
