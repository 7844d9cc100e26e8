package unnamed;

import com.pelvivel.beauty.db.entity.ExternalSceneConfig;

/**
 * Keeps each external scene's config (its scene code and page address) in the app's database.
 */
public final class SceneConfigProcessor {
    public static void process(ExternalSceneConfig config) {
        DbManager.getInstance().getDaoSession().getExternalSceneConfigDao().insertOrReplace(config);
    }
}
