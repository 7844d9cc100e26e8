/*
 * Handles one tracked event on a background task. It refreshes configuration, copies the
 * configuration and user info into the shared UploadState holder, and drops events listed as
 * blocked. Otherwise it stores the event in the local database for the Aliyun path and hands a
 * JSON report to LogApi for the channel path. It then decides whether to flush now, using the
 * stored row count and the age of the oldest row. If the network is reachable and of an allowed
 * type, it triggers LogApi sending and passes every stored event for this appId and sdkVersion to
 * the Aliyun sender.
 */
package app.log.upload

import app.upload.aliyun.AliyunEventUploader
import app.log.upload.uploader.channel.ChannelUploader
import com.cyroza.modules.lib_eventtrack.AVLConfiguration
import com.cyroza.modules.lib_eventtrack.core.db.EventTrackDatabase
import com.google.gson.Gson
import com.sdk.engine.log.LogApi
import com.sdk.engine.log.components.SDKLogConfiguration
import com.sdk.engine.log.data.TrackLog
import java.util.UUID
import unnamed.AppConfig4
import unnamed.AppContextManager
import unnamed.ClientInfo
import unnamed.DeviceInfo
import unnamed.DeviceReport
import unnamed.EventBasicInfo
import unnamed.EventExtraInfo
import unnamed.EventInfo
import unnamed.EventsRequest
import unnamed.LogEnvelope
import unnamed.LogEvent
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.SdkInfo
import unnamed.TimeUtils
import unnamed.TraceInfo

/**
 * Stores and uploads events
 */
class UploadManager {

    /**
     * Must be assigned before events arrive: while it is null, processEvent does nothing beyond
     * the config check. It also supplies the network reachability test used before sending.
     */
    @JvmField
    var uploadState: UploadState? = null
    /**
     * Used only to trigger checkToDownloadConfig2 before each event; the rules applied to the
     * event come from the configuration argument passed to upload.
     */
    @JvmField
    var configuration: AVLConfiguration? = null
    /**
     * Copied into UploadState.userInfo on every event; its appId and sdkVersion scope every stored
     * row, count and query below.
     */
    @JvmField
    var userInfo: AppConfig4? = null


    /**
     * Returns at once and leaves all work, including database writes, the ping and uploads, to
     * TaskExecutor.
     */
    fun upload(eventInfo: EventInfo, configuration: AVLConfiguration?) {
        TaskExecutor.execute { processEvent(eventInfo, configuration) }
    }

    private fun processEvent(eventInfo: EventInfo, configuration: AVLConfiguration?) {
        // 检查配置表
        this.configuration?.checkToDownloadConfig2()
        val uploadState = this.uploadState
        if (uploadState != null) {
            // 用户配置表信息
            val userInfo = this.userInfo
            // UploadState is a shared object, so each event overwrites the configuration, user
            // info and both uploaders for every reader. A null configuration argument makes every
            // enabled-flag check below false.
            UploadState.configuration = configuration
            UploadState.userInfo = userInfo
            // 阿里云内容
            UploadState.sender = AliyunEventUploader(configuration, userInfo)
            // 统一内容
            UploadState.channelUploader = ChannelUploader(userInfo)

            // check blocked event
            if (UploadState.configuration?.blockEvents != null && UploadState.configuration?.blockEvents?.isNotEmpty() == true && UploadState.configuration?.blockEvents?.first() is String
                && UploadState.configuration?.blockEvents?.any { it == eventInfo.eventId } == true
            ) {
                // Reached only when blockEvents is non-empty, its first element is a String and
                // some element equals the eventId. A blocked event is not stored or reported, and
                // it does not trigger a flush of earlier cached events.
                Logger.log(TAG, "event[" + eventInfo.eventId + "] is blocked by configuration")
                Logger.log(TAG, "current event[" + eventInfo.eventId + "] is blocked!")
            } else {
                // 存阿里云事件构建参数
                if (UploadState.configuration?.aliyunUploaderEnabled == true) {
                    // The basic row and its extras rows are written separately. A failure after
                    // the basic insert leaves the basic row stored without its extras and is only
                    // logged.
                    try {
                        // save directly
                        val instance = EventTrackDatabase.getInstance(AppContextManager.getInstance().context)
                        // A null eventId throws here; the catch below turns that into a log line,
                        // so the event is not stored.
                        val eventBasicInfo = EventBasicInfo(
                            eventInfo.eventId!!,
                            eventInfo.recordTime,
                            eventInfo.networkType,
                            eventInfo.pageId,
                            eventInfo.componentId,
                            eventInfo.actionId
                        )
                        // A missing appId or sdkVersion becomes an empty string, which is also the
                        // key later used by count, oldestTimeStamp and queryEvents, so the rows
                        // stay findable.
                        eventBasicInfo.setAppId(UploadState.userInfo?.appId ?: "")
                        eventBasicInfo.setSdkVersion(UploadState.userInfo?.sdkVersion ?: "")
                        instance.getBasicInfoDao().insert(eventBasicInfo)
                        if (eventInfo.extras != null && eventInfo.extras?.isNotEmpty() == true) {
                            val extraInfos: MutableList<EventExtraInfo> = ArrayList()
                            for ((key, value) in eventInfo.extras!!) {
                                // Extras are tied to their event only by recordTime, so two events
                                // with the same recordTime are given each other's extras when
                                // rebuilt.
                                val extraInfo = EventExtraInfo(eventBasicInfo.getRecordTime(), key, value)
                                extraInfo.setAppId(UploadState.userInfo?.appId ?: "")
                                extraInfo.setSdkVersion(UploadState.userInfo?.sdkVersion ?: "")
                                extraInfos.add(extraInfo)
                            }
                            instance.getExtraInfoDao().insert(extraInfos)
                        }
                    } catch (e: Exception) {
                        Logger.log(TAG, "persistent event info failed！")
                    }
                }


                // 存统一上报参数
                if (UploadState.configuration?.avlUploaderEnabled == true &&
                    UploadState.configuration?.downloadError != null && UploadState.configuration?.downloadError != ""
                ) {
                    // 检查AvlUploader参数配置
                    if (UploadState.channelUploader != null) {
                        // LogApi is initialized again for every event, using logConfParams with
                        // its channel set to downloadError. This check reads the argument, which
                        // here is the same object as UploadState.configuration.
                        val callback: HttpCallback =
                            HttpCallback()
                        if (configuration?.downloadError != null && configuration.downloadError != "") {
                            LogApi.init(
                                SDKLogConfiguration.Builder.createDefaultBuilder(
                                    AppContextManager.getInstance().application,
                                    configuration.logConfParams?.apply { setChannel(configuration.downloadError) }
                                ).build(), callback
                            )
                        } else {
                            Logger.log("AvlLog_AvlUploader", "channel-->null")
                        }
                    }
                    val channelUploader = UploadState.channelUploader
                    if (channelUploader != null) {
                        // The request is built from a list holding just this event.
                        val eventInfoList: MutableList<EventInfo> = ArrayList()
                        eventInfoList.clear()
                        eventInfoList.add(eventInfo)
                        val eventId: String? = eventInfo.eventId
                        val gson = Gson()
                        val brand: String = DeviceInfo.brand()
                        val model: String = DeviceInfo.model()
                        val osVersion: String = DeviceInfo.osVersion()
                        // App fields fall back to empty strings when user info is missing, while
                        // userId, packageName and the DeviceReport fields stay null.
                        val appId: String = channelUploader.userInfo?.appId ?: ""
                        val sdkVersion: String = channelUploader.userInfo?.sdkVersion ?: ""
                        val appChannel: String = channelUploader.userInfo?.appChannel ?: ""
                        val clientInfo = ClientInfo(model, osVersion, brand, DeviceInfo.getAndroidId(), appId, sdkVersion, appChannel)
                        val timezone: String = DeviceInfo.timezone()
                        val platform: String = DeviceInfo.platform()
                        val userId: String? = channelUploader.userInfo?.userId
                        val version: String? = SdkInfo.getVersion()
                        val packageName: String? = channelUploader.userInfo?.packageName
                        val logEnvelope =
                            LogEnvelope(platform = platform, userId = userId, appID = packageName, sdkVersion = version, timeZone = timezone)
                        val user = channelUploader.userInfo
                        val deviceReport = DeviceReport(
                            user?.deviceBrand,
                            user?.osVersionCode,
                            logEnvelope,
                            user?.osName,
                            user?.region,
                            user?.carrier,
                            user?.screenWidth,
                            user?.screenHeight,
                            user?.language,
                            user?.latitude?.toDouble(),
                            user?.sdkVersionCode,
                            user?.timeZoneOffset
                        )
                        val logEventList: MutableList<LogEvent> = ArrayList()
                        for (info in eventInfoList) {
                            // Trace info is left out only when pageId, componentId and networkType
                            // are all empty. If any one of them is non-empty, a TraceInfo is built
                            // that still carries the empty ones.
                            val traceInfo: TraceInfo? =
                                if (info.pageId.isEmpty() && info.componentId.isEmpty() && info.networkType.isEmpty()) {
                                    null
                                } else {
                                    TraceInfo(info.networkType, info.componentId, info.pageId)
                                }
                            // Extras are copied into a new HashMap for the report; an empty or
                            // null map is sent as null.
                            val eventParams =
                                if (info.extras != null && info.extras?.isNotEmpty() == true) HashMap(
                                    info.extras!!
                                ) else null
                            val eventCode: Int = info.actionId
                            val eventTimestamp: Long = info.recordTime
                            // A null eventId throws NullPointerException here with no catch around
                            // it, so the rest of processEvent is skipped for this event.
                            val name: String = info.eventId!!
                            val logEvent = LogEvent(eventCode, name, eventParams, traceInfo = traceInfo, eventTimestamp = eventTimestamp)
                            logEventList.add(logEvent)
                        }
                        // A fresh random UUID is generated for every request, so the same event
                        // reported twice carries two different identifiers.
                        val eventsRequest = EventsRequest(
                            clientInfo,
                            deviceReport,
                            logEventList,
                            true,
                            UUID.randomUUID().toString()
                        )
                        val json = gson.toJson(eventsRequest)
                        // The whole request is serialized with Gson and handed to LogApi as one
                        // TrackLog keyed by the eventId.
                        val log: TrackLog = TrackLog(eventId, json)
                        LogApi.onEvent(log)
                    }
                }

                // 检查发送
                // checked 为 true 时立即发送，否则等待缓存
                var checked = true
                // checked starts true, so with no configuration, eventCache 0 or a non-positive
                // limit, the flush goes ahead at once.
                if (UploadState.configuration != null) {
                    val eventCache: Int? = UploadState.configuration?.eventCache
                    if (eventCache != 0) {
                        // A null eventCache passes the check above and becomes 0 here, so it also
                        // means flush immediately.
                        val cacheLimit = UploadState.configuration?.eventCache ?: run { 0 }
                        if (cacheLimit > 0) {// >0 表示含有本地缓存机制
                            try {
                                val eventDao = EventTrackDatabase.getInstance(AppContextManager.getInstance().context).getBasicInfoDao()
                                // Counts stored basic rows for this appId and sdkVersion. When the
                                // Aliyun path is on, this includes the event just inserted.
                                val count = eventDao.count(
                                    UploadState.userInfo?.appId ?: "",
                                    UploadState.userInfo?.sdkVersion ?: ""
                                )
                                Logger.log(TAG, "current cache size: $count")
                                // Example: with eventCache 10 and 4 stored rows, the flush waits
                                // unless the timeout below has passed; with 10 or more rows it
                                // proceeds.
                                if (count < cacheLimit) {
                                    Logger.log(TAG, "cache time out : " + UploadState.configuration?.cacheTimeoutSeconds)
                                    checked = false
                                    // A cacheTimeoutSeconds of 0 sets no age limit, so below the
                                    // count limit events wait until the count is reached.
                                    if (UploadState.configuration?.cacheTimeoutSeconds != 0f) {
                                        // 仅用最早事件判断
                                        val oldestTimeStamp = eventDao.oldestTimeStamp(
                                            UploadState.userInfo?.appId ?: "",
                                            UploadState.userInfo?.sdkVersion ?: ""
                                        )
                                        Logger.log(TAG, "oldest time stamp: $oldestTimeStamp")
                                        Logger.log(TAG, "current time stamp: " + TimeUtils.now())
                                        // Age in seconds of the oldest stored row. For example,
                                        // now 65000 ms and oldest 60000 ms gives 5.0, which
                                        // flushes with a timeout of 3. It does not flush with a
                                        // timeout of 5, because the comparison is strict.
                                        val interval: Float = (TimeUtils.now() - oldestTimeStamp) / 1000f
                                        if (interval > (UploadState.configuration?.cacheTimeoutSeconds ?: 0f)) {
                                            Logger.log(TAG, "cache event time stamp is out of setting!")
                                            checked = true
                                        }
                                    }
                                }
                            } catch (exception: Exception) {
                                Logger.log(TAG, "e: $exception")
                                // Any database error during the cache check falls back to sending
                                // now rather than waiting.
                                checked = true
                            }
                        }
                    }
                }
                // Deferred events stay in the database and are considered again only when a later
                // event reaches this point.
                if (!checked) {
                    Logger.log(TAG, "use cache, uploader later")
                } else if (!uploadState.isNetworkAvailable) {
                    // When offline nothing is sent, and stored rows remain for a later event.
                    Logger.log(TAG, "network is not available")
                } else {
                    var networkAllowed = true
                    if (UploadState.configuration?.networkTypes != null && UploadState.configuration?.networkTypes?.isNotEmpty() == true
                        && UploadState.configuration?.networkTypes?.first() is String
                    ) {
                        // The list is applied only when its first element is a String, and each
                        // element is then cast to String. An empty or missing list allows every
                        // network type.
                        val curNetworkType = NetworkUtils.getCurrentNetworkType(AppContextManager.getInstance().context)
                        networkAllowed = UploadState.configuration?.networkTypes!!.any { curNetworkType == it as String }
                    }
                    if (!networkAllowed) {
                        Logger.log(TAG, "current network type is not permitted")
                    } else {
                        // Requires channel reporting and a ChannelUploader, but unlike the report
                        // step above it does not require downloadError to be set.
                        if (UploadState.configuration?.avlUploaderEnabled == true && UploadState.channelUploader != null) {
                            LogApi.sendLog()
                        }

                        // 从数据库重建事件
                        val events: MutableList<EventInfo> = ArrayList()
                        try {
                            try {
                                val instance = EventTrackDatabase.getInstance(AppContextManager.getInstance().context)
                                // Reads every stored row for this appId and sdkVersion, not only
                                // the current event, so each flush hands the whole cache to the
                                // sender.
                                val dataList = instance.getBasicInfoDao().queryEvents(
                                    UploadState.userInfo?.appId ?: "",
                                    UploadState.userInfo?.sdkVersion ?: ""
                                )
                                for (basicInfo in dataList) {
                                    val extras: MutableMap<String, String> = HashMap()
                                    // Extras are fetched per row by recordTime, one query per
                                    // stored event.
                                    val queryExtras = instance.getExtraInfoDao().queryEvents(
                                        basicInfo.getRecordTime(),
                                        UploadState.userInfo?.appId ?: "",
                                        UploadState.userInfo?.sdkVersion ?: ""
                                    )
                                    if (queryExtras.isNotEmpty()) {
                                        for (extra in queryExtras) {
                                            extras[extra.key] = extra.value
                                        }
                                    }
                                    var info: EventInfo
                                    // The two chains differ only in whether extras is set, so an
                                    // event without stored extras is built with no extras map at
                                    // all.
                                    info = if (extras.isNotEmpty()) {
                                        EventInfo.builder()
                                            .recordTime(basicInfo.getRecordTime())
                                            .eventId(basicInfo.getEventId())
                                            .timeStamp(basicInfo.getTimeStamp())
                                            .networkType(basicInfo.getNetworkType())
                                            .pageId(basicInfo.getPageId())
                                            .componentId(basicInfo.getComponentId())
                                            .actionId(basicInfo.getActionIdValue())
                                            .extras(extras)
                                            .build()
                                    } else {
                                        EventInfo.builder()
                                            .recordTime(basicInfo.getRecordTime())
                                            .eventId(basicInfo.getEventId())
                                            .timeStamp(basicInfo.getTimeStamp())
                                            .networkType(basicInfo.getNetworkType())
                                            .pageId(basicInfo.getPageId())
                                            .componentId(basicInfo.getComponentId())
                                            .actionId(basicInfo.getActionIdValue())
                                            .build()
                                    }
                                    events.add(info)
                                }
                            } catch (e: Exception) {
                                // Events rebuilt before the failure stay in the list and are still
                                // sent below.
                                Logger.log(TAG, "rebuild event info failed, e: $e")
                            }
                        } catch (ignored: Throwable) {
                        }
                        if (events.isEmpty()) {
                            Logger.log(TAG, "list is empty, maybe build failed")
                        } else {
                            // 发送阿里云
                            if (UploadState.configuration?.aliyunUploaderEnabled == true) {
                                // Each event is uploaded separately with its own SendCallback;
                                // nothing in this method removes rows from the database.
                                for (info in events) {
                                    if (UploadState.sender != null) {
                                        UploadState.sender?.upload(info, SendCallback(info))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "AvlLog_UploadManager"
    }
}
