package unnamed;

import java.util.Locale;

/**
 * Byte counts as text with a two-letter unit, e.g. "12.5MB"; below 1 KB the unit is "B".
 */
public final class SizeFormatter {

    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f", value) + units[i];
    }
}
