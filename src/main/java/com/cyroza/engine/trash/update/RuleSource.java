package com.cyroza.engine.trash.update;

import android.content.Context;

import java.io.File;

/**
 * Where the rule updater gets its addresses and version, and how a downloaded rule file is loaded.
 */
public abstract class RuleSource {

    public final Context context;

    public RuleSource(Context context) {
        this.context = context;
    }

    public abstract String getRuleVersion();

    public abstract String buildUrl(String version);

    public abstract String getFallbackUrl();

    public abstract String getRuleFile(String fileName);

    public abstract boolean loadRule(File file);
}
