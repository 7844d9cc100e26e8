/*
 * Picks a single activity to handle an intent and pins the intent to that activity's package.
 * resolveBestActivity queries all matching activities and returns a lone match directly. Otherwise
 * it sorts by display name and applies a fixed preference order, with matchesDataAuthority
 * supplying the host-match step. applyResolvedPackage skips intents with no scheme and leaves the
 * intent untouched when nothing resolves.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class IntentResolver {
    public static final String TAG = "IntentMatcher";

    public static void applyResolvedPackage(Intent intent, Context context) {
        if (intent != null && intent.getScheme() != null) {
            ResolveInfo info = resolveBestActivity(intent, context);
            if (info == null) {
                return;
            }

            // Only the package is set, so the system still chooses among that package's matching
            // activities.
            intent.setPackage(info.activityInfo.packageName);
        }

    }

    public static boolean matchesDataAuthority(Intent intent, ResolveInfo info) {
        Uri data = intent.getData();
        if (data == null) {
            return false;
        } else {
            // hasDataAuthority screens the URI first; the loop then also requires a declared
            // authority whose host string equals the URI's host exactly.
            if (info.filter.hasDataAuthority(data)) {
                Iterator iterator = info.filter.authoritiesIterator();

                // The null check covers a filter that returns no authority iterator.
                while(iterator != null && iterator.hasNext()) {
                    IntentFilter.AuthorityEntry entry = (IntentFilter.AuthorityEntry)iterator.next();
                    if (TextUtils.equals(entry.getHost(), data.getHost())) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    // 多个候选时优先小米应用商店，其次数据域名匹配的应用，再次系统浏览器，最后取第一个
    public static ResolveInfo resolveBestActivity(Intent intent, Context context) {
        PackageManager packageManager = context.getPackageManager();
        List list = packageManager.queryIntentActivities(intent, 64);
        ResolveInfo resolved = null;
        if (list == null) {
            return null;
        } else if (list.size() == 1) {
            resolved = (ResolveInfo)list.get(0);
            return resolved;
        } else if (list.size() <= 1) {
            return null;
        } else {
            // Sorting by label makes both the list.get(0) fallback and the first host match the
            // earliest candidates by display name.
            Collections.sort(list, new ResolveInfo.DisplayNameComparator(packageManager));
            Object marketInfo = null;
            Object browserInfo = null;
            Iterator iterator = list.iterator();

            while(true) {
                // When one package has several matching activities, the last one after sorting is
                // kept.
                while(iterator.hasNext()) {
                    ResolveInfo info = (ResolveInfo)iterator.next();
                    if (TextUtils.equals(info.activityInfo.packageName, "com.android.browser")) {
                        browserInfo = info;
                    } else if (TextUtils.equals(info.activityInfo.packageName, "com.xiaomi.market")) {
                        marketInfo = info;
                    }
                }

                if (marketInfo != null) {
                    return (ResolveInfo)marketInfo;
                }

                Iterator matchIterator = list.iterator();

                while(true) {
                    while(matchIterator.hasNext()) {
                        ResolveInfo candidate = (ResolveInfo)matchIterator.next();
                        if (matchesDataAuthority(intent, candidate)) {
                            resolved = candidate;
                            break;
                        }
                    }

                    if (resolved != null) {
                        return resolved;
                    }

                    if (browserInfo != null) {
                        resolved = (ResolveInfo)browserInfo;
                        return resolved;
                    }

                    // With neither preferred package and no host match, the first candidate by
                    // display name wins.
                    resolved = (ResolveInfo)list.get(0);
                    return resolved;
                }
            }
        }
    }
}
