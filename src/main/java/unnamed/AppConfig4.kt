/*
 * Holds the app and device facts attached to tracked events as plain mutable properties; every one
 * starts null and stays null until a caller fills it.
 */
package unnamed

/**
 * The app and device facts sent with tracked events (the uploaders' "user info").
 */
class AppConfig4 {
    var appId: String? = null
    var appVersion: String? = null
    var appChannel: String? = null
    var appName: String? = null
    var sdkVersion: String? = null
    var userId: String? = null
    var packageName: String? = null
    var deviceId: String? = null
    var deviceBrand: String? = null
    var osName: String? = null
    var osVersionCode: Int? = null
    var region: String? = null
    var carrier: String? = null
    var screenWidth: Int? = null
    var screenHeight: Int? = null
    var language: String? = null
    /**
     * Typed as Number, so it can hold any numeric kind, unlike the Int properties.
     */
    var latitude: Number? = null
    var sdkVersionCode: Int? = null
    var timeZoneOffset: Int? = null
}
