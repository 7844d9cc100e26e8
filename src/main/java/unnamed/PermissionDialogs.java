package unnamed;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.focus.regular.R;

/**
 * Builds RequestOptions2 configs for storage-permission dialogs. As used here, accessToken is the
 * confirm text, apiKey the cancel text, appId the title, baseUrl the body, proxyAddress the tips,
 * retryCount the image resource and excludedHosts the permission requested.
 */
public class PermissionDialogs {

    /**
     * These style keys are not read anywhere in this class.
     */
    public final static String UPGRADE_STORAGE_STYLE = "upgrade_storage_style";
    public final static String ALBUM_MANAGE_STORAGE_STYLE = "album_manage_storage_style";
    public final static String MAKE_SAME_STORAGE_STYLE = "make_same_storage_style";
    public final static String TIME_ALBUM_STORAGE_STYLE = "time_album_storage_style";

    public static RequestOptions2 upgradeDialog(FragmentActivity activity, boolean isForce) {
        return buildPermissionDialog(activity, isForce, "版本升级", R.drawable.icon_permission_setting_upgrade);
    }


    public static RequestOptions2 albumManageDialog(FragmentActivity activity, boolean isForce) {
        return buildPermissionDialog(activity, isForce, "相册管理", R.drawable.icon_permission_storage_album);
    }

    public static RequestOptions2 upgradeSettingDialog(FragmentActivity activity, boolean isForce) {
        return buildPermissionDialogWithText(activity, isForce, DialogFactory.getResources(activity).getString(R.string.permission_setting_upgrade_content));
    }


    public static RequestOptions2 albumManageSettingDialog(FragmentActivity activity, boolean isForce) {
        return buildPermissionDialogWithText(activity, isForce, DialogFactory.getResources(activity).getString(R.string.permission_storage_content_album_manage));
    }

    public static RequestOptions2 makeSameDialog(FragmentActivity activity, boolean isForce) {
        return buildPermissionDialog(activity, isForce, "制作同款", R.drawable.icon_permission_storage_video);
    }

    public static RequestOptions2 saveMediaDialog(FragmentActivity activity, boolean isForce) {
        return buildPermissionDialogWithText(activity, isForce, DialogFactory.getResources(activity).getString(R.string.permission_storage_content_save_media));
    }

    public static RequestOptions2 timeAlbumDialog(FragmentActivity activity, boolean isForce) {
        return buildPermissionDialog(activity, isForce, DialogFactory.getResources(activity).getString(R.string.regular_title_time_album), R.drawable.regular_ic_permission_time_album);
    }

    /**
     * When forced, the confirm button reads as the settings text and tips are added. Otherwise
     * proxyAddress stays unset. The object is registered before its fields are filled.
     */
    public static RequestOptions2 buildPermissionDialog(FragmentActivity activity, boolean isForce,
                                                        String titleText, int imgId) {
        RequestOptions2 od = new RequestOptions2();
        od.debug = isForce;
        DialogRegistry.instance.register(od);
        Resources resources = DialogFactory.getResources(activity);
        if (isForce) {
            od.accessToken = resources.getString(R.string.regular_permission_setting);
            od.proxyAddress = resources.getString(R.string.permission_storage_tips);
        } else {
            od.accessToken = resources.getString(R.string.regular_permission_ok);
        }
        od.apiKey = resources.getString(R.string.permission_cancel_user);
        od.appId = titleText;
        od.baseUrl = resources.getString(R.string.permission_home_storage_content);
        od.hosts = new String[]{resources.getString(R.string.permission_storage)};
        od.retryCount = imgId;
        od.excludedHosts = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        return od;
    }

    /**
     * Unlike buildPermissionDialog, the title is fixed, tips are always set, and retryCount (the
     * image) is left at its default.
     */
    public static RequestOptions2 buildPermissionDialogWithText(FragmentActivity activity, boolean isForce,
                                                                String bodyText) {
        RequestOptions2 od = new RequestOptions2();
        od.debug = isForce;
        DialogRegistry.instance.register(od);
        Resources resources = DialogFactory.getResources(activity);
        od.apiKey = resources.getString(R.string.regular_permission_cancel);
        if (isForce) {
            od.accessToken = resources.getString(R.string.regular_permission_setting);
        } else {
            od.accessToken = resources.getString(R.string.regular_permission_ok);
        }
        od.appId = resources.getString(R.string.permission_storage_title);
        od.baseUrl = bodyText;
        od.proxyAddress = resources.getString(R.string.permission_storage_tips);
        od.hosts = new String[]{resources.getString(R.string.permission_storage)};
        od.excludedHosts = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        return od;
    }

}
