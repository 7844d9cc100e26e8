/*
 * Sets up a three-level expandable list adapter. The constructor registers one provider for each
 * level and keeps the second- and third-level providers in fields. getItemType maps each node's
 * class to a level constant, so the base adapter can send each row to a matching provider. The two
 * setters attach selection listeners to the kept providers.
 */
package com.pelvivel.clean.bigfile.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.BigFileFirstLevelProvider;
import unnamed.FileLeafNode;
import unnamed.FirstLevelNode;
import unnamed.JunkFileNode;
import unnamed.OnThirdItemSelectListener;
import unnamed.SecondLevelProvider;
import unnamed.ThirdLevelFileProvider;

public class CleanExpandAdapter extends BaseNodeAdapter {

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    public static final int PAYLOAD_UPDATE_SECOND_SELECT = 111;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;

    public ThirdLevelFileProvider mThirdLevelProvider;
    public SecondLevelProvider mSecondLevelProvider;

    /**
     * Providers are registered from the first level to the third; only the second and third are
     * stored, because the listener setters below need them later.
     */
    public CleanExpandAdapter() {
        this.addNodeProvider(new BigFileFirstLevelProvider());
        mSecondLevelProvider = new SecondLevelProvider();
        this.addNodeProvider(mSecondLevelProvider);
        mThirdLevelProvider = new ThirdLevelFileProvider();
        this.addNodeProvider(mThirdLevelProvider);
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        // The checks run in this order, so a node that is an instance of more than one of these
        // classes takes the first match. A node of any other class gets -1, which matches none of
        // the three level constants.
        if (node instanceof FirstLevelNode) {
            return TYPE_LEVEL_1;
        } else if (node instanceof JunkFileNode) {
            return TYPE_LEVEL_2;
        } else if (node instanceof FileLeafNode) {
            return TYPE_LEVEL_3;
        }
        return -1;
    }

    public void setOnItemSelectListener(OnThirdItemSelectListener listener) {
        // Both fields are assigned in the constructor, but they are public and could be
        // reassigned, so a null field makes the call do nothing.
        if (mThirdLevelProvider != null) {
            mThirdLevelProvider.setOnSelectListener(listener);
        }
    }

    public void setOnSecondItemSelectedListener(SecondLevelProvider.SelectChangeListener listener) {
        if (mSecondLevelProvider != null) {
            mSecondLevelProvider.setListener(listener);
        }
    }
}
