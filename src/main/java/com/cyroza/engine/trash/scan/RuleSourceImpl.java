/*
 * Supplies the rule updater with the engine-specific parts. The current rule version comes from
 * the native TrashManager signature, and the download URLs come from GlobalSettings. A downloaded
 * rule file is placed in the PathProvider temp directory and then handed to TrashManager to load.
 * TrashController builds one instance and passes it to RuleUpdater, which calls these overrides.
 */
package com.cyroza.engine.trash.scan;

import android.content.Context;
import android.text.TextUtils;

import com.cyroza.engine.trash.context.PathProvider;
import com.cyroza.engine.trash.jni.TrashManager;
import com.cyroza.engine.trash.update.RuleSource;
import com.cyroza.engine.trash.context.GlobalSettings;
import com.cyroza.engine.trash.util.Logger;

import java.io.File;

public final class RuleSourceImpl extends RuleSource {

    public static final long[] urlParts = new long[]{7526768903561293615L, 7166181843563540580L, 7022348968855497849L, 8461751754481807203L, 8314888663610713185L, 8387109881047416832L};

    public static final long[] fallbackParts = new long[]{5352902421761183058L, 7011886242203697152L};
    public final PathProvider storagePaths;

    public RuleSourceImpl(Context context) {
        super(context);
        this.storagePaths = new PathProvider(context);
    }

    @Override
    public final String getRuleVersion() {
        TrashManager.getInstance();
        return TrashManager.getSignature();
    }

    @Override
    public final String buildUrl(String version) {
        String url = GlobalSettings.getRuleUrl();
        // The version is appended as a query parameter: base "U" with version "12" gives
        // "U?ver=12". A null or empty version returns the base URL unchanged.
        return TextUtils.isEmpty(version) ? url : String.format("%s?ver=%s", url, version);
    }

    @Override
    public final boolean loadRule(File file) {
        // A missing file counts as a failed load, and the native manager is never called.
        if (!file.exists()) {
            Logger.warnLine("rp file can not found");
            return false;
        }
        TrashManager mgr = TrashManager.getInstance();
        return mgr.loadRule(file.getAbsolutePath());
    }

    @Override
    public final String getFallbackUrl() {
        return GlobalSettings.getRuleFallbackUrl();
    }

    @Override
    public final String getRuleFile(String fileName) {
        // The absolute path is always built inside the temp directory, whatever directory the
        // caller has in mind.
        File tempDir = this.storagePaths.getTempDir();
        return new File(tempDir, fileName).getAbsolutePath();
    }
}
