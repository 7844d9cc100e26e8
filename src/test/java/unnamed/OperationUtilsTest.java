/*
 * Checks OperationUtils lookups by position name and page opening. findOperations returns matches
 * in the order of the requested names, and findOperation gives null for a list holding a null
 * entry, even though a match follows it. openOperation starts a page only for an entry with a URL.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pelvivel.beauty.operation.bean.OperationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OperationUtilsTest {
    @Test
    public void findsEntriesByPositionAndOpensTheirPage() {
        OperationBean banner = new OperationBean("banner", "https://example.org/a", null);
        OperationBean popup = new OperationBean("popup", "", "弹窗");
        List<OperationBean> beans = Arrays.asList(banner, popup);
        // Requesting popup, none, banner gives popup then banner; none matches nothing and is left
        // out.
        assertEquals(Arrays.asList(popup, banner), OperationUtils.findOperations(beans, Arrays.asList("popup", "none", "banner")));
        assertNull(OperationUtils.findOperation(Arrays.asList(null, banner), "banner"));

        Application app = RuntimeEnvironment.getApplication();
        OperationUtils.openOperation(app, beans, "popup");
        // The popup entry has an empty URL, so no activity is started for it.
        assertNull("no page without a url", shadowOf(app).getNextStartedActivity());
        OperationUtils.openOperation(app, beans, "banner");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.org/a", web.getStringExtra("url"));
        // The banner's title is null, yet the page receives an empty string.
        assertEquals("", web.getStringExtra("title"));
    }
}
