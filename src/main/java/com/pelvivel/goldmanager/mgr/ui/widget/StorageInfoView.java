/*
 * Shows how much of the external storage is used, as two formatted sizes and a percentage bar, and
 * passes taps on the clean button to a listener. The constructor inflates the card and reads the
 * sizes once, and refresh can be called again later. While a click is being handled, the view's
 * context sits in the static sContext. That lets the default listener implementation open the fast
 * clean route without a context of its own.
 */
package com.pelvivel.goldmanager.mgr.ui.widget;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.goldmanager.mgr.R;

import unnamed.RoutePaths;

/**
 * The manager tab's storage card: used and total storage and a clean button.
 */
public class StorageInfoView extends LinearLayout {

    public interface OnClickListener {
        void onCleanBtnClick();

        final class DefaultImpls {
            /** Opens fast clean from the view the listener was set on. */
            public static void onCleanBtnClick(OnClickListener listener) {
                // sContext is set only while the click handler in setOnClickListener runs, so this
                // works when called from inside onCleanBtnClick during that click.
                ARouter.getInstance().build(RoutePaths.FAST_CLEAN_PATH + "home").navigation(sContext);
            }
        }
    }

    private static Context sContext;

    public StorageInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.mgr_view_storage_info, this, true);
        refresh();
    }

    /** Reads the external storage's used and total bytes into the card. */
    public void refresh() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = statFs.getTotalBytes();
        // Used space is total minus what is still available: 64 GB total with 16 GB free gives 48
        // GB used. The bar then shows 48 * 100 / 64 = 75, and a zero total shows 0 instead of
        // dividing by zero.
        long used = total - statFs.getAvailableBytes();
        ((TextView) findViewById(R.id.tvStorageUsed)).setText(Formatter.formatFileSize(getContext(), used));
        ((TextView) findViewById(R.id.tvStorageTotal)).setText(Formatter.formatFileSize(getContext(), total));
        ((ProgressBar) findViewById(R.id.pbStorage)).setProgress(total == 0 ? 0 : (int) (used * 100 / total));
    }

    public void setOnClickListener(final OnClickListener listener) {
        findViewById(R.id.btnStorageClean).setOnClickListener(v -> {
            // The finally block clears sContext even if the listener throws, so the static field
            // holds the context only while this click runs.
            sContext = getContext();
            try {
                listener.onCleanBtnClick();
            } finally {
                sContext = null;
            }
        });
    }
}
