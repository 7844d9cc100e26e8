/*
 * Filters the requested names down to those not yet held and asks RxPermissions for them, one
 * answer per name. Each refusal is sorted into one that can be asked again or one refused for
 * good, and the latter is recorded through PermissionUtils. One callback method runs when the
 * stream completes, or at once if nothing needed asking. An error goes to errorHandler, and then
 * no callback runs.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Asks for the permissions not yet granted and sorts the answers: all granted, denied, denied for good.
 */
public final class PermissionRequester {
    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> permissions);

        void onDeniedAskNeverAgain(List<String> permissions);
    }

    public static void request(PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            callback.onGranted();
            return;
        }
        List<String> denied = new ArrayList<>();
        List<String> neverAgain = new ArrayList<>();
        rxPermissions.requestEach(needed.toArray(new String[0])).subscribe(permission -> {
            // A refusal where the system would still show a rationale can be asked again, so it
            // counts as denied; a refusal without one counts as never again.
            if (!permission.granted) {
                (permission.shouldShowRequestPermissionRationale ? denied : neverAgain).add(permission.name);
                if (!permission.shouldShowRequestPermissionRationale) PermissionUtils.setPermanentlyDenied(permission.name);
            }
        }, errorHandler::handleError, () -> {
            // Never-again wins: with one refusal of each kind, only onDeniedAskNeverAgain runs,
            // and the plainly denied names go unreported.
            if (!neverAgain.isEmpty()) {
                callback.onDeniedAskNeverAgain(neverAgain);
            } else if (!denied.isEmpty()) {
                callback.onDenied(denied);
            } else {
                callback.onGranted();
            }
        });
    }
}
