/*
 * Chooses and fills a DialogOptions for one of three runtime permissions: write external storage,
 * camera or read phone state. createRequest goes through the ForResource helpers to the WithText
 * builders. Those builders take a fixed title and use the config's title resource text as content.
 * createRequestOrNull goes through the ForScene helpers to builders that use the config's text as
 * title and copy its image. Each helper first asks PermissionUtils whether the permission is
 * permanently denied, and that flag sets force, the confirm label and whether tips is filled.
 */
package unnamed;

import android.Manifest;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.focus.regular.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds dialog parameters for the storage, camera and phone-state runtime permissions. Every
 * builder registers the new DialogOptions with DialogRegistry before filling its fields, then
 * returns that same object, so the registry holds it while it is still being filled.
 */
public final class PermissionRequestFactory {
    /**
     * The class has no other fields, and every call builds a new DialogOptions, so the shared
     * instance carries no state between requests.
     */
    @NotNull
    public static final PermissionRequestFactory instance = new PermissionRequestFactory();

    /**
     * The denial check runs at call time, so the dialog reflects the permission state at the
     * moment it is built. Only the config's text and image are read here.
     */
    private DialogOptions storageRequestForScene(FragmentActivity activity, SceneUi.Config config) {
        return buildStorageRequest(
                activity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                config.getText(),
                config.getImageResId()
        );
    }

    /**
     * The resolved title resource string is passed on as the dialog's content; the title itself
     * comes from buildPhoneStateRequestWithText.
     */
    private DialogOptions phoneStateRequestForResource(FragmentActivity activity, SceneUi.Config config) {
        return buildPhoneStateRequestWithText(
                activity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.READ_PHONE_STATE),
                activity.getString(config.getTitleResId())
        );
    }

    /**
     * Same shape as storageRequestForScene, but checks READ_PHONE_STATE and fills the phone-state
     * dialog.
     */
    private DialogOptions phoneStateRequestForScene(FragmentActivity activity, SceneUi.Config config) {
        return buildPhoneStateRequest(
                activity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.READ_PHONE_STATE),
                config.getText(),
                config.getImageResId()
        );
    }

    /**
     * The config's title resource is resolved here with activity.getString, so the activity must
     * not be null on this path.
     */
    private DialogOptions storageRequestForResource(FragmentActivity activity, SceneUi.Config config) {
        return buildStorageRequestWithText(
                activity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                activity.getString(config.getTitleResId())
        );
    }

    /**
     * Matches only the three exact manifest strings and returns null for any other permission.
     * Example: CAMERA leads to cameraRequestForResource, which gives the title from
     * permission_camera_title and the config's title text as content.
     */
    @Nullable
    public final DialogOptions createRequest(@NotNull FragmentActivity context,
                                               @NotNull String permission, @NotNull SceneUi.Config sceneUi) {
        DialogOptions request;
        // Calling equals on the constant keeps the comparison from throwing even if permission
        // were null.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            request = storageRequestForResource(context, sceneUi);
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            request = cameraRequestForResource(context, sceneUi);
        } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
            request = phoneStateRequestForResource(context, sceneUi);
        } else {
            request = null;
        }
        return request;
    }

    /**
     * Handles the same three permissions through the scene builders and returns null for any
     * other. On this path the activity reaches only DialogFactory.getResources, never getString
     * directly.
     */
    @Nullable
    public final DialogOptions createRequestOrNull(@Nullable FragmentActivity activity, @NotNull String permission, @NotNull SceneUi.Config sceneUi) {
        DialogOptions request;
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            request = storageRequestForScene(activity, sceneUi);
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            request = cameraRequestForScene(activity, sceneUi);
        } else {
            request = Manifest.permission.READ_PHONE_STATE.equals(permission) ? phoneStateRequestForScene(activity, sceneUi) : null;
        }
        return request;
    }

    /**
     * Shared layout for the scene builders. A permanent denial gives the settings button label
     * plus a tip in tips; otherwise the OK label is used and tips is left unset.
     * force mirrors the denial flag. permissionNames carries the display name and permissions the manifest
     * permission.
     */
    private DialogOptions buildStorageRequest(FragmentActivity activity,
                                                boolean permanentlyDenied, String text, int imageResId) {
        Resources resources;
        DialogOptions dialogParams = new DialogOptions();
        // force is set before registering, so the object in the registry already carries the
        // denial flag.
        dialogParams.force = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        if (permanentlyDenied) {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_setting);
            dialogParams.tips = resources.getString(R.string.permission_storage_tips);
        } else {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_ok);
        }
        // The scene builders use permission_cancel_user as the cancel label, while the WithText
        // builders use regular_permission_cancel.
        dialogParams.cancelText = resources.getString(R.string.permission_cancel_user);
        dialogParams.title = text;
        dialogParams.content = resources.getString(R.string.permission_home_storage_content);
        dialogParams.permissionNames = new String[]{resources.getString(R.string.permission_storage)};
        // Only the scene builders copy imageResId; the WithText builders leave it at its default.
        dialogParams.imageResId = imageResId;
        dialogParams.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return dialogParams;
    }

    /**
     * Camera counterpart of storageRequestForResource: the config's title resource text becomes
     * the content of buildCameraRequestWithText.
     */
    private DialogOptions cameraRequestForResource(FragmentActivity fragmentActivity,
                                                     SceneUi.Config config) {
        return buildCameraRequestWithText(
                fragmentActivity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.CAMERA),
                fragmentActivity.getString(config.getTitleResId())
        );
    }

    /**
     * Camera counterpart of storageRequestForScene, checking CAMERA for permanent denial.
     */
    private DialogOptions cameraRequestForScene(FragmentActivity fragmentActivity,
                                                  SceneUi.Config config) {
        return buildCameraRequest(
                fragmentActivity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.CAMERA),
                config.getText(),
                config.getImageResId()
        );
    }

    /**
     * Same layout as buildStorageRequest, with the camera tips, content and display name, and
     * CAMERA as the only permission.
     */
    private DialogOptions buildCameraRequest(FragmentActivity activity,
                                               boolean permanentlyDenied, String text, int imageResId) {
        Resources resources;
        DialogOptions dialogParams = new DialogOptions();
        dialogParams.force = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        if (permanentlyDenied) {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_setting);
            dialogParams.tips = resources.getString(R.string.permission_camera_tips);
        } else {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_ok);
        }
        dialogParams.cancelText = resources.getString(R.string.permission_cancel_user);
        dialogParams.title = text;
        dialogParams.content = resources.getString(R.string.permission_home_camera_content);
        dialogParams.permissionNames = new String[]{resources.getString(R.string.permission_camera)};
        dialogParams.imageResId = imageResId;
        dialogParams.permissions = new String[]{Manifest.permission.CAMERA};
        return dialogParams;
    }

    /**
     * Same layout as buildStorageRequest, filled with the phone-state tips, content and name and
     * READ_PHONE_STATE.
     */
    private DialogOptions buildPhoneStateRequest(FragmentActivity activity,
                                                   boolean permanentlyDenied, String text, int imageResId) {
        Resources resources;
        DialogOptions dialogParams = new DialogOptions();
        dialogParams.force = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        if (permanentlyDenied) {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_setting);
            dialogParams.tips = resources.getString(R.string.permission_phone_state_tips);
        } else {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_ok);
        }
        dialogParams.cancelText = resources.getString(R.string.permission_cancel_user);
        dialogParams.title = text;
        dialogParams.content = resources.getString(R.string.permission_home_phone_status_content);
        dialogParams.permissionNames = new String[]{resources.getString(R.string.permission_phone_state)};
        dialogParams.imageResId = imageResId;
        dialogParams.permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
        return dialogParams;
    }

    /**
     * The title comes from a fixed per-permission resource and the content from the caller. The
     * scene builders differ: there the caller's text becomes the title.
     */
    private DialogOptions buildStorageRequestWithText(FragmentActivity activity, boolean permanentlyDenied, String content) {
        Resources resources;
        DialogOptions dialogParams = new DialogOptions();
        dialogParams.force = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        // The cancel label is set before the denial branch; the branch touches only confirmText
        // and tips, so the order does not change the result.
        dialogParams.cancelText = resources.getString(R.string.regular_permission_cancel);
        if (permanentlyDenied) {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_setting);
            dialogParams.tips = resources.getString(R.string.permission_storage_tips);
        } else {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_ok);
        }
        dialogParams.title = resources.getString(R.string.permission_storage_title);
        dialogParams.content = content;
        dialogParams.permissionNames = new String[]{resources.getString(R.string.permission_storage)};
        dialogParams.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return dialogParams;
    }

    /**
     * Phone-state version of buildStorageRequestWithText: the fixed title is
     * permission_phone_state_title, and imageResId keeps its default.
     */
    private DialogOptions buildPhoneStateRequestWithText(FragmentActivity activity, boolean permanentlyDenied, String content) {
        Resources resources;
        DialogOptions dialogParams = new DialogOptions();
        dialogParams.force = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        dialogParams.cancelText = resources.getString(R.string.regular_permission_cancel);
        if (permanentlyDenied) {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_setting);
            dialogParams.tips = resources.getString(R.string.permission_phone_state_tips);
        } else {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_ok);
        }
        dialogParams.title = resources.getString(R.string.permission_phone_state_title);
        dialogParams.content = content;
        dialogParams.permissionNames = new String[]{resources.getString(R.string.permission_phone_state)};
        dialogParams.permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
        return dialogParams;

    }

    /**
     * The only public builder, so other classes can build a camera dialog from a denial flag and
     * content text without a SceneUi.Config. content may be null and is stored as given.
     */
    @NotNull
    public final DialogOptions buildCameraRequestWithText(@Nullable FragmentActivity activity,
                                                            boolean permanentlyDenied, @Nullable String content) {
        Resources resources;
        DialogOptions dialogParams = new DialogOptions();
        dialogParams.force = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        dialogParams.cancelText = resources.getString(R.string.regular_permission_cancel);

        // Denied: confirm shows the settings label, tips gets the camera tip and force is true.
        // Not denied: confirm shows the OK label, tips stays unset and force is false.
        if (permanentlyDenied) {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_setting);
            dialogParams.tips = resources.getString(R.string.permission_camera_tips);
        } else {
            dialogParams.confirmText = resources.getString(R.string.regular_permission_ok);
        }
        dialogParams.title = resources.getString(R.string.permission_camera_title);
        dialogParams.content = content;

        dialogParams.permissionNames = new String[]{resources.getString(R.string.permission_camera)};
        dialogParams.permissions = new String[]{Manifest.permission.CAMERA};
        return dialogParams;
    }

}
