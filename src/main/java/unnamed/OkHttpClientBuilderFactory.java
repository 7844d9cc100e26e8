/*
 * Dagger factory that hands out a builder from AppModule2.provideOkHttpClientBuilder, failing fast
 * through checkNotNullFromProvides if that provider returns null; one shared factory instance is
 * created when the holder class loads.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
   public static OkHttpClientBuilderFactory create() {
      return OkHttpClientBuilderFactory.InstanceHolder.getInstance();
   }

   public static OkHttpClient.Builder provideOkHttpClientBuilder() {
      return Preconditions.checkNotNullFromProvides(AppModule2.provideOkHttpClientBuilder());
   }

   @Override
   public OkHttpClient.Builder get() {
      return provideOkHttpClientBuilder();
   }

   public static final class InstanceHolder {
      public static final OkHttpClientBuilderFactory instance = new OkHttpClientBuilderFactory();

      public static OkHttpClientBuilderFactory getInstance() {
         return instance;
      }
   }
}
