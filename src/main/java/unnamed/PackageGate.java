/*
 * Singleton that picks a scan task by package name. The package configured in AppCleanConfigs'
 * wechat config gets a WxAppScanner, and any other name gets a plain AppScanTask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PackageGate {

    @NotNull
    public final static PackageGate instance = new PackageGate();

    @NotNull
    public final AppScanTask forPackage(@NotNull String pkg) {
        // A null name fails here with an exception before any lookup.
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        if (Intrinsics.areEqual(pkg, AppCleanConfigs.instance.getWechatConfig().getPkg())) {
            return new WxAppScanner();
        } else {
            return new AppScanTask("AppScanTask");
        }
    }
}
