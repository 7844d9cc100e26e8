/*
 * Shows short messages through a toast utility using app layouts, or through a system toast
 * wrapper. showToast and showToastSafely resolve or check their text and pass it to showOvalToast,
 * which inflates the oval layout, fills its tv_msg view and shows it. showFilletToast does the
 * same with the fillet layout near the screen bottom. Every public method except showOvalToast
 * catches its own exceptions.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.agile.frame.R;
import com.agile.frame.app.BaseApplication;
import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    public static void showToast(int resId) {
        try {
            // An unknown resource id throws inside the try, so nothing is shown and the error is
            // dropped.
            showOvalToast(BaseApplication.getContext().getString(resId));
        } catch (Exception e) {
        }
    }

    public static void showToastSafely(String toastStr) {
        try {
            // Null or empty text shows nothing.
            if (!TextUtils.isEmpty(toastStr))
                showOvalToast(toastStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showFilletToast(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            ToastUtils util = ToastUtils.make();
            View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_toast_fillet, null);
            TextView tvMsg = view.findViewById(R.id.tv_msg);
            tvMsg.setText(str);
            // 200dp above the bottom edge
            util.setGravity(Gravity.BOTTOM, 0,
                    (int) (BaseApplication.getContext().getResources().getDisplayMetrics().density * 200.0F + 0.5F));
            util.show(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no try block of its own, so a direct caller receives any exception it throws.
     */
    public static void showOvalToast(String str) {
        ToastUtils util = ToastUtils.make();
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_toast_oval, null);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        tvMsg.setText(str);
        util.show(view);
    }

    /**
     * 仅限于系统Toast类型
     */
    public static void showSystemToast(int resId) {
        try {
            String msg = BaseApplication.getContext().getResources().getString(resId);
            SystemToast.show(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        } catch (Exception e) {
        }
    }

    public static void showCustomView(View view) {
        try {
            ToastUtils util = ToastUtils.make();
            util.show(view);
        } catch (Exception e) {
        }
    }


}
