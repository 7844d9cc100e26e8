/*
 * One request parameter: plain value text, or a MultipartFileBody.
 */
package lib.net.http.param;

public class RequestParam {
    public String name;
    public Object value;
}
