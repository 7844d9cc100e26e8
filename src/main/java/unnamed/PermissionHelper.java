/*
 * Requests Android runtime permissions through RxPermissions for a FragmentActivity or Fragment
 * and reports the outcome to a PermissionListener. Each constructor picks the host, falling back
 * to the first FragmentActivity in ActivityStack, then builds RxPermissions and an RxErrorHandler.
 * request does nothing until both exist. The callbacks read the listener only when they fire, and
 * a result is dropped if the listener is null at that moment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xiaoniu.permissionservice.callback.PermissionListener;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * 运行时权限辅助
 *
 * <p>
 * 成功则回调{@link PermissionListener#onPermissionSuccess}
 * </p>
 */
public class PermissionHelper {
  public static final String TAG = "PermissionHelper";

  public FragmentActivity activity;
  public Fragment fragment;
  public RxErrorHandler errorHandler;
  public RxPermissions rxPermissions;
  public PermissionListener listener;

  public PermissionHelper() {
    errorHandler = null;
    rxPermissions = null;
    listener = null;

    // If no FragmentActivity is found, rxPermissions and errorHandler stay null, and request and
    // isPermissionGranted become inert.
    activity = findTopFragmentActivity();
    if (activity == null) {
      return;
    }

    rxPermissions = new RxPermissions(activity);
    initErrorHandler(activity);
  }

  public PermissionHelper(FragmentActivity activity) {
    errorHandler = null;
    rxPermissions = null;
    listener = null;

    // A null argument falls back to the stack lookup.
    this.activity = activity == null ? findTopFragmentActivity() : activity;
    if (this.activity == null) {
      return;
    }

    rxPermissions = new RxPermissions(this.activity);
    initErrorHandler(this.activity);
  }

  /**
   * fragment must be non-null. activity stays null on this path, which decides the result of
   * isFragmentValid below.
   */
  public PermissionHelper(Fragment fragment) {
    activity = null;
    errorHandler = null;
    rxPermissions = null;
    listener = null;

    this.fragment = fragment;
    rxPermissions = new RxPermissions(fragment);

    initErrorHandler(fragment.getActivity());
  }

  public static PermissionListener getListener(PermissionHelper helper) {
    return helper.listener;
  }

  private void initErrorHandler(Activity activity) {
    // Every error reported here ends in the same warning log, whatever its type.
    errorHandler = RxErrorHandler
        .builder()
        .with(activity)
        .responseErrorListener(new ResponseErrorListener() {
          @Override
          public void handleResponseError(Context context, Throwable t) {
            if (t instanceof UnknownHostException) {

            } else if (t instanceof SocketTimeoutException) {

            }

            Log.w(TAG, "Error handle");
          }
        })
        .build();
  }

  private boolean isDifferentClass(Object first, Object second) {
    // Only simple class names are compared, so same-named classes in different packages count as
    // equal; a null on either side counts as different.
    return first == null || second == null ||
        !TextUtils.equals(first.getClass().getSimpleName(), second.getClass().getSimpleName());
  }

  /**
   * Returns the first FragmentActivity in the list's iteration order, or null when the list is
   * null or holds none.
   */
  public FragmentActivity findTopFragmentActivity() {
    List<Activity> activityStack = ActivityStack.getInstance().getActivityList();
    if (activityStack == null) {
      Log.w(TAG, "mActivityList == null when getTopActivity()");
      return null;
    }

    for (Activity candidate : activityStack) {
      if (candidate instanceof FragmentActivity) {
        return (FragmentActivity) candidate;
      }
    }
    return null;
  }

  public void setListener(PermissionListener l) {
    this.listener = l;
  }

  public void request(String... permissions) {
    // When setup failed, this returns silently and no listener method is ever called.
    if (errorHandler == null) {
      return;
    }

    if (rxPermissions == null) {
      return;
    }

    // Each outcome goes to the matching listener method: grant, denial with never-ask-again
    // together with the permissions involved, or ordinary denial.
    PermissionRequester.request(new PermissionRequester.PermissionCallback() {
      @Override
      public void onGranted() {
        if (PermissionHelper.getListener(PermissionHelper.this) != null) {
          PermissionHelper.getListener(PermissionHelper.this).onPermissionSuccess();
        }
      }

      @Override
      public void onDeniedAskNeverAgain(List<String> permissions) {
        if (PermissionHelper.getListener(PermissionHelper.this) != null) {
          PermissionHelper.getListener(PermissionHelper.this).onPermissionFailureWithAskNeverAgain(permissions);
        }
      }

      @Override
      public void onDenied(List<String> permissions) {
        if (PermissionHelper.getListener(PermissionHelper.this) != null) {
          PermissionHelper.getListener(PermissionHelper.this).onPermissionFailure(permissions);
        }
      }
    }, rxPermissions, errorHandler, permissions);
  }

  /**
   * activity为空、已销毁或与传入对象类名不同时返回true
   */
  public boolean isActivityValid(Object obj) {
    return activity == null || activity.isDestroyed() || isDifferentClass(activity, obj);
  }

  /**
   * fragment为空、传入对象为空或activity与传入对象类名不同时返回true
   */
  public boolean isFragmentValid(Object obj) {
    // Under the Fragment constructor activity is null, so isDifferentClass returns true and this
    // method therefore returns true in every case.
    return fragment == null || obj == null || isDifferentClass(activity, obj);
  }

  public boolean isPermissionGranted(String permission) {
    // Returns false whenever no host was found at construction.
    if (rxPermissions == null) {
      return false;
    }

    return rxPermissions.isGranted(permission);
  }
}
