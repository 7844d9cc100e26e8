package unnamed;

import com.pelvivel.goldmanager.appclean.entity.ScanResultApp;
import com.pelvivel.goldmanager.appclean.entity.ScanResultModule;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\r\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u000bJ\u000e\u0010\u0011\u001a\u00020\u000f2\u0006\u0010\u0012\u001a\u00020\u0006J\u0018\u0010\u0013\u001a\u00020\u000f2\u0006\u0010\u0012\u001a\u00020\u00062\b\u0010\u0014\u001a\u0004\u0018\u00010\u0005J\u000e\u0010\u0015\u001a\u00020\u000f2\u0006\u0010\u0012\u001a\u00020\u0006J\u000e\u0010\u0016\u001a\u00020\u000f2\u0006\u0010\u0017\u001a\u00020\u0005J\u000e\u0010\u0018\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u000bJ\u0010\u0010\u0019\u001a\u00020\u000f2\u0006\u0010\u0017\u001a\u00020\u0005H\u0002J\u000e\u0010\u001a\u001a\u00020\u000f2\u0006\u0010\u0017\u001a\u00020\u0005J\u000e\u0010\u001b\u001a\u00020\u000f2\u0006\u0010\u0017\u001a\u00020\u0005R\u001a\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\b0\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\r0\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c", d2 = {"Lcom/pelvivel/goldmanager/appclean/scanner/AppCleanManager;", "", "()V", "cacheScanResult", "", "", "Lcom/pelvivel/goldmanager/appclean/entity/ScanResultApp;", "scanDisposableMap", "Lio/reactivex/disposables/Disposable;", "scanListeners", "", "Lcom/pelvivel/goldmanager/appclean/scanner/IAppScanListener;", "scanStatusMap", "", "addScanListener", "", "listener", "publishModules", "scanResultApp", "publishScanProgress", "path", "publishScanResult", "publishStop", "pkg", "removeScanListener", "resetStatus", "startScan", "stopScan", "clean_app_release"}, k = 1, mv = {1, 4, 2})
public final class AppCleanManager {
    public static final Map<String, ScanResultApp> cacheScanResult = new LinkedHashMap();
    public static final Map<String, Integer> scanStatusMap = new LinkedHashMap();
    public static final Map<String, Disposable> scanDisposableMap = new LinkedHashMap();
    public static final List<IAppScanListener> scanListeners = new CopyOnWriteArrayList<IAppScanListener>();
    @NotNull
    public static final AppCleanManager INSTANCE = new AppCleanManager();

    public static final Map getCacheScanResult$p(AppCleanManager $this) {
        return cacheScanResult;
    }

    public static final Map getScanStatusMap$p(AppCleanManager $this) {
        return scanStatusMap;
    }

    private final void resetStatus(String pkg) {
        scanStatusMap.remove(pkg);
    }

    public final void startScan(@NotNull final String pkg) {
        Intrinsics.checkNotNullParameter((Object) pkg, "pkg");
        Integer it = scanStatusMap.get(pkg);
        // status 1 means a scan for this package is already running
        if (it != null && it.intValue() == 1) {
            return;
        }
        scanStatusMap.put(pkg, 1);
        final AppScanTask task = PackageGate.instance.forPackage(pkg);
        Disposable disposable$iv = RxSchedulers.ioToMain.subscribe(new Function0<ScanResultApp>() {
            @Override
            @Nullable
            public final ScanResultApp invoke() {
                return task.scan(pkg);
            }
        }, new Function1<ScanResultApp, Unit>() {
            @Override
            public final Unit invoke(@NotNull ScanResultApp it2) {
                Intrinsics.checkNotNullParameter((Object) it2, "it");
                AppCleanManager.getCacheScanResult$p(AppCleanManager.INSTANCE).put(pkg, it2);
                AppCleanManager.INSTANCE.publishScanResult(it2);
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(@NotNull Throwable it2) {
                Intrinsics.checkNotNullParameter((Object) it2, "it");
                AppCleanManager.getScanStatusMap$p(AppCleanManager.INSTANCE).put(pkg, 4);
                AppCleanManager.INSTANCE.publishStop(pkg);
                it2.printStackTrace();
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                AppCleanManager.getScanStatusMap$p(AppCleanManager.INSTANCE).put(pkg, 2);
                return Unit.INSTANCE;
            }
        });
        Disposable disposable = disposable$iv;
        if (disposable != null) {
            scanDisposableMap.put(pkg, disposable);
        }
    }

    public final void stopScan(@NotNull String pkg) {
        Intrinsics.checkNotNullParameter((Object) pkg, "pkg");
        Disposable it = scanDisposableMap.get(pkg);
        if (it != null) {
            if (!it.isDisposed()) {
                it.dispose();
                scanDisposableMap.remove(pkg);
            }
        }
        scanStatusMap.put(pkg, 2);
        publishStop(pkg);
    }

    public final void publishScanProgress(@NotNull final ScanResultApp scanResultApp, @Nullable final String path) {
        Intrinsics.checkNotNullParameter((Object) scanResultApp, "scanResultApp");
        for (final IAppScanListener listener : scanListeners) {
            if (Intrinsics.areEqual((Object) scanResultApp.getPkg(), (Object) listener.getPackageName())) {
                ThreadDispatcher.instance.runOnUiThread(new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        listener.onScanProgress(path, scanResultApp.getTotalFileLength());
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    public final void publishScanResult(@NotNull ScanResultApp scanResultApp) {
        Intrinsics.checkNotNullParameter((Object) scanResultApp, "scanResultApp");
        for (IAppScanListener listener : scanListeners) {
            if (Intrinsics.areEqual((Object) scanResultApp.getPkg(), (Object) listener.getPackageName())) {
                listener.onAppScanResult(scanResultApp, scanResultApp.getTotalFileLength(), scanResultApp.getTotalFileCount());
            }
        }
    }

    public final void publishModules(@NotNull ScanResultApp scanResultApp) {
        Intrinsics.checkNotNullParameter((Object) scanResultApp, "scanResultApp");
        for (final IAppScanListener listener : scanListeners) {
            if (Intrinsics.areEqual((Object) scanResultApp.getPkg(), (Object) listener.getPackageName())) {
                final List<ScanResultModule> modules = scanResultApp.getModules();
                // The task calls this from its worker thread; listeners update views.
                ThreadDispatcher.instance.runOnUiThread(new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        listener.onGetModules(modules);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    public final void publishStop(@NotNull String pkg) {
        Intrinsics.checkNotNullParameter((Object) pkg, "pkg");
        for (IAppScanListener listener : scanListeners) {
            if (Intrinsics.areEqual((Object) pkg, (Object) listener.getPackageName())) {
                listener.onStop();
            }
        }
    }

    public final void addScanListener(@NotNull IAppScanListener listener) {
        Intrinsics.checkNotNullParameter((Object) listener, "listener");
        scanListeners.add(listener);
    }

    public final void removeScanListener(@NotNull IAppScanListener listener) {
        Intrinsics.checkNotNullParameter((Object) listener, "listener");
        scanListeners.remove(listener);
    }
}
