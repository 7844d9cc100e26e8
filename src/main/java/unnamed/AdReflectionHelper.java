/*
 * Reaches into a native ad object cached on an AdInfoModel and uses reflection to overwrite an
 * Activity held two levels deep with the app's current Activity. hookActivity walks from
 * cacheObject to its field "a", then to that object's field "ab", and then to a field "a" declared
 * on the superclass of ab's class. getPrivateField does each single-level read. A missing link, a
 * wrong type or a reflection error ends the call silently, with nothing changed.
 */
package unnamed;

import android.app.Activity;

import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.utils.ActionUtils;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.lang.reflect.Field;

/**
 * 通过反射把广告对象内部持有的 Activity 替换为当前 Activity
 */
public class AdReflectionHelper {
    public static void hookActivity(AdInfoModel adInfoModel) {
        try {
            if (adInfoModel == null || adInfoModel.cacheObject == null) {
                return;
            }
            Object nativeUnifiedADDataObjForAdInfoModel = adInfoModel.cacheObject;
            if (!(nativeUnifiedADDataObjForAdInfoModel instanceof NativeUnifiedADData)) {
                return;
            }
            Object aObjForNativeAdListener = getPrivateField("a", (NativeUnifiedADData) nativeUnifiedADDataObjForAdInfoModel);
            if (aObjForNativeAdListener == null) {
                return;
            }
            Object abObjForA = getPrivateField("ab", aObjForNativeAdListener);
            Activity currentActivity = ActionUtils.getCurrentActivity();
            if (abObjForA == null || currentActivity == null) {
                return;
            }
            if (abObjForA.getClass() == null || abObjForA.getClass().getSuperclass() == null) {
                return;
            }
            // The field is looked up on the direct superclass only, because getDeclaredField does
            // not search inherited fields; if it is declared higher up, the lookup throws and the
            // catch returns.
            Field activityField = abObjForA.getClass().getSuperclass().getDeclaredField("a");
            activityField.setAccessible(true);
            activityField.set(abObjForA, currentActivity);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Reads only a field declared on the target's own class, not an inherited one. A null target,
     * a missing field or an access failure all give null, so a caller cannot tell a stored null
     * from a failed read.
     */
    public static Object getPrivateField(String fieldName, Object target) {
        if (target == null) {
            return null;
        }
        Object result = null;
        try {
            if (target.getClass() == null) {
                return null;
            }
            Field declaredField = target.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            result = declaredField.get(target);
        } catch (Exception e) {
        }
        return result;
    }
}
