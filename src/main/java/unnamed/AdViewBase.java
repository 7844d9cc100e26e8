/*
 * Base for ad proxies: the loader is fixed at construction and supplies the context, and params
 * start as an empty map.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Proxy base: keeps the loader and the request params.
 */
public abstract class AdViewBase<T extends AdLoader> implements LoaderConfig<T> {
    private final T loader;
    private Map<String, Object> params = new HashMap<>();

    public AdViewBase(T loader) {
        this.loader = loader;
    }

    public Context getContext() {
        return loader.getContext();
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public void setParams(Map<String, Object> map) {
        // Replaces the whole map by reference, so later changes to the caller's map show here.
        params = map;
    }

    @Override
    public T getLoader() {
        return loader;
    }
}
