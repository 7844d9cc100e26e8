/*
 * Identifies the phone maker by comparing Build.BRAND, ignoring case, against lowercase brand
 * constants. isBrand is the shared check and each isX helper calls it; isXiaomi also accepts Redmi
 * and isHuawei also accepts Honor.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public class DeviceBrand {
    public static final String HUAWEI = "huawei";
    public static final String XIAOMI = "xiaomi";
    public static final String REDMI = "redmi";
    public static final String MEIZU = "meizu";
    public static final String VIVO = "vivo";
    public static final String LEMOBILE = "lemobile";
    public static final String OPPO = "oppo";
    public static final String SAMSUNG = "samsung";
    public static final String ONEPLUS = "oneplus";
    public static final String NOKIA = "nokia";
    public static final String HTC = "htc";
    public static final String LENOVO = "lenovo";
    public static final String SONY = "sony";
    public static final String LETV = "letv";

    public static final String HONOR = "honor";


    /**
     * Returns false when Build.BRAND is null or empty, so an unset brand never matches; otherwise
     * case is ignored, so a brand of Samsung or SAMSUNG both match the samsung constant.
     */
    public static boolean isBrand(String brand) {
        return !TextUtils.isEmpty(Build.BRAND) && Build.BRAND.equalsIgnoreCase(brand);
    }

    public static boolean isSamsung() {
        return isBrand(SAMSUNG);
    }

    public static boolean isXiaomi(){
        // A device reporting the brand Redmi, for example, returns true here even though
        // Build.BRAND is not xiaomi.
        return isBrand(XIAOMI)||isBrand(REDMI);
    }

    public static boolean isOneplus() {
        return isBrand(ONEPLUS);
    }

    public static boolean isHtc() {
        return isBrand(HTC);
    }

    public static boolean isOppo() {
        return isBrand(OPPO);
    }

    public static boolean isHuawei(){
        return isBrand(HUAWEI)||isBrand(HONOR);
    }

    public static boolean isLenovo() {
        return isBrand(LENOVO);
    }

    public static boolean isMeizu(){
        return isBrand(MEIZU);
    }
    public static boolean isNokia() {
        return isBrand(NOKIA);
    }

    public static boolean isVivo(){
        return isBrand(VIVO);
    }

    public static boolean isSony() {
        return isBrand(SONY);
    }
}
