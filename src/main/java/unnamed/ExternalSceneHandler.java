/*
 * Handles an external scene config. The config goes to SceneConfigProcessor first. Then, if its
 * URL contains "home/push/ad" in any letter case, the number after the first '=' is read and sent
 * on the event bus as an AdPushEvent.
 */
package unnamed;

import android.text.TextUtils;

import com.agile.frame.app.BaseApplication;
import com.pelvivel.beauty.db.entity.ExternalSceneConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

public final class ExternalSceneHandler {

    @NotNull
    public static final ExternalSceneHandler INSTANCE = new ExternalSceneHandler();

    @PublicApi
    public static final void handleSceneConfig(@NotNull ExternalSceneConfig config) {
        SceneConfigProcessor.process(config);

        String sceneUrl = config.getSceneUrl();
        if (sceneUrl != null && StringsKt.contains(sceneUrl, "home/push/ad", true)) {
            // the value after '=' selects the pushed ad
            List<String> split = StringsKt.split(sceneUrl, new String[]{"="}, false, 0);
            // Uses only the text between the first and second '=', which must be non-empty and all
            // digits; ".../home/push/ad?id=3" gives "3" and posts AdPushEvent(3).
            if (split.size() > 1 && !TextUtils.isEmpty(split.get(1)) && TextUtils.isDigitsOnly(split.get(1))) {
                int value = Integer.parseInt(split.get(1));
                if (value == 1) {
                    BaseApplication.getContext();
                } else  {
                    EventBusHelper.getInstance().post(new AdPushEvent(Integer.parseInt(split.get(1))));
                }
            }
        }

    }
}
