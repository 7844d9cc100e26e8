/*
 * Collects device, app and network properties for the tracking SDK. It reads Build, Locale,
 * TimeZone, TelephonyManager, PackageManager and the application context from
 * AppContextManager.instance. Most getters wrap their read in try/catch and return "" or 0 instead
 * of throwing. The exceptions are getUniqueDeviceId, which catches only NameNotFoundException,
 * getWlanMacAddress, which declares SocketException, and getScreenWidth and getScreenHeight, which
 * have no catch. brand, model, osVersion and language are @JvmStatic forwards to their
 * get-prefixed functions, so Java callers can reach them statically.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.WindowManager

import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.net.NetworkInterface
import java.net.SocketException
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.TimeZone

import com.data.plus.statistic.device.identity.DeviceIdentity

object DeviceInfo {

    /** The tracking SDK's version and build, as sent with events. */
    fun getSdkVersion(): String = SdkInfo.getVersion()

    /**
     * This is a fixed build string; unlike getSdkVersion, it does not consult SdkInfo.
     */
    fun getSdkBuild(): String = "1"

    @JvmStatic fun brand(): String = getBrand()

    @JvmStatic fun model(): String = getModel()

    @JvmStatic fun osVersion(): String = getOsVersion()

    @JvmStatic fun language(): String = getLanguage()

    /**
     * Returns the default zone's ID string, such as "Asia/Shanghai", not an offset.
     */
    @JvmStatic fun timezone(): String = TimeZone.getDefault().id

    @JvmStatic fun platform(): String = "android"

    /**
     * Pixel width comes from the application context's display metrics, while getScreenInches
     * measures with Display.getRealSize instead, so the two can differ.
     */
    fun getScreenWidth(): Int =
        AppContextManager.instance.context.resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int =
        AppContextManager.instance.context.resources.displayMetrics.heightPixels

    fun getLanguage(): String {
        return try {
            val locale  = Locale.getDefault()
            var language = locale.language
            language
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getModel(): String {
        return try {
            var model = Build.MODEL
            model
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getHardware(): String {
        return try {
            var hardware = Build.HARDWARE
            hardware
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getScreenInches(): Double {
        return try {
            val realSize = Point()
            val app = AppContextManager.instance
            val appContext = app.context
            val context = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            context.defaultDisplay.getRealSize(realSize)
            val metrics = appContext.resources.displayMetrics
            // The diagonal in inches is each side in pixels divided by its dpi, then combined by
            // Pythagoras: 1080 x 2340 at 400 dpi gives 2.7 and 5.85 inches, so about 6.44.
            val mInNum =
                (Math.sqrt(Math.pow((realSize.x / metrics.xdpi).toDouble(), 2.0) + Math.pow(
                    (realSize.y / metrics.ydpi).toDouble(),
                    2.0
                ).toDouble()))
            mInNum

        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }

    @SuppressLint("HardwareIds")
    fun getUniqueDeviceId(): String? {
        return try {
            DeviceIdentity.instance.uuid
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getBrand(): String {
        return try {
            var brand = Build.BRAND
            brand
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getAndroidId(): String {
        return try {
            // Reads the ANDROID_ID key through Settings.System with the app's content resolver;
            // any exception yields "".
            var android_id = Settings.System.getString(
                AppContextManager.instance.context.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
            android_id
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @SuppressLint("HardwareIds")
    fun getCarrierType(): Int {
        try {
            val telephonyManager =
                AppContextManager.instance.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val iMSI = telephonyManager.simOperator

            // Returns 1, 2 or 3 depending on which prefix group the SIM operator string starts
            // with, and 0 for any other value, an empty string or an exception.
            if (iMSI.startsWith("46000") || iMSI.startsWith("46002") || iMSI.startsWith("46007") || iMSI.startsWith(
                    "46004"
                )
            ) {
                return 1
            } else if (iMSI.startsWith("46001") || iMSI.startsWith("46006") || iMSI.startsWith("46009")) {
                return 2
            } else if (iMSI.startsWith("46003") || iMSI.startsWith("46005") || iMSI.startsWith("46011")) {
                return 3
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /*
       [获得自己应用的md5值]
    */
    @SuppressWarnings("all")
    fun getApkMd5(): String {
        try {
            val packagePath =
                AppContextManager.instance.context.packageResourcePath
            val file = File(packagePath)
            // The installed package path must be a regular file; otherwise, or on any read error
            // below, the result is "".
            if (!file.isFile) {
                return ""
            }
            val buffer = ByteArray(1024)
            val digest: MessageDigest
            try {
                digest = MessageDigest.getInstance("MD5")
                val inputStream = FileInputStream(file)
                // The file is fed to the digest in 1024-byte chunks, so it is never held whole in
                // memory; read returns -1 at end of file.
                while (true) {
                    val len = inputStream.read(buffer, 0, 1024)
                    if (len == -1) {
                        break
                    }
                    digest.update(buffer, 0, len)
                }
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
            // Signum 1 reads the digest bytes as a positive number, so toString(16) gives
            // lowercase hex with no minus sign.
            val bigInteger = BigInteger(1, digest.digest())
            return bigInteger.toString(16)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getOsVersion(): String {
        return try {
            var version = Build.VERSION.RELEASE
            version
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getAppName(): String {
        return try {
            val app = AppContextManager.instance
            val context = app.context
            val pm = context.packageManager
            var packageInfo = pm.getPackageInfo(context.packageName, 0)
            var applicationInfo = packageInfo.applicationInfo
            // A null applicationInfo or label falls back to "".
            var AppName = applicationInfo?.loadLabel(pm)?.toString() ?: ""
            AppName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getVersionName(): String {
        return try {
            val app = AppContextManager.instance
            val context = app.context
            val pm = context.packageManager
            var packageInfo = pm.getPackageInfo(context.packageName, 0)
            // A null versionName maps to "".
            var versionName = packageInfo.versionName
            versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getPackageName2(): String {
        return try {
            val app = AppContextManager.instance
            val context = app.context
            val pm = context.packageManager
            var packageInfo = pm.getPackageInfo(context.packageName, 0)
            // The name is looked up through PackageManager for the context's own package; any
            // failure yields "".
            var packageName: String = packageInfo.packageName
            packageName
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }

    fun getManufacturer(): String {
        return try {
            var manufacturer = Build.MANUFACTURER
            manufacturer
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @Throws(SocketException::class)
    fun getWlanMacAddress(): String {
        // Only the interface named wlan0, in any letter case, is read; a SocketException from
        // getNetworkInterfaces is passed to the caller.
        val interfaces: List<NetworkInterface> =
            Collections.list(NetworkInterface.getNetworkInterfaces())
        for (intf in interfaces) {
            if (!intf.name.equals("wlan0", ignoreCase = true)) continue
            // A null hardware address breaks out of the loop, so the function returns "".
            val arrayOfByte: ByteArray? = intf.hardwareAddress ?: break
            val stringBuilder = StringBuilder()
            // Each byte becomes two uppercase hex digits plus a colon, and the last colon is then
            // removed; negative bytes print unsigned, so bytes 0x0A and 0xFF give "0A:FF".
            for (b in arrayOfByte!!) stringBuilder.append(String.format("%02X:", b))
            if (stringBuilder.length > 0) stringBuilder.deleteCharAt(stringBuilder.length - 1)
            return stringBuilder.toString()
        }
        return ""
    }

    @SuppressLint("MissingPermission")
    fun getDeviceIdForSlot(slotIndex: Int) : String {
        try{
            val manager = AppContextManager.instance.context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
            // Looks up getDeviceId(int) by reflection on the TelephonyManager's runtime class and
            // invokes it with the slot. A missing method, a refused call or a null result all end
            // in the catch and return "".
            val method = manager.javaClass.getMethod("getDeviceId", *arrayOf<Class<*>?>(
                Int::class.javaPrimitiveType
            ))
            return method.invoke(manager, slotIndex) as String
        }catch (e:Exception){
            // no device id available for this slot
        }
        return ""
    }
}
