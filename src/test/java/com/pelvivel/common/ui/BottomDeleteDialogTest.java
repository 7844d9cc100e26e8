/*
 * Shows a BottomDeleteDialog that has only a commit text and callback, inside a plain
 * FragmentActivity, then checks its default texts and that commit runs the callback and removes
 * the dialog.
 */
package com.pelvivel.common.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.common.ui.dialog.BottomDeleteDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BottomDeleteDialogTest {

    @org.junit.Before
    public void clearClickGuards() throws Exception {
        // Clears click-guard state before each test, so that each test's first click starts from
        // the same state.
        unnamed.ClickGuards.reset();
    }
    @Test
    public void commitDismissesAndRunsTheCallbackWithDefaultTitle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger commits = new AtomicInteger();
        BottomDeleteDialog dialog = new BottomDeleteDialog.Builder()
                .enterText("删除", () -> { commits.incrementAndGet(); return Unit.INSTANCE; }).build();
        dialog.show(activity.getSupportFragmentManager(), "del");
        // The show is a fragment transaction, so the dialog's view exists only after the main
        // looper is idled.
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();
        assertEquals("提示", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        // With no message set, the message view is GONE, and the title and cancel texts fall back
        // to 提示 and 取消.
        assertEquals(View.GONE, root.findViewById(R.id.tv_message).getVisibility());
        assertEquals("取消", ((TextView) root.findViewById(R.id.tv_cancel)).getText().toString());
        root.findViewById(R.id.tv_commit).performClick();
        // Dismissal is also a transaction; after idling, the callback has run once and no fragment
        // is left under the tag del.
        ShadowLooper.idleMainLooper();
        assertEquals(1, commits.get());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("del"));
    }
}
