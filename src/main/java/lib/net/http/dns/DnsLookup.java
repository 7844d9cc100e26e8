/*
 * Resolves a host name by running on some thread; the address field is filled only on success.
 */
package lib.net.http.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** Resolves one host; address stays null until it is resolved. */
public class DnsLookup implements Runnable {
    public final String host;
    public InetAddress address;

    public DnsLookup(String host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            // This call may block on the network, so the lookup is meant to run off the caller's
            // thread.
            InetAddress resolved = InetAddress.getByName(host);
            // Readers that synchronize on this object see the written address; an unknown host
            // leaves it null.
            synchronized (this) {
                address = resolved;
            }
        } catch (UnknownHostException ignored) {
        }
    }
}
