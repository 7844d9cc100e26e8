/*
 * Gson payload shapes for the event-tracking upload, with each field bound to a snake_case JSON
 * name, plus the SDK's product name and version strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Device and app identity; any of these fields may be null.
 */
data class ClientInfo(
    @SerializedName("model") val model: String?,
    @SerializedName("os_version") val osVersion: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("android_id") val androidId: String?,
    @SerializedName("app_id") val appId: String?,
    @SerializedName("app_version") val appVersion: String?,
    @SerializedName("channel") val channel: String?
)

/**
 * Common envelope; unset fields default to null, and sdkType defaults to 5.
 */
data class LogEnvelope(
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("app_id") val appID: String? = null,
    @SerializedName("app_version") val appVersion: String? = null,
    @SerializedName("app_name") val appName: String? = null,
    @SerializedName("sdk_product") val sdkProduct: String? = null,
    @SerializedName("sdk_version") val sdkVersion: String? = null,
    @SerializedName("sdk_type") val sdkType: Int = 5,
    @SerializedName("time_zone") val timeZone: String? = null
)

/**
 * One device report. env is its only non-null field, so every report carries an envelope.
 */
data class DeviceReport(
    @SerializedName("brand") val brand: String?,
    @SerializedName("os_version_code") val osVersionCode: Int?,
    @SerializedName("env") val env: LogEnvelope,
    @SerializedName("os_name") val osName: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("carrier") val carrier: String?,
    @SerializedName("screen_width") val screenWidth: Int?,
    @SerializedName("screen_height") val screenHeight: Int?,
    @SerializedName("language") val language: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("sdk_version_code") val sdkVersionCode: Int?,
    @SerializedName("time_zone_offset") val timeZoneOffset: Int?
)

/**
 * All three ids are required, non-null strings.
 */
data class TraceInfo(
    @SerializedName("parent_span_id") val parentSpanId: String,
    @SerializedName("span_id") val spanId: String,
    @SerializedName("trace_id") val traceId: String
)

/**
 * One uploaded event. eventCode is an Int here while EventBuilder holds its code as a String.
 * eventLevel defaults to 8, and label, trace info and user properties stay null unless given.
 */
data class LogEvent(
    @SerializedName("event_code") val eventCode: Int,
    @SerializedName("name") val name: String,
    @SerializedName("event_params") val eventParams: Map<String, String>?,
    @SerializedName("event_label") val eventLabel: String? = null,
    @SerializedName("trace_info") val traceInfo: TraceInfo? = null,
    @SerializedName("event_timestamp") val eventTimestamp: Long,
    @SerializedName("event_level") val eventLevel: Int = 8,
    @SerializedName("user_properties") val userProperties: Map<String, String>? = null
)

/**
 * Returns fixed product and version strings, with no lookup at run time.
 */
object SdkInfo {
    fun getVersion(): String = "1.6.6"
    fun getProduct(): String = "lib_eventtrack"
}
