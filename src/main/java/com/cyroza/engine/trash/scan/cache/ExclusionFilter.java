/*
 * Path filter for cache scans: returns true, dropping the directory, when the package name is in
 * includeList or the path equals an excludeList entry ignoring case. Null lists become empty ones,
 * so with both null nothing is filtered.
 */
package com.cyroza.engine.trash.scan.cache;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;

public final class ExclusionFilter implements CacheScanner.PathFilter {
    public final Collection<String> includeList;
    public final Collection<String> excludeList;

    public ExclusionFilter(Collection<String> includeList, Collection<String> excludeList) {
        Collection<String> defaultValue = Collections.emptyList();
        this.includeList = includeList == null? defaultValue : includeList;
        this.excludeList = excludeList == null? defaultValue : excludeList;
    }

    @Override
    public final boolean accept(String packageName, String path) {
        // The package check is exact and case-sensitive via Collection.contains, while the path
        // check ignores case; e.g. excludeList ['/X/Cache'] filters path '/x/cache'.
        boolean excluded = !TextUtils.isEmpty(packageName) && this.includeList.contains(packageName);
        if (!excluded) {
            excluded = !TextUtils.isEmpty(path) && matchPath(path);
        }
        return excluded;
    }

    private boolean matchPath(String path) {
        for (String exclude : this.excludeList) {
            if (path.equalsIgnoreCase(exclude)) {
                return true;
            }
        }
        return false;
    }
}
