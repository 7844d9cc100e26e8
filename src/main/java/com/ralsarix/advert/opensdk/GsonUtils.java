/*
 * Holds a single shared Gson instance for the SDK's JSON conversion.
 */
package com.ralsarix.advert.opensdk;

import com.google.gson.Gson;

public class GsonUtils {
    public static final Gson gson = new Gson();
}
