/*
 * Checks BaseSingleTypeAdapter's default load-more view, its data replacement and its load-more
 * end, using an anonymous subclass whose convert does nothing.
 */
package com.pelvivel.common.ui;

import static org.junit.Assert.*;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvivel.common.ui.adapter.BaseSingleTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.CommonLoadMoreView;

@RunWith(RobolectricTestRunner.class)
public class BaseSingleTypeAdapterTest {
    @Test
    public void newDataReplacesTheListAndLoadMoreEndsThroughTheModule() {
        // The initial list is a mutable copy because the adapter may change its data in place.
        BaseSingleTypeAdapter<String, BaseViewHolder> adapter = new BaseSingleTypeAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a"))) {
            @Override public void convert(BaseViewHolder holder, String item) { }
        };
        assertTrue(adapter.getLoadMoreModule().getLoadMoreView() instanceof CommonLoadMoreView);
        // The two-argument form with true enables load-more even when the page is not full; the
        // one-argument form turns that off again.
        adapter.setNewDatas(Arrays.asList("x", "y"), true);
        assertEquals(Arrays.asList("x", "y"), adapter.getData());
        assertTrue(adapter.getLoadMoreModule().isEnableLoadMoreIfNotFullPage());
        adapter.setNewDatas(Arrays.asList("z"));
        assertFalse(adapter.getLoadMoreModule().isEnableLoadMoreIfNotFullPage());
        // A listener is set first so that loadMoreEnd goes through the load-more module and leaves
        // it at End.
        adapter.setOnLoadMoreListener(() -> { });
        adapter.loadMoreEnd();
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }
}
