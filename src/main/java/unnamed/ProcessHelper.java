/*
 * Finds this process's name, from Application on API 28 and up, or on older versions by matching
 * this pid among the running app processes; isMainProcess compares it with the expected name.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Tells which process this is.
 */
public final class ProcessHelper {
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        // No process with this pid gives null, which isMainProcess treats as not the main process.
        return null;
    }

    public static boolean isMainProcess(Context context, String mainProcessName) {
        // equals is called on the given name, so a null from getProcessName just gives false.
        return mainProcessName.equals(getProcessName(context));
    }
}
