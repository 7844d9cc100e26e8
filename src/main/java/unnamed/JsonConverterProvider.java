/*
 * Wraps Gson's Retrofit converter factory in a new ConverterFactories.Factory on every call.
 */
package unnamed;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * JSON bodies through Gson.
 */
public final class JsonConverterProvider {
    public static ConverterFactories.Factory create() {
        return new ConverterFactories.Factory(GsonConverterFactory.create());
    }
}
