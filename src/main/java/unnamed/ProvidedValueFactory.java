package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves every request.
 */
public final class ProvidedValueFactory implements Factory<ApiComponent.ApiService> {

    public static ProvidedValueFactory create() {
        return InstanceHolder.instance();
    }

    public static ApiComponent.ApiService provideInstance() {
        // Throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(AppModule2.provideInstance());
    }

    @Override
    public ApiComponent.ApiService get() {
        // Nothing is cached here; every get calls the module again.
        return provideInstance();
    }

    public static final class InstanceHolder {
        public static final ProvidedValueFactory INSTANCE = new ProvidedValueFactory();

        public static ProvidedValueFactory instance() {
            return INSTANCE;
        }
    }
}
