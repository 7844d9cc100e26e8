package unnamed;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP module: the OkHttp builder the frame's RepositoryManager configures.
 */
public final class AppModule2 {
    public static OkHttpClient.Builder provideOkHttpClientBuilder() {
        return new OkHttpClient.Builder();
    }
}
