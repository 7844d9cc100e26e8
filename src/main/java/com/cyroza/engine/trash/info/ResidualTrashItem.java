package com.cyroza.engine.trash.info;

import com.cyroza.engine.trash.AVLUninstallTrashInfo;

/**
 * Leftovers of a package that is no longer installed.
 */
public final class ResidualTrashItem extends AppTrashInfo implements AVLUninstallTrashInfo {

    public ResidualTrashItem(final String packageName) {
        super("卸载残留", packageName);
    }
}
