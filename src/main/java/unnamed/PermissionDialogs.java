/*
 * Each public factory picks either a title and an image, or a body text, for one
 * storage-permission use and passes it to one of two builders. Each builder creates a new
 * DialogOptions, registers it with DialogRegistry, chooses the confirm text from the force flag,
 * and requests WRITE_EXTERNAL_STORAGE. Image-based variants share one body text and take their own
 * title. Text-based variants share one title and take their own body.
 */
package unnamed;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.focus.regular.R;

/**
 * Builds DialogOptions configs for storage-permission dialogs.
 */
public class PermissionDialogs {

    public final static String UPGRADE_STORAGE_STYLE = "upgrade_storage_style";
    public final static String ALBUM_MANAGE_STORAGE_STYLE = "album_manage_storage_style";
    public final static String MAKE_SAME_STORAGE_STYLE = "make_same_storage_style";
    public final static String TIME_ALBUM_STORAGE_STYLE = "time_album_storage_style";

    public static DialogOptions upgradeDialog(FragmentActivity activity, boolean isForce) {
        // The title is a literal string here, while timeAlbumDialog reads its title from a
        // resource.
        return buildPermissionDialog(activity, isForce, "版本升级", R.drawable.icon_permission_setting_upgrade);
    }


    public static DialogOptions albumManageDialog(FragmentActivity activity, boolean isForce) {
        return buildPermissionDialog(activity, isForce, "相册管理", R.drawable.icon_permission_storage_album);
    }

    public static DialogOptions upgradeSettingDialog(FragmentActivity activity, boolean isForce) {
        // The body string is resolved from the activity's resources before the builder runs; the
        // builder then fetches the resources again for the remaining texts.
        return buildPermissionDialogWithText(activity, isForce, DialogFactory.getResources(activity).getString(R.string.permission_setting_upgrade_content));
    }


    public static DialogOptions albumManageSettingDialog(FragmentActivity activity, boolean isForce) {
        return buildPermissionDialogWithText(activity, isForce, DialogFactory.getResources(activity).getString(R.string.permission_storage_content_album_manage));
    }

    public static DialogOptions makeSameDialog(FragmentActivity activity, boolean isForce) {
        return buildPermissionDialog(activity, isForce, "制作同款", R.drawable.icon_permission_storage_video);
    }

    public static DialogOptions saveMediaDialog(FragmentActivity activity, boolean isForce) {
        return buildPermissionDialogWithText(activity, isForce, DialogFactory.getResources(activity).getString(R.string.permission_storage_content_save_media));
    }

    public static DialogOptions timeAlbumDialog(FragmentActivity activity, boolean isForce) {
        // The one image-based variant whose title comes from a string resource rather than a
        // literal.
        return buildPermissionDialog(activity, isForce, DialogFactory.getResources(activity).getString(R.string.regular_title_time_album), R.drawable.regular_ic_permission_time_album);
    }

    /**
     * When forced, the confirm button reads as the settings text and tips are added. Otherwise
     * tips stays unset. The object is registered before its fields are filled.
     */
    public static DialogOptions buildPermissionDialog(FragmentActivity activity, boolean isForce,
                                                        String titleText, int imgId) {
        DialogOptions od = new DialogOptions();
        od.force = isForce;
        DialogRegistry.instance.register(od);
        Resources resources = DialogFactory.getResources(activity);
        // For example, isForce true gives the settings confirm text plus the storage tips, and
        // false gives the OK text with no tips assigned.
        if (isForce) {
            od.confirmText = resources.getString(R.string.regular_permission_setting);
            od.tips = resources.getString(R.string.permission_storage_tips);
        } else {
            od.confirmText = resources.getString(R.string.regular_permission_ok);
        }
        // The cancel text here is permission_cancel_user, while buildPermissionDialogWithText uses
        // regular_permission_cancel.
        od.cancelText = resources.getString(R.string.permission_cancel_user);
        od.title = titleText;
        od.content = resources.getString(R.string.permission_home_storage_content);
        // permissionNames and permissions each hold one entry, a display name and its manifest
        // permission string, so the two arrays line up by index.
        od.permissionNames = new String[]{resources.getString(R.string.permission_storage)};
        od.imageResId = imgId;
        od.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        return od;
    }

    /**
     * Unlike buildPermissionDialog, the title is fixed, tips are always set, and imageResId (the
     * image) is left at its default.
     */
    public static DialogOptions buildPermissionDialogWithText(FragmentActivity activity, boolean isForce,
                                                                String bodyText) {
        DialogOptions od = new DialogOptions();
        od.force = isForce;
        DialogRegistry.instance.register(od);
        Resources resources = DialogFactory.getResources(activity);
        // Unlike the image-based builder, the cancel text is set before the force branch; each
        // field is written once, so the order does not change the result.
        od.cancelText = resources.getString(R.string.regular_permission_cancel);
        if (isForce) {
            od.confirmText = resources.getString(R.string.regular_permission_setting);
        } else {
            od.confirmText = resources.getString(R.string.regular_permission_ok);
        }
        // The title is always the storage title resource, so callers can vary only the body text.
        od.title = resources.getString(R.string.permission_storage_title);
        od.content = bodyText;
        od.tips = resources.getString(R.string.permission_storage_tips);
        od.permissionNames = new String[]{resources.getString(R.string.permission_storage)};
        od.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        return od;
    }

}
