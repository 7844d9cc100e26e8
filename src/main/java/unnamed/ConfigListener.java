/*
 * Callback that receives either a loaded ExternalPublicConfig or an error message string.
 */
package unnamed;

import com.pelvivel.beauty.db.entity.ExternalPublicConfig;

public interface ConfigListener {
    void onConfigLoaded(ExternalPublicConfig config);
    void onConfigError(String error);
}
