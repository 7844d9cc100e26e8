/*
 * Defines a loader holder with a replaceable string-keyed parameter map.
 */
package unnamed;

import java.util.Map;

public interface LoaderConfig<Loader extends AdLoader> extends BaseLoader {
    Map<String, Object> getParams();
    void setParams(Map<String, Object> map);
    Loader getLoader();

}
