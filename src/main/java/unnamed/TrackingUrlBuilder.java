/*
 * Builds tracking URLs in two ways: it appends event parameters (ft, ev, ts, and sometimes extra),
 * or, when monitor reporting is off, it fills time and touch macros already in the URL. All
 * methods are static and keep no state. The append methods catch their exceptions and return the
 * URL unchanged if formatting fails. In every appended form, ft and ts carry the same timestamp.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.net.URLEncoder;

public class TrackingUrlBuilder {

    /**
     * Placeholders are replaced only on the reporting-off paths, through replaceTouchMacros and
     * replaceTimeMacros.
     */
    public static final String MACRO_UP_X = "__UP_X__";
    public static final String MACRO_DOWN_X = "__DOWN_X__";
    public static final String MACRO_UP_Y = "__UP_Y__";
    public static final String MACRO_DOWN_Y = "__DOWN_Y__";
    public static final String MACRO_EVENT_SEC = "__MS_EVENT_SEC__";
    public static final String MACRO_EVENT_MSEC = "__MS_EVENT_MSEC__";

    /**
     * The parameters start with "&", so baseUrl should already have a query part. For example,
     * now=5000 and event=2 give "&ft=5000&ev=2&ts=5000".
     */
    public static final String EVENT_FORMAT = "&ft=%s&ev=%d&ts=%s";
    public static final String EVENT_EXTRA_FORMAT = "&ft=%s&ev=%d&ts=%s&extra=%s";


    /**
     * 拼接监播点参数
     */
    @SuppressLint("DefaultLocale")
    public static String appendEvent(@NonNull String baseUrl, int event) {

        try {
            // One reading of the clock feeds both ft and ts, so they always match.
            long now = System.currentTimeMillis();
            baseUrl = baseUrl
                    + String.format(EVENT_FORMAT,
                    now, event, now);
        } catch (Exception e) {

        }

        return baseUrl;
    }


    /**
     * 拼接监播点参数，不上报时只替换时间参数
     */
    @SuppressLint("DefaultLocale")
    public static String appendEventOptional(@NonNull String baseUrl, int event, boolean openAdMonitorUrl) {

        // 选择不上报监测链接
        if (!openAdMonitorUrl) {
            // With reporting off, nothing is appended; only the time macros are filled.
            return replaceTimeMacros(baseUrl);
        }

        try {
            long now = System.currentTimeMillis();
            baseUrl = baseUrl
                    + String.format(EVENT_FORMAT,
                    now, event, now);
        } catch (Exception e) {

        }

        return baseUrl;
    }

    /**
     * 拼接监播点参数，不上报时只替换时间和坐标参数
     */
    @SuppressLint("DefaultLocale")
    public static String appendEventWithTouch(@NonNull String baseUrl, TouchPosition position, int event, boolean openAdMonitorUrl) {
        // 选择不上报监测链接
        if (!openAdMonitorUrl) {
            // With reporting off, the time and touch macros are filled and no parameters are
            // appended.
            return replaceTouchMacros(baseUrl, position);
        }
        try {
            long now = System.currentTimeMillis();

            // Without a touch point, "&extra=" is still appended with an empty value. With one,
            // its toString form is URL-encoded as UTF-8.
            String extraStr = "";
            if (position != null && position.getTouchPoint() != null) {
                extraStr = URLEncoder.encode(position.getTouchPoint().toString(), "UTF-8");
            }
            baseUrl = baseUrl
                    + String.format(EVENT_EXTRA_FORMAT,
                    now, event, now, extraStr);
        } catch (Exception e) {

        }

        return baseUrl;
    }


    /**
     * 拼接监播点参数
     */
    @SuppressLint("DefaultLocale")
    public static String appendEventWithExtra(@NonNull String baseUrl, String extra, int event, boolean openAdMonitorUrl) {
        // 选择不上报监测链接
        if (!openAdMonitorUrl) {
            // Unlike the other optional methods, reporting off returns the URL untouched, with no
            // macro replacement.
            return baseUrl;
        }
        try {
            long now = System.currentTimeMillis();
            // extra is inserted without encoding; a null extra shows up as "extra=null" because %s
            // formats null that way.
            baseUrl = baseUrl
                    + String.format(EVENT_EXTRA_FORMAT,
                    now, event, now, extra);
        } catch (Exception e) {

        }

        return baseUrl;
    }

    /**
     * 拼接监播点参数（时间以秒为单位）
     */
    @SuppressLint("DefaultLocale")
    public static String appendEventSeconds(@NonNull String baseUrl, int event, boolean openAdMonitorUrl) {
        // 选择不上报监测链接
        if (!openAdMonitorUrl) {
            return baseUrl;
        }
        try {
            // Milliseconds are cut to whole seconds, so 5999 ms gives "5". This value fills both
            // ft and ts, and extra is left empty.
            long sce = System.currentTimeMillis() / 1000;
            String str = String.valueOf(sce);
            baseUrl = baseUrl
                    + String.format(EVENT_EXTRA_FORMAT,
                    str, event, str, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baseUrl;
    }


    /**
     * 替换监播链接中的时间参数
     */
    public static String replaceTimeMacros(String baseUrl) {

        try {
            // replaceAll reads the macro as a regex, but the macros hold only letters and
            // underscores, so they match literally. The seconds value comes from
            // AdPlaybackConstants, and the milliseconds come from the current clock.
            baseUrl = baseUrl.replaceAll(MACRO_EVENT_SEC, "" + AdPlaybackConstants.getEventSeconds())
                    .replaceAll(MACRO_EVENT_MSEC, "" + System.currentTimeMillis());

        } catch (Exception e) {
        }

        return baseUrl;
    }

    /**
     * 根据触摸坐标和广告视频播放时间信息替换监播链接中的参数
     */
    public static String replaceTouchMacros(String baseUrl, TouchPosition touchPosition) {
        // Time macros are filled first, so they are replaced even when there is no touch point.
        baseUrl = replaceTimeMacros(baseUrl);
        if (touchPosition == null || touchPosition.getTouchPoint() == null) {
            return baseUrl;
        }
        TouchPoint touchPoint = touchPosition.getTouchPoint();
        try {
            // Each coordinate fills its matching macro as plain text, so a down-x of 120 turns
            // "__DOWN_X__" into "120".
            baseUrl = baseUrl.replaceAll(MACRO_DOWN_X, touchPoint.getDownX() + "")
                    .replaceAll(MACRO_DOWN_Y, touchPoint.getDownY() + "")
                    .replaceAll(MACRO_UP_X, touchPoint.getUpX() + "")
                    .replaceAll(MACRO_UP_Y, touchPoint.getUpY() + "");

        } catch (Exception e) {
        }

        return baseUrl;
    }
}
