// Stand-in for the Kwai sign-in SDK (private, not served): init only records the context.
package com.kwai.auth;

import android.content.Context;

public final class KwaiAuthAPI {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
