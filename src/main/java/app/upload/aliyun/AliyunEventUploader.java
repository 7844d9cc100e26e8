/*
 * Sends event records to the Aliyun Log Service through its Android producer client. On the first
 * upload, loadConfig reads the endpoint, project, log store and keys from AVLConfiguration, then
 * initClient builds the producer and sends the first batch; later uploads go straight to
 * sendEvents. sendEvents packs device and app details plus one LogEvent per record into an
 * EventsRequest, serialises it with Gson and hands the result to the producer as a single log. The
 * caller's UploadCallback is told at once, with code 2, whether addLog accepted the log. An
 * accepted log is queued in pendingCallbacks and reported again, with code 1, when the producer
 * reports, matched first in, first out.
 */
package app.upload.aliyun;

import app.upload.UploadCallback;
import app.upload.EventUploader;

import unnamed.DeviceInfo;

import unnamed.AppConfig4;
import unnamed.AppContextManager;
import unnamed.ClientInfo;
import unnamed.DeviceReport;
import unnamed.EventRecord;
import unnamed.EventsRequest;
import unnamed.LogEnvelope;
import unnamed.LogEvent;
import unnamed.Logger;
import unnamed.SdkInfo;
import unnamed.TraceInfo;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.cyroza.modules.lib_eventtrack.AVLConfiguration;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Aliyun uploader
 *
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AliyunEventUploader implements EventUploader {

    public final String TAG = AliyunEventUploader.class.getSimpleName();
    // Stays null until initClient builds it; upload uses null here to decide whether it must load
    // the configuration and build the client first.
    public LogProducerClient client;
    // The five connection fields (endpoint through accessKeySecret) are filled by loadConfig; all
    // five become null when configuration is null.
    @Nullable
    public String endpoint;
    @Nullable
    public String project;
    @Nullable
    public String logStore;
    @Nullable
    public String accessKeyId;
    @Nullable
    public String accessKeySecret;
    @Nullable
    public AVLConfiguration configuration;
    // Source of the app id, version, channel and device fields in sendEvents; when it is null
    // those values become "" or null.
    @Nullable
    public AppConfig4 appConfig;
    // The callers whose sends the producer has not reported yet, oldest first; each report goes
    // to the oldest.
    public final Queue<UploadCallback> pendingCallbacks = new ConcurrentLinkedQueue<>();


    // loadConfig throws here if configuration is present but any of its five fields is null. Its
    // boolean result is ignored, because upload calls loadConfig again before building the client.
    public AliyunEventUploader(@Nullable AVLConfiguration configuration, @Nullable AppConfig4 appConfig) {
        this.configuration = configuration;
        this.appConfig = appConfig;
        loadConfig();
    }

    /**
     * Construct the event request to upload the events.
     * @param eventList It will send list to backend
     * @param iClient The event uploaded interface
     */
    public final void sendEvents(List<EventRecord> eventList, UploadCallback iClient) {
        List<EventRecord> eventList1 = eventList;
        // Only eventList is checked; iClient may be null, in which case nothing is queued and no
        // result is reported.
        Intrinsics.checkNotNullParameter(eventList1, "eventList");

        //construct client
        String model = DeviceInfo.INSTANCE.getModel();  // The Smartphone model
        String osVersion = DeviceInfo.INSTANCE.getOsVersion(); // OS version
        String brand = DeviceInfo.INSTANCE.getBrand(); // Smartphone brand
        String androidId = DeviceInfo.INSTANCE.getAndroidId();
        // App id, version and channel default to "" rather than null when appConfig or its getter
        // yields null.
        String appId = "";
        String appVersion = "";
        String appChannel = "";
        AppConfig4 localAppConfig = appConfig;
        if (localAppConfig != null) {
            String value = localAppConfig.getAppId();
            if (value != null) {
                appId = value;
            }
            value = localAppConfig.getAppVersion();
            if (value != null) {
                appVersion = value;
            }
            value = localAppConfig.getAppChannel();
            if (value != null) {
                appChannel = value;
            }
        }
        ClientInfo clientInfo = new ClientInfo(
                model,
                osVersion,
                brand,
                androidId,
                appId,
                appVersion,
                appChannel
        );

        //construct deviceReport

        // The SDK version
        String sdkVersion = DeviceInfo.INSTANCE.getSdkVersion();
        //The SDK build version
        String sdkBuild = DeviceInfo.INSTANCE.getSdkBuild();
        //The product name of the SDK
        String product = SdkInfo.INSTANCE.getProduct();

        // The device id and app name come from appConfig and are null without it; the other
        // arguments are passed exactly as written.
        LogEnvelope envelope = new LogEnvelope(
                null,
                localAppConfig == null ? null: localAppConfig.getDeviceId(),
                null,
                sdkBuild,
            localAppConfig == null ? null: localAppConfig.getAppName(),
                product,
                sdkVersion,
                5,
                null
        );
        // Every appConfig field here is null without appConfig. Latitude is unboxed to a double
        // only when present, otherwise it is null.
        DeviceReport deviceReport = new DeviceReport(
                localAppConfig == null ? null: localAppConfig.getDeviceBrand(),
                localAppConfig == null ? null: localAppConfig.getOsVersionCode(),
                envelope,
                localAppConfig == null ? null: localAppConfig.getOsName(),
                localAppConfig == null ? null: localAppConfig.getRegion(),
                localAppConfig == null ? null: localAppConfig.getCarrier(),
                localAppConfig == null ? null: localAppConfig.getScreenWidth(),
                localAppConfig == null ? null: localAppConfig.getScreenHeight(),
                localAppConfig == null ? null: localAppConfig.getLanguage(),
                localAppConfig == null || localAppConfig.getLatitude() == null ? null: localAppConfig.getLatitude() == null ? null : localAppConfig.getLatitude().doubleValue(),
                localAppConfig == null ? null: localAppConfig.getSdkVersionCode(),
                localAppConfig == null ? null: localAppConfig.getTimeZoneOffset()
        );

        //construct event list to request
        List<LogEvent> eventsList = new ArrayList<>();
        // Builds one LogEvent per record, in input order; an empty list still produces a request,
        // just with no events in it.
        for (EventRecord event : eventList1) {
            TraceInfo traceInfo = null;

            //if any element of traceId, spanId, parentSpanId is not empty, new the traceInfo object.
            if (!event.getTraceId().isEmpty() ||
                    !event.getSpanId().isEmpty() ||
                    !event.getParentSpanId().isEmpty()) {
                // The TraceInfo constructor takes parent span, span and trace id, in that order.
                traceInfo =
                        new TraceInfo(
                                event.getParentSpanId(),
                                event.getSpanId(),
                                event.getTraceId()
                        );
            }
            // Attributes are copied into a fresh map; a null or empty source map yields null
            // rather than an empty map.
            Map attributes = null;
            if (event.getAttributes() != null && !event.getAttributes().isEmpty()) {
                attributes = new HashMap();
                for (Map.Entry<String, String> entry : event.getAttributes().entrySet()) {
                    attributes.put(entry.getKey(), entry.getValue());
                }
            }

            eventsList.add(
                    new LogEvent(
                            event.getType(),
                            event.getName(),
                            attributes,
                            null,
                            traceInfo,
                            event.getTimestamp(),
                            8,
                            null
                    )
            );
        }

        //construct request
        EventsRequest eventsRequest = new EventsRequest(
                clientInfo,
                deviceReport,
                eventsList,
                true,
                UUID.randomUUID().toString()
        );
        // The whole request becomes one JSON string, so each batch travels as a single log with
        // one "events" field and carries a fresh random UUID.
        Gson gson = new Gson();
        String json = gson.toJson(eventsRequest);

        //send logs with addLog method
        {
            Log log1 = new Log();
            log1.putContent("events", json);
            LogProducerClient logProducerClient = client;
            // This throws if client is still null; only initClient assigns it.
            if (logProducerClient == null) Intrinsics.throwUninitializedPropertyAccessException("mClient");
            // The callback is queued before addLog so that a producer report arriving even during
            // addLog finds this caller in the queue.
            if (iClient != null) pendingCallbacks.offer(iClient);
            LogProducerResult result = logProducerClient.addLog(log1, 1);
            // A log the producer refused is never reported.
            if (iClient != null && !result.isLogProducerResultOk()) pendingCallbacks.remove(iClient);
            Logger logger = Logger.INSTANCE;
            logger.info(this.TAG, Intrinsics.stringPlus("aliyun addLog result: logProductResult.isLogProducerResultOk = ", result.isLogProducerResultOk()));

            if (iClient != null) {
                // The immediate report carries code 2, whether addLog accepted the log, an empty
                // request id and message, and zero sizes.
                iClient.onUploadResult(2, result.isLogProducerResultOk(), "", "", 0, 0);
            }
        }
    }


    // Called only from upload, when client is null and loadConfig returned true. It builds the
    // producer from the loaded fields and then sends the first batch.
    public final void initClient(List<EventRecord> eventList, UploadCallback iClient) {

        LogProducerConfig config = new LogProducerConfig(AppContextManager.INSTANCE.getApp().getContext(), endpoint, project, logStore, accessKeyId, accessKeySecret);
        // Logs are persisted to files under filesDir/<package>/log.data with forced flushing and
        // these limits: 10 files of 1048576 bytes (1 MiB) each and 65536 logs.
        config.setPersistent(1);
        //get the path of saving log files
        File destLogDir = new File(AppContextManager.INSTANCE.getApp().getContext().getFilesDir(), AppContextManager.INSTANCE.getApp().getContext().getPackageName());
        // The directory is created before the producer is given a path inside it.
        if (!destLogDir.exists()) {
            destLogDir.mkdirs();
        }
        config.setPersistentFilePath(Intrinsics.stringPlus(destLogDir.getPath(), (Object) "/log.data"));
        config.setPersistentForceFlush(1);
        config.setPersistentMaxFileCount(10);
        config.setPersistentMaxFileSize(1048576);
        config.setPersistentMaxLogCount(65536);
        //log upload result callback, you can refer onUploadResult function for detail
        try {
            // Each producer result goes to the oldest caller whose send is not reported yet; every
            // caller also gets the code-2 result from sendEvents.
            client = new LogProducerClient(config, (resultCode, requestId, errorMessage, logBytes, compressedBytes) -> {
                // poll takes the oldest waiting caller; if the queue is empty, the report goes
                // nowhere.
                UploadCallback pending = pendingCallbacks.poll();
                if (pending != null) onUploadResult(pending, this, resultCode, requestId, errorMessage, logBytes, compressedBytes);
            });
            // The first batch is sent inside the try, so an exception from sendEvents is logged
            // and swallowed just like a failed client construction. Because client is already set
            // by then, later uploads skip straight to sendEvents.
            sendEvents(eventList, iClient);
        } catch (Throwable e) {
            Logger logger = Logger.INSTANCE;
            logger.info(this.TAG, Intrinsics.stringPlus("aliyun LogProducerClient init failed! e=", e));
        }
    }

    public final boolean isEmptyOrNull(String str) {
        return str == null || str.length() == 0;
    }

    // Resets the five fields to "", then overwrites each with configuration's value, or with null
    // when configuration is null. It throws if configuration is present but a field is null. It
    // returns false only when all five are null or empty; for example, a set endpoint with the
    // other four "" still returns true.
    public final boolean loadConfig() {
        endpoint = "";
        project = "";
        logStore = "";
        accessKeyId = "";
        accessKeySecret = "";

        String mAliyunEndPoint = null;
        if (configuration != null) {
            mAliyunEndPoint = configuration.aliyunEndpoint;
            if (mAliyunEndPoint == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAliyunEndPoint");
                throw null;
            }
        }
        endpoint = mAliyunEndPoint;

        String mAliyunProject = null;
        if (configuration != null) {
            mAliyunProject = configuration.aliyunProject;
            if (mAliyunProject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAliyunProject");
                throw null;
            }
        }
        project = mAliyunProject;

        String mAliyunLogStore = null;
        if (configuration != null) {
            mAliyunLogStore = configuration.logStore;
            if (mAliyunLogStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAliyunLogStore");
                throw null;
            }
        }
        logStore = mAliyunLogStore;

        String mAliyunAccessKeyID = null;
        if (configuration != null) {
            mAliyunAccessKeyID = configuration.accessKeyId;
            if (mAliyunAccessKeyID == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAliyunAccessKeyID");
                throw null;
            }
        }
        accessKeyId = mAliyunAccessKeyID;

        String mAliyunAccessKeySecret = null;
        if (configuration != null) {
            mAliyunAccessKeySecret = configuration.accessKeySecret;
            if (mAliyunAccessKeySecret == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAliyunAccessKeySecret");
                throw null;
            }
        }
        accessKeySecret = mAliyunAccessKeySecret;

        if (isEmptyOrNull(mAliyunEndPoint) && isEmptyOrNull(project) && isEmptyOrNull(logStore) && isEmptyOrNull(accessKeyId) && isEmptyOrNull(accessKeySecret)) {
            Logger logger = Logger.INSTANCE;
            logger.info(this.TAG, "config get failed!");
            return false;
        }
        return true;
    }

    // Static and explicitly parameterised so the producer lambda can pass in both the queued
    // callback and this uploader. It reports code 1 and counts the upload as a success only when
    // resultCode is 0.
    public static final void onUploadResult(UploadCallback $iClient, AliyunEventUploader this$0, int resultCode, String requestId, String errorMessage, int logBytes, int compressedBytes) {
        Intrinsics.checkNotNullParameter($iClient, "$iClient");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $iClient.onUploadResult(1, resultCode == 0, requestId, errorMessage, logBytes, compressedBytes);
        Logger logger = Logger.INSTANCE;
        logger.info(this$0.TAG, "aliyun uploader result: resultCode = " + resultCode + ", reqId = " + requestId + ", errorMessage = " + errorMessage + ", logBytes = " + logBytes + ", compressedBytes = " + compressedBytes);
    }

    @Override
    public void upload(@NotNull EventRecord eventInfo, @NotNull UploadCallback iClient) {
        Intrinsics.checkNotNullParameter(eventInfo, "eventInfo");
        Intrinsics.checkNotNullParameter(iClient, "iClient");
        // The single record is wrapped in a one-item list, since sendEvents and initClient take
        // lists.
        ArrayList<EventRecord> eventList = new ArrayList<>();
        eventList.add(eventInfo);
        Intrinsics.checkNotNullParameter(eventList, "eventList");
        Intrinsics.checkNotNullParameter(iClient, "iClient");
        Logger logger = Logger.INSTANCE;
        logger.info(this.TAG, "uploadEvent");
        // With no client yet, loadConfig runs again and initClient runs only if it returns true.
        // Otherwise the call is only logged and iClient is never invoked.
        if (client == null) {
            boolean bool = loadConfig();
            if (!bool) {
                logger.info(this.TAG, "please init aliyun logger client first");
            } else {
                initClient(eventList, iClient);
            }
       } else {
            sendEvents(eventList, iClient);
       }
    }
}
