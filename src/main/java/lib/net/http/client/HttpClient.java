package lib.net.http.client;

/** A configured client; requests are made through its engine. */
public interface HttpClient {
}
