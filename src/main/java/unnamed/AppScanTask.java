/*
 * scan(pkg) builds a result for one package from its clean rules and publishes its modules. It
 * then runs every rule item of every group, sending each path to the DocumentFile walker or the
 * java.io walker. Each file found is added to its group and published as progress through
 * AppCleanManager. The thread's interrupt flag is checked before each rule item and each directory
 * entry, so a cancelled scan stops early and returns the partial result.
 */
package unnamed;

import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import com.pelvivel.base.app.BaseMainApp;
import com.pelvivel.goldmanager.appclean.entity.ScanResultApp;
import com.pelvivel.goldmanager.appclean.entity.ScanResultGroup;
import com.pelvivel.goldmanager.appclean.entity.ScanResultModule;
import com.pelvivel.goldmanager.appclean.entity.ScanRuleItem;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Scans one app's folders by its rules (CleanRules). Each rule path is relative to external storage:
 * dir 1 means a folder whose files are collected (with its sub-folders when includeSubFolder is 1),
 * a last part "*.ext" means the files of that folder ending in .ext, else the path is one file.
 * On Android 11+ the app-data folders are read through the folder grant (DocumentHelper).
 * A disposed scan interrupts the worker thread, which ends the walk.
 */
public class AppScanTask {
    /**
     * Log tag for the finish message.
     */
    @NotNull
    protected final String name;

    public AppScanTask(@NotNull String name) {
        this.name = name;
    }

    @NotNull
    public ScanResultApp scan(@NotNull String pkg) {
        ScanResultApp app = ScanResultApp.Companion.newInstance(pkg);
        app.putRules(CleanRules.INSTANCE.getRulesByPackage(pkg));
        AppCleanManager.INSTANCE.publishModules(app);
        // The loops walk snapshot copies, so changes to those lists during the scan do not affect
        // this pass.
        for (ScanResultModule module : new ArrayList<>(app.getModules())) {
            for (ScanResultGroup group : new ArrayList<>(module.getGroups())) {
                for (ScanRuleItem ruleItem : new ArrayList<>(group.getRuleItemList())) {
                    // On a stop, the partial result is returned without the finish log.
                    if (isStopped()) {
                        return app;
                    }
                    scan(app, module, group, ruleItem);
                }
            }
        }
        LogUtils.d(name, "scan finish " + pkg + ": " + app.getTotalFileLength());
        return app;
    }

    /**
     * A rule item may carry one path, a list of paths or both; the single path is scanned first,
     * then each listed path.
     */
    public void scan(@NotNull ScanResultApp app, @NotNull ScanResultModule module, @NotNull ScanResultGroup group, @NotNull ScanRuleItem ruleItem) {
        if (ruleItem.getPath() != null) {
            scan(app, module, group, ruleItem, ruleItem.getPath());
        }
        if (ruleItem.getPathList() != null) {
            for (String path : ruleItem.getPathList()) {
                scan(app, module, group, ruleItem, path);
            }
        }
    }

    public void scan(@NotNull ScanResultApp app, @NotNull ScanResultModule module, @NotNull ScanResultGroup group, @NotNull ScanRuleItem ruleItem, @NotNull String path) {
        String suffix = null;
        String folder = path;
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (last.startsWith("*.")) {
            suffix = last.substring(1);
            folder = path.substring(0, path.lastIndexOf('/'));
        }
        // A wildcard suffix always means a folder scan, whatever dir says.
        boolean isFolder = suffix != null || ruleItem.getDir() == 1;
        boolean deep = ruleItem.getIncludeSubFolder() == 1;
        // Only on Android 11+ and only for paths under the granted root does the scan go through
        // DocumentFile; every other path uses java.io.
        if (PackageUtils.INSTANCE.isAndroid11OrLater() && folder.startsWith(DocumentHelper.GRANTED_ROOT)) {
            DocumentFile document = DocumentHelper.INSTANCE.findDocumentFile(BaseMainApp.getContext(), folder, "");
            // A null document ends this path with nothing added.
            if (document == null) {
                return;
            }
            if (isFolder) {
                walk(app, group, document, suffix, deep);
            } else if (document.isFile()) {
                put(app, group, document);
            }
        } else {
            // The folder path is resolved against the external storage root.
            File file = new File(Environment.getExternalStorageDirectory(), folder);
            if (isFolder) {
                walk(app, group, file, suffix, deep);
            } else if (file.isFile()) {
                put(app, group, file);
            }
        }
    }

    private void walk(ScanResultApp app, ScanResultGroup group, File dir, String suffix, boolean deep) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing or unlistable directory, so that path adds nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (isStopped()) {
                return;
            }
            // Sub-folders are entered only when deep, and the same suffix filter applies at every
            // level.
            if (file.isDirectory()) {
                if (deep) {
                    walk(app, group, file, suffix, true);
                }
            } else if (suffix == null || file.getName().endsWith(suffix)) {
                put(app, group, file);
            }
        }
    }

    private void walk(ScanResultApp app, ScanResultGroup group, DocumentFile dir, String suffix, boolean deep) {
        for (DocumentFile file : dir.listFiles()) {
            if (isStopped()) {
                return;
            }
            if (file.isDirectory()) {
                if (deep) {
                    walk(app, group, file, suffix, true);
                }
            } else if (suffix == null || (file.getName() != null && file.getName().endsWith(suffix))) {
                put(app, group, file);
            }
        }
    }

    /**
     * Progress carries the file's absolute path.
     */
    private void put(ScanResultApp app, ScanResultGroup group, File file) {
        group.putResultFile(file);
        AppCleanManager.INSTANCE.publishScanProgress(app, file.getAbsolutePath());
    }

    /**
     * Progress for a document carries its display name, not a full path.
     */
    private void put(ScanResultApp app, ScanResultGroup group, DocumentFile file) {
        group.putResultFile(file);
        AppCleanManager.INSTANCE.publishScanProgress(app, file.getName());
    }

    /**
     * Reads the interrupt flag without clearing it, so every later check in the same walk also
     * sees the stop.
     */
    private boolean isStopped() {
        return Thread.currentThread().isInterrupted();
    }
}
