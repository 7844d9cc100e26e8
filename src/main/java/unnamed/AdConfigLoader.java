package unnamed;

import com.pelvivel.beauty.ad.bean.AdConfigEntity;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ad configs by position, and the empty check the config readers share.
 */
public final class AdConfigLoader {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static Map<String, AdConfigEntity> getAdConfigs() {
        return new ConcurrentHashMap<>();
    }
}
