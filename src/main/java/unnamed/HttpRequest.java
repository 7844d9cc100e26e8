/*
 * Holds a request's URL, method, query parameters and headers, and splits the URL into host and
 * path at construction. getFullUrl appends the query parameters only for GET requests. toString
 * builds a similar string by joining name=value pairs itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HttpRequest {

    public static final String TAG = "HttpRequest";

    public enum HttpMethod {
        POST,
        GET
    }

    public HttpMethod method = HttpMethod.GET;
    public String url;
    public String host;
    public String path;

    public List<HttpParam> queryParams = new ArrayList<>();
    public List<HttpParam> headers = new ArrayList<>();

    public HttpRequest(String url) {
        this.url = url;
        int hostStartIndex = url.indexOf("://");
        if (hostStartIndex >= 0) {
            String substring = this.url.substring(hostStartIndex + "://".length(), this.url.length());
            int pathStartIndex = substring.indexOf("/");
            if (pathStartIndex < 0) {
                pathStartIndex = substring.contains("?") ? substring.indexOf("?") : substring.length();
            }
            host = substring.substring(0, pathStartIndex);
            if (substring.contains("?")) {
                int queryStartIndex = substring.indexOf("?");
                path = substring.substring(pathStartIndex, queryStartIndex);
            } else {
                path = substring.substring(pathStartIndex, substring.length());
            }
        }
    }

    /**
     * Returns null instead of throwing when the constructor fails, for example on a null URL, and
     * logs the error.
     */
    public static HttpRequest parse(String url) {
        try {
            return new HttpRequest(url);
        } catch (Exception e) {
            ErrorLogger.error(TAG, "Exception when building http request for " + url, e);
        }
        return null;
    }

    public List<HttpParam> getHeaders() {
        return headers;
    }

    public String getHost() {
        return host;
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }

    public void setUrl(String url) {
        // Host and path are not recomputed for the new URL.
        this.url = url;
    }

    public void addQueryParam(String key, String value) {
        HttpParam httpParam = new HttpParam(key, value);
        this.queryParams.add(httpParam);
    }

    public String getFullUrl() {
        // A URL without ? always gets one, even with no parameters. A URL that already has a query
        // gets & before new parameters, unless it ends in ? or &.
        if (method == HttpMethod.GET) {
            String query = QueryStringBuilder.build(this.queryParams);
            String surl = this.url;
            if (!surl.contains("?")) {
                surl = surl + "?";
            } else if (query.length() > 0 && !surl.endsWith("?") && !surl.endsWith("&")) {
                surl = surl + "&";
            }
            surl = surl + query;
            return surl;
        } else {
            // POST requests ignore the query parameters here.
            return this.url;
        }
    }

    public String getPath() {
        return path;
    }

    public void addHeader(String key, String value) {
        headers.add(new HttpParam(key, value));
    }

    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public List<HttpParam> getQueryParams() {
        return queryParams;
    }

    @Override
    public String toString() {
        // Names and values are joined as given, and no & is added after an existing query.
        try {
            String query = "";
            boolean first = true;
            for (HttpParam queryParam : queryParams) {
                if (first) first = false;
                else query += "&";
                query += queryParam.getName() + "=" + queryParam.getValue();
            }
            String surl = this.url;
            if (!surl.contains("?")) {
                surl = surl + "?";
            }
            surl = surl + query;
            return surl;
        } catch (Exception e) {
        }
        return url;
    }
}
