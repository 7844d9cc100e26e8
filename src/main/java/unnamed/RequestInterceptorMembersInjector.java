/*
 * Dagger members injector that fills three fields of a RequestInterceptor: its handler, its
 * printer and its print level. The providers are held from construction. injectMembers asks each
 * provider for a value on every injection and writes it through the static inject methods, which
 * can also be called on their own to set a single field.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link RequestInterceptor}.
 */
public final class RequestInterceptorMembersInjector implements MembersInjector<RequestInterceptor> {
  public final Provider<LogHandler> handlerProvider;

  public final Provider<LogPrinter> printerProvider;

  public final Provider<RequestInterceptor.Level> levelProvider;

  public RequestInterceptorMembersInjector(
      Provider<LogHandler> handlerProvider,
      Provider<LogPrinter> printerProvider,
      Provider<RequestInterceptor.Level> levelProvider) {
    this.handlerProvider = handlerProvider;
    this.printerProvider = printerProvider;
    this.levelProvider = levelProvider;
  }

  public static MembersInjector<RequestInterceptor> create(
      Provider<LogHandler> handlerProvider,
      Provider<LogPrinter> printerProvider,
      Provider<RequestInterceptor.Level> levelProvider) {
    return new RequestInterceptorMembersInjector(handlerProvider, printerProvider, levelProvider);
  }

  @Override
  public void injectMembers(RequestInterceptor instance) {
    // Each call draws fresh values from the providers, so whether instances share a handler or
    // printer depends on how those providers are scoped.
    injectHandler(instance, handlerProvider.get());
    injectPrinter(instance, printerProvider.get());
    injectPrintLevel(instance, levelProvider.get());
  }

  /**
   * The annotation records which RequestInterceptor field this method writes; the write is a
   * direct field assignment, so that field must stay accessible from this class.
   */
  @InjectedFieldSignature("com.agile.frame.http.log.RequestInterceptor.mHandler")
  public static void injectHandler(RequestInterceptor instance, LogHandler handler) {
    instance.mHandler = handler;
  }

  @InjectedFieldSignature("com.agile.frame.http.log.RequestInterceptor.mPrinter")
  public static void injectPrinter(RequestInterceptor instance, LogPrinter printer) {
    instance.mPrinter = printer;
  }

  @InjectedFieldSignature("com.agile.frame.http.log.RequestInterceptor.printLevel")
  public static void injectPrintLevel(RequestInterceptor instance, RequestInterceptor.Level printLevel) {
    instance.printLevel = printLevel;
  }
}
