/*
 * Records app analytics events in two places: every event goes to the statistics SDK's event
 * store, and once init has built the upload manager, each event with a code also goes to the event
 * tracker as an EventInfo. The on* methods build a parameter map and funnel into record. Start
 * calls put timestamps in a shared map, and the matching end calls remove them to add a duration.
 * Events recorded before init reach only the SDK.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.cyroza.modules.lib_eventtrack.AVLConfiguration;
import com.data.plus.statistic.bean.XNEventBean;
import com.data.plus.statistic.core.SdkConfig;
import com.data.plus.statistic.core.SdkCore;
import com.data.plus.statistic.device.identity.DeviceIdentity;
import com.data.plus.statistic.event.EventManager;
import com.data.plus.statistic.utils.XNPermissionType;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.log.upload.UploadManager;
import app.log.upload.UploadState;

/**
 * The statistics client behind StatisticsLogger. Each page, click, show, slide, monitor and
 * permission event is stored and uploaded by the statistics SDK (EventManager) and handed to the
 * event tracker (UploadManager) once tracking is set up by {@link #init(Application, String)}.
 */
public final class StatisticsClient {
    public static final String TAG = "StatisticsClient";
    /** Event types; as the tracker's action id they are the position in this list plus one. */
    public static final String[] TYPES = {"click", "show", "slide", "page_start", "page_end", "monitor_start", "monitor_end", "permission"};
    /**
     * One shared instance holds all the state below, so page and monitor timings pair up across
     * callers.
     */
    private static final StatisticsClient INSTANCE = new StatisticsClient();

    /**
     * This field stays null until init has finished configuring the manager. record reads it once
     * into a local, so one event sees either no manager or a configured one.
     */
    public UploadManager uploadManager;
    /**
     * Start times in milliseconds, keyed by page name for pages and by "monitor:" plus the name
     * for monitors. A page and a monitor with the same name therefore keep separate entries.
     */
    private final Map<String, Long> startTimes = new HashMap<>();

    public static StatisticsClient getInstance() {
        return INSTANCE;
    }

    /**
     * Sets up both tracking stacks: the statistics SDK with the upload address of the asset
     * statistic.json, and the event tracker with the etconfig.dat configuration. channel is the
     * app's distribution channel, sent with events and log files.
     */
    public void init(Application app, String channel) {
        // The context holder is set first because record asks it for the network type.
        AppContextManager.init(app);
        SdkCore.getInstance().preInit(app);
        // If statistic.json is missing or unreadable, the error is logged and the SDK is still
        // initialised, with a null upload address.
        String url = null;
        try (InputStream in = app.getAssets().open("statistic.json")) {
            url = ConfigReader.INSTANCE.get(ConfigParser.INSTANCE.parse(in), "", new String[]{"upload_url"});
        } catch (IOException e) {
            Logger.error(TAG, "statistic.json: " + e);
        }
        SdkCore.getInstance().init(new SdkConfig(url));

        AVLConfiguration configuration = new AVLConfiguration();
        configuration.setDownloadError(channel);
        UploadManager manager = new UploadManager();
        manager.configuration = configuration;
        manager.userInfo = buildUserInfo(app, channel);
        manager.uploadState = UploadState.INSTANCE;
        uploadManager = manager;
        // Events stored while the app was last running go out now.
        EventManager.getInstance().uploadLocalEvents("init");
    }

    /**
     * Describes the app and device for the tracker; the package name serves as both app id and
     * package name.
     */
    private static AppConfig4 buildUserInfo(Context context, String channel) {
        AppConfig4 info = new AppConfig4();
        info.setAppId(context.getPackageName());
        info.setPackageName(context.getPackageName());
        info.setAppVersion(DeviceInfo.INSTANCE.getVersionName());
        info.setAppName(DeviceInfo.INSTANCE.getAppName());
        info.setAppChannel(channel);
        info.setSdkVersion(SdkInfo.INSTANCE.getVersion());
        info.setDeviceId(DeviceIdentity.instance.getUuid());
        info.setDeviceBrand(Build.BRAND);
        info.setOsName("android");
        info.setOsVersionCode(Build.VERSION.SDK_INT);
        info.setRegion(Locale.getDefault().getCountry());
        info.setCarrier(String.valueOf(DeviceInfo.INSTANCE.getCarrierType()));
        info.setScreenWidth(DeviceInfo.INSTANCE.getScreenWidth());
        info.setScreenHeight(DeviceInfo.INSTANCE.getScreenHeight());
        info.setLanguage(Locale.getDefault().getLanguage());
        // The offset is in minutes and ignores daylight saving; for example, UTC+8 is 28800000 ms,
        // giving 480.
        info.setTimeZoneOffset(TimeZone.getDefault().getRawOffset() / 60000);
        return info;
    }

    public void onViewPageStart(String pageName) {
        // The current page is kept so that later events without a page_id are tagged with it.
        PageState.currentPage = pageName;
        // A second start for the same page replaces the earlier time.
        startTimes.put(pageName, System.currentTimeMillis());
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_id", pageName);
        record(pageName, "page_start", params);
    }

    public void onViewPageEnd(String pageName, String page, Map<String, Object> extras) {
        HashMap<String, Object> params = new HashMap<>();
        if (extras != null) {
            params.putAll(extras);
        }
        // page_id is put after the extras, so it overrides any page_id they carry. The timing key
        // stays pageName even when page differs.
        params.put("page_id", page != null ? page : pageName);
        // Removing the entry means a repeated end, or an end without a start, sends no stay_ms.
        // For example, a start at 10000 ms and an end at 13500 ms gives stay_ms 3500.
        Long start = startTimes.remove(pageName);
        if (start != null) {
            params.put("stay_ms", System.currentTimeMillis() - start);
        }
        record(pageName, "page_end", params);
    }

    public void onClick(String eventCode, Map<String, Object> params) {
        record(eventCode, "click", params);
    }

    public void onShow(String eventCode, Map<String, Object> params) {
        record(eventCode, "show", params);
    }

    public void onSlide(String eventCode, Map<String, Object> params) {
        record(eventCode, "slide", params);
    }

    public void onMonitorStart(String eventName) {
        startTimes.put("monitor:" + eventName, System.currentTimeMillis());
        // monitor_start carries no parameters of its own.
        record(eventName, "monitor_start", new HashMap<>());
    }

    public void onMonitorEnd(String eventName, Map<String, Object> extras) {
        HashMap<String, Object> params = new HashMap<>();
        if (extras != null) {
            params.putAll(extras);
        }
        // Monitors pair like pages: duration_ms is added only when a matching start is still
        // stored.
        Long start = startTimes.remove("monitor:" + eventName);
        if (start != null) {
            params.put("duration_ms", System.currentTimeMillis() - start);
        }
        record(eventName, "monitor_end", params);
    }

    public void onGrand(XNPermissionType type, boolean granted) {
        HashMap<String, Object> params = new HashMap<>();
        // The permission type is sent as its String.valueOf text, and the result as "1" for
        // granted and "0" for denied.
        params.put("permission", String.valueOf(type));
        params.put("permission_result", granted ? "1" : "0");
        record("permission", "permission", params);
    }

    /**
     * The caller builds the permission parameters; they are sent as given under the permission
     * event code and type.
     */
    public void onGrand(Map<String, Object> params) {
        record("permission", "permission", params);
    }

    private void record(String eventCode, String type, Map<String, Object> params) {
        // A shallow copy, so the caller's map is never changed, and a null map becomes an empty
        // one.
        HashMap<String, Object> copy = params == null ? new HashMap<>() : new HashMap<>(params);
        // Every event reaches the SDK store, whatever the tracker's state.
        EventManager.getInstance().recordEvent(true, "1", new XNEventBean(eventCode, type, DeviceIdentity.instance.getUuid(), copy));
        UploadManager manager = uploadManager;
        // The tracker part is skipped when there is no manager yet (before init) or no event code.
        if (manager == null || eventCode == null) {
            return;
        }
        // The tracker takes string extras, so each value is turned into text; a null value becomes
        // "null".
        HashMap<String, String> extras = new HashMap<>();
        for (Map.Entry<String, Object> entry : copy.entrySet()) {
            extras.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // page_id and element_content, when present, fill the tracker's page and component.
        // Otherwise the page falls back to the last started page ("null" if there is none) and the
        // component to an empty string.
        Object pageId = copy.get("page_id");
        Object component = copy.get("element_content");
        // actionId is the type's position in TYPES plus one; for example, page_start gives 4 and
        // permission gives 8. A type not in the list would give 0.
        EventInfo info = EventInfo.builder()
                .eventId(eventCode)
                .networkType(NetworkUtils.getCurrentNetworkType(AppContextManager.INSTANCE.getContext()))
                .pageId(pageId != null ? pageId.toString() : String.valueOf(PageState.currentPage))
                .componentId(component != null ? component.toString() : "")
                .actionId(java.util.Arrays.asList(TYPES).indexOf(type) + 1)
                .extras(extras)
                .build();
        // The upload uses the configuration that init stored on the manager.
        manager.upload(info, manager.configuration);
    }
}
