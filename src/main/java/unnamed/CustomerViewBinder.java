/*
 * Attaches click handlers to the reload and close views inside an ad view; each handler hands the
 * ad's request parameters to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.misadex.R;
import com.misadex.model.AdInfoModel;
import com.misadex.model.AdRequestParams;

/**
 * Wires an ad view's own reload and close views to the screen's listener.
 */
public class CustomerViewBinder {
    public static void bind(Context context, View view, AdInfoModel adInfo, AdRequestParams.AdCustomerViewListener listener) {
        View reload = view.findViewById(R.id.tv_reload);
        // The layout may lack either view, so each one is wired only when it is found; a missing
        // one is skipped.
        if (reload != null) {
            // getAdRequestParams is read when the click happens, not when the view is bound.
            reload.setOnClickListener(v -> listener.onReload(adInfo.getAdRequestParams()));
        }
        View close = view.findViewById(R.id.tv_close);
        if (close != null) {
            close.setOnClickListener(v -> listener.onClose(adInfo.getAdRequestParams()));
        }
    }
}
