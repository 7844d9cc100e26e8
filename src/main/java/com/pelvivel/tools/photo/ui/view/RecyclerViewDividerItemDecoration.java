package com.pelvivel.tools.photo.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing (in dp) around each tile of the photo lists.
 */
public class RecyclerViewDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float spaceDp;

    public RecyclerViewDividerItemDecoration() {
        this(2f);
    }

    public RecyclerViewDividerItemDecoration(float spaceDp) {
        this.spaceDp = spaceDp;
    }

    /** Java form with Kotlin's default argument: bit 1 leaves the spacing at its default. */
    public RecyclerViewDividerItemDecoration(float spaceDp, int mask, Object marker) {
        this((mask & 1) != 0 ? 2f : spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = (int) (spaceDp * view.getResources().getDisplayMetrics().density + 0.5f);
        outRect.set(space, space, space, space);
    }
}
