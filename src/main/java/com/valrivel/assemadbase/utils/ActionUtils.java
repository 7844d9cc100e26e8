package com.valrivel.assemadbase.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The activity an ad is shown on: the app's top activity.
 */
public class ActionUtils {
    public static Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }
}
