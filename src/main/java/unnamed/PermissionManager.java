/*
 * Shared entry point for permission work that forwards every call to a PermissionServerDelegate
 * looked up through ARouter. Activities are registered and unregistered with that service,
 * requests go to it together with a listener, and the grant checks pass null where no activity or
 * fragment is given.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xiaoniu.locationservice.service.PermissionServerDelegate;
import com.xiaoniu.permissionservice.callback.PermissionListener;

public class PermissionManager {

    public static PermissionManager INSTANCE = new PermissionManager();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public PermissionServerDelegate getService() {
        //通过ARouter获取服务
        try{
            // ARouter.init runs on every lookup with the application stored in AppConfig3; if it
            // throws, the exception is printed and navigation is still attempted.
            ARouter.init(AppConfig3.getInstance().getApplication());
        }catch (Exception e){
            e.printStackTrace();
        }
        // No delegate is cached here, so every method repeats the init and lookup.
        return ARouter.getInstance()
                .navigation(PermissionServerDelegate.class);
    }

    public void registerActivity(FragmentActivity activity) {
        getService().addActivity(activity);
    }

    public void requestPermissions(Fragment fragment, PermissionListener p, String... permissions) {
        getService().requestPermission(fragment, p, permissions);
    }

    public void requestPermissions(FragmentActivity activity, PermissionListener p, String... permissions) {
        // The activity overload passes null as the second argument, which the fragment overload
        // does not take.
        getService().requestPermission(activity, null, p, permissions);
    }

    public void unregisterActivity(FragmentActivity activity) {
        getService().removeActivity(activity);
    }

    public boolean isPermissionGranted(String per) {
        return getService().isGranted(null, per);
    }

    public boolean isActivityPermissionGranted(FragmentActivity activity, String per) {
        return getService().isGranted(activity, null, per);
    }

    public boolean isFragmentPermissionGranted(Fragment fragment, String per) {
        return getService().isGranted(fragment, per);
    }

}
