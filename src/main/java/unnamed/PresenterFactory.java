/*
 * Dagger factory for RequestInterceptor: each get() creates a new instance, then sets its handler,
 * printer and print level from the three providers.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<RequestInterceptor> {
    public final Provider<LogHandler> firstProvider;
    public final Provider<LogPrinter> printerProvider;
    public final Provider<RequestInterceptor.Level> printLevelProvider;

    public PresenterFactory(Provider<LogHandler> provider, Provider<LogPrinter> provider2, Provider<RequestInterceptor.Level> provider3) {
        this.firstProvider = provider;
        this.printerProvider = provider2;
        this.printLevelProvider = provider3;
    }

    public static PresenterFactory create(Provider<LogHandler> provider, Provider<LogPrinter> provider2, Provider<RequestInterceptor.Level> provider3) {
        return new PresenterFactory(provider, provider2, provider3);
    }

    /**
     * Uses the no-argument constructor; the three fields stay unset until get() injects them.
     */
    public static RequestInterceptor newInstance() {
        return new RequestInterceptor();
    }

    @Override // javax.inject.Provider
    public RequestInterceptor get() {
        RequestInterceptor instance = newInstance();
        // Each get() asks every provider again, in handler, printer, print level order.
        RequestInterceptorMembersInjector.injectHandler(instance, this.firstProvider.get());
        RequestInterceptorMembersInjector.injectPrinter(instance, this.printerProvider.get());
        RequestInterceptorMembersInjector.injectPrintLevel(instance, this.printLevelProvider.get());
        return instance;
    }
}
