/*
 * Groups three static launch overloads that take a LaunchHost plus a Context, a Date, or an ecpm
 * string with an Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Date;

public final class Launcher {
    public static void launch(LaunchHost activity, Context context, String ecpm, Intent intent){}

    public static void launch(LaunchHost activity, Context context, Date date){}

    public static void launch(LaunchHost activity, String ecpm, Intent intent){}

}
