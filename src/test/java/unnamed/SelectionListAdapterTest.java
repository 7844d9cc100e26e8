/*
 * Checks single selection in SelectionListAdapter: ticking a row clears the previous one, and
 * ticking the ticked row again clears the selection. A selection saved in SelectionStore is then
 * applied to a new adapter over a fresh list of the same items.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.SparseBooleanArray;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionListAdapterTest {
    @Test
    public void oneRowTickedAtATimeAndKeptThroughTheStore() {
        SelectionListAdapter adapter = new SelectionListAdapter();
        adapter.setList(Arrays.asList(new SelectableItem("a"), new SelectableItem("b"), new SelectableItem("c")));
        // Ticking 0 and then 2 leaves only row 2 ticked; ticking 2 once more empties the
        // selection.
        adapter.toggle(0);
        adapter.toggle(2);
        assertFalse(adapter.getData().get(0).isSelected());
        assertTrue(adapter.getData().get(2).isSelected());
        adapter.toggle(2);
        assertEquals(0, adapter.getSelection().size());

        adapter.toggle(1);
        SelectionStore.INSTANCE.setStoredSelection(adapter.getSelection());
        SelectionListAdapter next = new SelectionListAdapter();
        next.setList(Arrays.asList(new SelectableItem("a"), new SelectableItem("b"), new SelectableItem("c")));
        // The stored selection, taken from the first adapter after row 1 was ticked, must tick row
        // 1 in the new adapter and nothing else.
        next.setSelection(SelectionStore.INSTANCE.takeStoredSelection());
        assertTrue(next.getData().get(1).isSelected());
        assertEquals(1, next.getSelection().size());
    }
}
