/*
 * Feeds four scene configs to ExternalSceneHandler while this test listens on the event bus. All
 * four must be stored, while only the first config's link leads to a posted AdPushEvent, with type
 * 3.
 */
package unnamed;

import static org.junit.Assert.*;

import com.pelvivel.beauty.db.entity.ExternalSceneConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExternalSceneHandlerTest {
    private final List<Integer> pushed = new ArrayList<>();

    /**
     * Collects each posted event's type in arrival order, so the test compares the whole sequence
     * and not just one event.
     */
    private void onAdPush(AdPushEvent event) {
        pushed.add(event.type);
    }

    @Test
    public void keepsTheSceneAndPostsThePushedAd() {
        EventBusHelper.getInstance().register(this);
        try {
            ExternalSceneHandler.handleSceneConfig(new ExternalSceneConfig(1L, "lock", "app://Home/Push/Ad?t=3"));
            ExternalSceneHandler.handleSceneConfig(new ExternalSceneConfig(2L, "unlock", "app://home/push/ad?t=1"));
            ExternalSceneHandler.handleSceneConfig(new ExternalSceneConfig(3L, "wifi", "app://home/push/ad?t=x"));
            ExternalSceneHandler.handleSceneConfig(new ExternalSceneConfig(4L, "charge", "app://home/push/ad?t="));
            assertEquals(List.of(3), pushed);
            // A count of 4 shows that configs whose links push nothing, such as an empty or
            // non-numeric t, are still saved.
            assertEquals(4, DbManager.getInstance().getDaoSession().getExternalSceneConfigDao().count());
        } finally {
            // Unregistering in finally keeps this instance from getting events posted by later
            // tests when an assertion fails.
            EventBusHelper.getInstance().unregister(this);
        }
    }
}
