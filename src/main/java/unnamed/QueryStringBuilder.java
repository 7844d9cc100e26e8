/*
 * Encodes each HttpParam's name and value separately and joins them as name=value, with '&' only
 * between pairs; an empty list gives "".
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Joins parameters into a URL query: name=value pairs, URL-encoded as UTF-8, separated by '&'.
 */
public final class QueryStringBuilder {
    public static String build(List<HttpParam> params) {
        StringBuilder query = new StringBuilder();
        for (HttpParam param : params) {
            if (query.length() > 0) query.append('&');
            query.append(encode(param.getName())).append('=').append(encode(param.getValue()));
        }
        return query.toString();
    }

    private static String encode(String text) {
        try {
            // A null name or value becomes empty, so a null value yields "name="; spaces encode as
            // '+'.
            return text == null ? "" : URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset every JVM supports, so this only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
