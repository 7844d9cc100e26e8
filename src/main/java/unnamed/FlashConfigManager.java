package unnamed;

import com.pelvivel.beauty.launcher.entity.FlashConfigEntity;

/**
 * Keeps the splash settings of the last launch config.
 */
public final class FlashConfigManager {
    public static final String KEY_FLASH_CONFIG = "flash_config";

    public static void saveFlashConfig(FlashConfigEntity entity) {
        SpUtils.putString(KEY_FLASH_CONFIG, entity == null ? "" : JsonUtils.toJson(entity));
    }
}
