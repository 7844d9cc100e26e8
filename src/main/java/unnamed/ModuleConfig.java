/*
 * Compile-time constants naming the module package and marking a release, non-debug build.
 */
package unnamed;

/**
 * Module配置类
 */
public final class ModuleConfig {
    public static final String PACKAGE_NAME = "com.cyroza.modules.lib_ctxmgr";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
}
