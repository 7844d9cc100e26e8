/*
 * Finds the build channel by scanning the installed APK's META-INF entries for a name beginning
 * with a fixed key, and caches it in a static field. getChannelSimplify and getBundleId derive a
 * short form from the second underscore-separated segment of that channel.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvivel.base.app.BaseMainApp;

import java.io.IOException;
import java.util.Enumeration;

public class ChannelHelper {
    public static final String CHANNEL_KEY = "cztchannel";
    public static String channelCache = "";


    public static String getChannel() {
        // readChannelFromApk falls back to a fixed value when nothing is found, so the cache is
        // filled on the first call and the APK is not scanned again afterwards.
        if (TextUtils.isEmpty(channelCache)) {
            channelCache = readChannelFromApk(CHANNEL_KEY);
        }
        return channelCache;
    }

    public static String getBundleId() {
        return getChannelSimplify();
    }

    public static String getChannelSimplify(){
        String channel = getChannel();
        if(TextUtils.isEmpty(channel)){
            return "";
        }
        if ("jpsjgj_test".equals(channel)) {
            return "jpsjgj_test";
        }
        // For example "jpsjgj3013_mubao" splits into two parts and returns "mubao"; a channel
        // without an underscore returns "".
        String[] arr = channel.split("_");
        if (arr.length >= 2) {
            LogUtils.d("CU", "!--->getChannelSimplify----:" + arr[1]);
            return arr[1];
        }
        return "";
    }

    //渠道取自apk中META-INF下以path开头的文件名，取第一个"_"之后的部分
    public static String readChannelFromApk(String path) {
        java.util.zip.ZipFile zipfile = null;
        String result = "";
        String apkPath = BaseMainApp.getContext().getApplicationInfo().sourceDir;
        String prefix = "META-INF/" + path;
        String channelVal = "";
        try {
            zipfile = new java.util.zip.ZipFile(apkPath);
            Enumeration entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                java.util.zip.ZipEntry entry = ((java.util.zip.ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // Only the first matching entry in archive order is used.
                if (entryName.startsWith(prefix)) {
                    channelVal = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String[] regexes = channelVal.split("_");
        if (regexes != null && regexes.length >= 2) {
            // Keeps everything after the first underscore, later underscores included: entry
            // "META-INF/cztchannel_a_b" gives "a_b". If reading the archive failed, channelVal is
            // still "" and the fallback below applies.
            result = channelVal.substring(regexes[0].length() + 1);
        }
        //若为空，则默认为mubao
        if (TextUtils.isEmpty(result)) {
            result = "jpsjgj3013_mubao";
        }
        return result;
    }
}
