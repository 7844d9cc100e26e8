/*
 * HttpOptions with nothing added: an empty option map.
 */
package lib.net.http.util;

public class DefaultHttpOptions extends HttpOptions {
}
