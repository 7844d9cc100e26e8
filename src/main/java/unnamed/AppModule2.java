package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The app's HTTP module: the OkHttp and Retrofit builders the frame's RepositoryManager configures.
 */
public final class AppModule2 {
    public static OkHttpClient.Builder provideOkHttpClientBuilder() {
        return new OkHttpClient.Builder();
    }

    public static Retrofit.Builder provideInstance() {
        return new Retrofit.Builder();
    }
}
