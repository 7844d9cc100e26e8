/*
 * Shows a View as a floating window through WindowManager and moves it by editing one shared
 * LayoutParams. The constructor uses the Activity's own WindowManager or the system window service
 * and fixes format and flags. setView, setSize and setGravity only store values. show() then picks
 * a window type from the SDK level and a ROM check, and adds the view directly, after a permission
 * request, or as a toast window with a fallback. The position setters update the live layout and
 * do nothing once dismiss() has run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.pelvivel.common.ui.widget.floatwindow.AbstractFloatWindow;
import com.pelvivel.common.ui.widget.floatwindow.FloatActivity;
import com.pelvivel.common.ui.widget.floatwindow.PermissionCallback;
import com.pelvivel.common.ui.widget.floatwindow.RomPermissionHelper;

public class FloatWindow extends AbstractFloatWindow {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public View view;
    /**
     * Set by dismiss(). The position setters check it so they never update a removed view.
     */
    public boolean dismissed;
    /**
     * addViewToWindow assigns a window type only when this is false.
     */
    public boolean isActivityContext;
    public final Context context;
    public int posX;
    public int posY;
    /**
     * When true, the view is added only after FloatActivity.request reports success.
     */
    public boolean useFloatActivity;
    public PermissionCallback callback;

    public FloatWindow(Context context, boolean useFloatActivity, PermissionCallback listener) {
        dismissed = false;
        isActivityContext = false;
        this.context = context;
        this.useFloatActivity = useFloatActivity;
        callback = listener;
        if (context instanceof Activity) {
            isActivityContext = true;
            windowManager = ((Activity) context).getWindowManager();
        } else {
            isActivityContext = false;
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.format = PixelFormat.RGBA_8888;
        // NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it.
        // LAYOUT_NO_LIMITS lets the window extend past the screen edges.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        layoutParams.windowAnimations = 0;
    }

    private void addViewToWindow() {
        if (!isActivityContext) {
            // API 26 and later get type 2038 and earlier levels get TYPE_SYSTEM_ALERT. Activity
            // contexts keep whatever type is already set.
            if (Build.VERSION.SDK_INT >= 26) {
                layoutParams.type = 2038;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
        }
        if (!useFloatActivity) {
            windowManager.addView(view, layoutParams);
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            // The caller's callback gets onFail if the request fails, and the view is added only
            // in onSuccess.
            FloatActivity.request(context, new PermissionCallback() {
                @Override
                public void onFail() {
                    if (FloatWindow.this.callback != null) {
                        FloatWindow.this.callback.onFail();
                    }
                }

                @Override
                public void onSuccess() {
                    windowManager.addView(view, layoutParams);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        }
    }

    @Override
    public void dismiss() {
        dismissed = true;
        // For a finishing Activity the removal is skipped, though dismissed is already true.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing()) {
                return;
            }
            windowManager.removeView(view);
        } else {
            windowManager.removeView(view);
        }
    }

    @Override
    public int getPosX() {
        return posX;
    }

    @Override
    public int getPosY() {
        return posY;
    }

    @Override
    public void setPosX(int x) {
        if (dismissed) {
            return;
        }
        WindowManager.LayoutParams params = layoutParams;
        posX = x;
        params.x = x;
        windowManager.updateViewLayout(view, params);
    }

    @Override
    public void setPosY(int y) {
        if (dismissed) {
            return;
        }
        WindowManager.LayoutParams params = layoutParams;
        posY = y;
        params.y = y;
        // Unlike setPosX and setPos, this setter skips the layout update when the Activity is
        // finishing or destroyed.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            windowManager.updateViewLayout(view, layoutParams);
        } else {
            windowManager.updateViewLayout(view, params);
        }
    }

    @Override
    public void setPos(int x, int y) {
        if (dismissed) {
            return;
        }
        WindowManager.LayoutParams params = layoutParams;
        posX = x;
        params.x = x;
        posY = y;
        params.y = y;
        windowManager.updateViewLayout(view, params);
    }

    /**
     * Only stores the size. It reaches the window when show() adds the view or when a position
     * setter next updates the layout.
     */
    @Override
    public void setSize(int width, int height) {
        layoutParams.width = width;
        layoutParams.height = height;
    }

    @Override
    public void setGravity(int gravity, int x, int y) {
        layoutParams.gravity = gravity;
        posX = x;
        layoutParams.x = x;
        posY = y;
        layoutParams.y = y;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void show() {
        // API 25 and up go straight to addViewToWindow. Below that, ROMs flagged by
        // RomPermissionHelper use the same path on API 23–24 and a ROM permission request before
        // 23, and all other ROMs first try a toast window.
        if (Build.VERSION.SDK_INT >= 25) {
            addViewToWindow();
        } else if (RomPermissionHelper.needsSpecialRequest()) {
            if (Build.VERSION.SDK_INT >= 23) {
                addViewToWindow();
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                RomPermissionHelper.requestPermission(context, new PermissionCallback() {
                    @Override
                    public void onFail() {
                        if (FloatWindow.this.callback != null) {
                            FloatWindow.this.callback.onFail();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        windowManager.addView(view, layoutParams);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        } else {
            try {
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
                windowManager.addView(view, layoutParams);
            } catch (Exception e) {
                try {
                    windowManager.removeView(view);
                } catch (Exception ignored) {
                }
                LogHelper.log("TYPE_TOAST 失败");
                addViewToWindow();
            }
        }
    }
}
