package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PackageGate {

    @NotNull
    public final static PackageGate instance = new PackageGate();

    @NotNull
    public final AppScanTask forPackage(@NotNull String pkg) {
        D00o0oO.oODoD0(pkg, "pkg");
        // Only the package from getWechatConfig gets its own scanner. Every other package gets a
        // generic AppScanTask.
        if (D00o0oO.ODoo(pkg, AppCleanConfigs.INSTANCE.getWechatConfig().getPkg())) {
            return new WxAppScanner();
        } else {
            return new AppScanTask(null, 1, null);
        }
    }
}
