package unnamed;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Request signature of ApiRequest: HMAC-SHA256 keyed with the app token over host + path + "?" +
 * the query parameters sorted by name (then value) and joined as QueryStringBuilder does, in lower
 * case hex. The server's own scheme is not in the tree; this one covers the same inputs.
 */
public final class SignUtils2 {
    public static String sign(String host, String path, List<HttpParam> params, String appToken) {
        List<HttpParam> sorted = new ArrayList<>(params);
        Collections.sort(sorted, (a, b) -> a.getName().equals(b.getName())
                ? String.valueOf(a.getValue()).compareTo(String.valueOf(b.getValue()))
                : a.getName().compareTo(b.getName()));
        String text = host + path + "?" + QueryStringBuilder.build(sorted);
        return EncryptUtils.encryptHmacSHA256ToString(text, appToken).toLowerCase();
    }
}
