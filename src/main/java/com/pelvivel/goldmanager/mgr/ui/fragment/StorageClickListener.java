/*
 * Storage card listener whose clean-button tap starts the fragment's storage permission check,
 * with a CleanClickAction that runs the default clean behaviour on grant.
 */
package com.pelvivel.goldmanager.mgr.ui.fragment;

import com.pelvivel.goldmanager.mgr.ui.widget.StorageInfoView;

public final class StorageClickListener implements StorageInfoView.OnClickListener {
    private final ManagerHomeFragment fragment;

    @Override
    public void onCleanBtnClick() {
        fragment.checkStoragePermission(new CleanClickAction(this));
    }

    public StorageClickListener(ManagerHomeFragment fragment) {
        this.fragment = fragment;
    }
}
