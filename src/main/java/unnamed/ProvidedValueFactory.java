/*
 * Dagger factory for a Retrofit.Builder; each get call delegates to AppModule2.provideInstance and
 * fails on a null result, while create hands out one shared factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProvidedValueFactory implements Factory<Retrofit.Builder> {

    public static ProvidedValueFactory create() {
        return InstanceHolder.instance();
    }

    public static Retrofit.Builder provideInstance() {
        // Throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(AppModule2.provideInstance());
    }

    @Override
    public Retrofit.Builder get() {
        return provideInstance();
    }

    public static final class InstanceHolder {
        public static final ProvidedValueFactory INSTANCE = new ProvidedValueFactory();

        public static ProvidedValueFactory instance() {
            return INSTANCE;
        }
    }
}
