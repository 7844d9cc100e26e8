/*
 * Static helpers that log each statistics event and forward it to the StatisticsClient singleton:
 * page start and end, monitor start and end, permission results, and click, show and slide events
 * built with EventBuilder. Page starts record the page name in PageState, and page ends pass
 * PageState.currentPage along with the page name.
 */
package unnamed;

import android.util.Log;

import com.data.plus.statistic.utils.XNPermissionType;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 数据统计
 */
public class StatisticsLogger {
    public static final String TAG = "NPStatistic";
    /**
     * One shared Gson instance, used only to print event data into log lines.
     */
    public static Gson gson = new Gson();

    /**
     * 权限获取处理
     *
     * @param type     权限类型：XNPermissionType
     * @param isGranted 获取是否成功
     *                 true - 成功
     *                 false - 失败
     */
    public static void reportPermission(XNPermissionType type, boolean isGranted) {
        // Logged through LogUtils.d, unlike the Log.w calls elsewhere here.
        LogUtils.d(TAG, "!--->grand p:" + type + "; granted:" + isGranted);
        StatisticsClient.getInstance().onGrand(type, isGranted);
    }

    /**
     * 结束页面记录
     *
     * @param pageName      页面名称
     */
    public static void reportPageEnd(String pageName) {
        Log.w(TAG, "onViewPageEnd：" + pageName);
        // PageState.currentPage is sent as the second argument, with no monitor data.
        StatisticsClient.getInstance().onViewPageEnd(pageName, PageState.currentPage,null);
    }

    /**
     * 开始页面记录
     *
     * @param pageName 页面名称
     */
    public static void reportPageStart(String pageName) {
        Log.w(TAG, "onViewPageStart：" + pageName);
        // Stored before forwarding, so PageState holds the name even if onViewPageStart throws.
        PageState.lastStartedPage = pageName;
        StatisticsClient.getInstance().onViewPageStart(pageName);
    }

    /**
     * 处理权限申请结果
     */
    public static void reportPermissionResult(boolean isGranted, String permissionString, String description) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("permission", permissionString);
        // The grant outcome is sent as the string "1" or "0", not as a boolean.
        if (isGranted) {
            params.put("permission_result", "1");
        } else {
            params.put("permission_result", "0");
        }
        params.put("permission_description", description);
        // Goes to the map overload of onGrand, not the typed one used by reportPermission.
        StatisticsClient.getInstance().onGrand(params);
    }

    /**
     * 统计页面结束
     */
    public static void reportPageEnd(String pageName, HashMap<String, Object> monitorJson) {
        Log.w(TAG, "onViewPageEnd：" + pageName);
        // Same as the one-argument reportPageEnd, plus monitorJson passed through as given.
        StatisticsClient.getInstance().onViewPageEnd(pageName, PageState.currentPage, monitorJson);
    }

    /**
     * 统计滑动事件
     */
    public static void reportSlide(EventBuilder eventBean) {
        // A null event is dropped without logging or reporting.
        if (eventBean != null) {
            Log.w(TAG, "onSlide：" + gson.toJson(eventBean.getParams()));
            StatisticsClient.getInstance().onSlide(eventBean.eventCode, eventBean.getParams());
        }
    }

    /**
     * 统计展示事件
     */
    public static void reportShow(EventBuilder eventBean) {
        if (eventBean != null) {
            Log.w(TAG, "onShow：eventBean.eventCode = " + eventBean.eventCode + " ::: " + gson.toJson(eventBean.getParams()));
            StatisticsClient.getInstance().onShow(eventBean.eventCode, eventBean.getParams());
        }
    }

    /**
     * 统计事件开始
     */
    public static void reportMonitorStart(String eventName) {
        Log.w(TAG, "monitorStart：" + eventName);
        StatisticsClient.getInstance().onMonitorStart(eventName);
    }

    /**
     * 事件结束
     */
    public static void reportMonitorEnd(String eventName, HashMap<String, Object> monitorJson) {
        Log.w(TAG, "monitorEnd：" + eventName);
        StatisticsClient.getInstance().onMonitorEnd(eventName, monitorJson);
    }

    /**
     * 结束页面记录，使用传入的页面标识
     */
    public static void reportPageEndWithType(String eventName, String event) {
        // Sends the caller's page identifier instead of PageState.currentPage and writes no log
        // line.
        StatisticsClient.getInstance().onViewPageEnd(eventName, event,null);
    }

    /**
     * 点击事图统计
     */
    public static void reportClick(EventBuilder eventBean) {
        if (eventBean != null) {
            // Unlike reportShow, the log prints the whole EventBuilder as JSON, not just its
            // params.
            Log.w(TAG, "onClick：eventCode = " + eventBean.eventCode + " ::: " + gson.toJson(eventBean));
            StatisticsClient.getInstance().onClick(eventBean.eventCode, eventBean.getParams());
        }
    }
}
