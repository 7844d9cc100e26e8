package unnamed;

import android.Manifest;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.focus.regular.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds dialog parameters for the storage, camera and phone-state runtime permissions. Every
 * builder registers the new RequestOptions2 with DialogRegistry before filling its fields, then
 * returns that same object, so the registry holds it while it is still being filled.
 */
public final class PermissionRequestFactory {
    @NotNull
    public static final PermissionRequestFactory instance = new PermissionRequestFactory();

    /**
     * The permanent-denial state is read once here. The returned options keep that snapshot and do
     * not follow later changes in settings.
     */
    private RequestOptions2 storageRequestForScene(FragmentActivity activity, SceneUi.Config config) {
        return buildStorageRequest(
                activity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                config.getText(),
                config.getRetryCount()
        );
    }

    private RequestOptions2 phoneStateRequestForResource(FragmentActivity activity, SceneUi.Config config) {
        return buildPhoneStateRequestWithText(
                activity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.READ_PHONE_STATE),
                activity.getString(config.getTitleResId())
        );
    }

    private RequestOptions2 phoneStateRequestForScene(FragmentActivity activity, SceneUi.Config config) {
        return buildPhoneStateRequest(
                activity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.READ_PHONE_STATE),
                config.getText(),
                config.getRetryCount()
        );
    }

    private RequestOptions2 storageRequestForResource(FragmentActivity activity, SceneUi.Config config) {
        return buildStorageRequestWithText(
                activity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                activity.getString(config.getTitleResId())
        );
    }

    /**
     * This variant uses the config's title resource: the resolved string becomes the dialog
     * content, the title is fixed per permission, and no retry count is set. Returns null for any
     * permission other than storage, camera and phone state.
     */
    @Nullable
    public final RequestOptions2 createRequest(@NotNull FragmentActivity context,
                                               @NotNull String permission, @NotNull SceneUi.Config sceneUi) {
        RequestOptions2 request;
        // Calling equals on the constant gives false instead of throwing if permission is ever
        // null.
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
     * This variant uses the config's text and retry count. activity is passed on unchecked to the
     * builders and ResourceHelper. Like createRequest, it returns null for unsupported
     * permissions.
     */
    @Nullable
    public final RequestOptions2 createRequestOrNull(@Nullable FragmentActivity activity, @NotNull String permission, @NotNull SceneUi.Config sceneUi) {
        RequestOptions2 request;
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
     * plus a tip in proxyAddress; otherwise the OK label is used and proxyAddress is left unset.
     * debug mirrors the denial flag. hosts carries the display name and excludedHosts the manifest
     * permission.
     */
    private RequestOptions2 buildStorageRequest(FragmentActivity activity,
                                                boolean permanentlyDenied, String text, int retryCount) {
        Resources resources;
        RequestOptions2 dialogParams = new RequestOptions2();
        dialogParams.debug = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        if (permanentlyDenied) {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_setting);
            dialogParams.proxyAddress = resources.getString(R.string.permission_storage_tips);
        } else {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_ok);
        }
        // The scene builders use permission_cancel_user as the cancel label, while the WithText
        // builders use regular_permission_cancel.
        dialogParams.apiKey = resources.getString(R.string.permission_cancel_user);
        dialogParams.appId = text;
        dialogParams.baseUrl = resources.getString(R.string.permission_home_storage_content);
        dialogParams.hosts = new String[]{resources.getString(R.string.permission_storage)};
        // Only the scene builders copy retryCount; the WithText builders leave it at its default.
        dialogParams.retryCount = retryCount;
        dialogParams.excludedHosts = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return dialogParams;
    }

    private RequestOptions2 cameraRequestForResource(FragmentActivity fragmentActivity,
                                                     SceneUi.Config config) {
        return buildCameraRequestWithText(
                fragmentActivity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.CAMERA),
                fragmentActivity.getString(config.getTitleResId())
        );
    }

    private RequestOptions2 cameraRequestForScene(FragmentActivity fragmentActivity,
                                                  SceneUi.Config config) {
        return buildCameraRequest(
                fragmentActivity,
                PermissionUtils.isPermanentlyDenied(Manifest.permission.CAMERA),
                config.getText(),
                config.getRetryCount()
        );
    }

    /**
     * Same field layout as buildStorageRequest, with camera resources and permission.
     */
    private RequestOptions2 buildCameraRequest(FragmentActivity activity,
                                               boolean permanentlyDenied, String text, int retryCount) {
        Resources resources;
        RequestOptions2 dialogParams = new RequestOptions2();
        dialogParams.debug = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        if (permanentlyDenied) {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_setting);
            dialogParams.proxyAddress = resources.getString(R.string.permission_camera_tips);
        } else {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_ok);
        }
        dialogParams.apiKey = resources.getString(R.string.permission_cancel_user);
        dialogParams.appId = text;
        dialogParams.baseUrl = resources.getString(R.string.permission_home_camera_content);
        dialogParams.hosts = new String[]{resources.getString(R.string.permission_camera)};
        dialogParams.retryCount = retryCount;
        dialogParams.excludedHosts = new String[]{Manifest.permission.CAMERA};
        return dialogParams;
    }

    /**
     * Same field layout as buildStorageRequest, with phone-state resources and permission.
     */
    private RequestOptions2 buildPhoneStateRequest(FragmentActivity activity,
                                                   boolean permanentlyDenied, String text, int retryCount) {
        Resources resources;
        RequestOptions2 dialogParams = new RequestOptions2();
        dialogParams.debug = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        if (permanentlyDenied) {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_setting);
            dialogParams.proxyAddress = resources.getString(R.string.permission_phone_state_tips);
        } else {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_ok);
        }
        dialogParams.apiKey = resources.getString(R.string.permission_cancel_user);
        dialogParams.appId = text;
        dialogParams.baseUrl = resources.getString(R.string.permission_home_phone_status_content);
        dialogParams.hosts = new String[]{resources.getString(R.string.permission_phone_state)};
        dialogParams.retryCount = retryCount;
        dialogParams.excludedHosts = new String[]{Manifest.permission.READ_PHONE_STATE};
        return dialogParams;
    }

    /**
     * The title comes from a fixed per-permission resource and the content from the caller. The
     * scene builders differ: there the caller's text becomes the title, in appId.
     */
    private RequestOptions2 buildStorageRequestWithText(FragmentActivity activity, boolean permanentlyDenied, String content) {
        Resources resources;
        RequestOptions2 dialogParams = new RequestOptions2();
        dialogParams.debug = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        dialogParams.apiKey = resources.getString(R.string.regular_permission_cancel);
        if (permanentlyDenied) {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_setting);
            dialogParams.proxyAddress = resources.getString(R.string.permission_storage_tips);
        } else {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_ok);
        }
        dialogParams.appId = resources.getString(R.string.permission_storage_title);
        dialogParams.baseUrl = content;
        dialogParams.hosts = new String[]{resources.getString(R.string.permission_storage)};
        dialogParams.excludedHosts = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return dialogParams;
    }

    private RequestOptions2 buildPhoneStateRequestWithText(FragmentActivity activity, boolean permanentlyDenied, String content) {
        Resources resources;
        RequestOptions2 dialogParams = new RequestOptions2();
        dialogParams.debug = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        dialogParams.apiKey = resources.getString(R.string.regular_permission_cancel);
        if (permanentlyDenied) {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_setting);
            dialogParams.proxyAddress = resources.getString(R.string.permission_phone_state_tips);
        } else {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_ok);
        }
        dialogParams.appId = resources.getString(R.string.permission_phone_state_title);
        dialogParams.baseUrl = content;
        dialogParams.hosts = new String[]{resources.getString(R.string.permission_phone_state)};
        dialogParams.excludedHosts = new String[]{Manifest.permission.READ_PHONE_STATE};
        return dialogParams;

    }

    /**
     * Public, unlike the other builders, so a camera dialog can be built from a caller-supplied
     * content string without a config.
     */
    @NotNull
    public final RequestOptions2 buildCameraRequestWithText(@Nullable FragmentActivity activity,
                                                            boolean permanentlyDenied, @Nullable String content) {
        Resources resources;
        RequestOptions2 dialogParams = new RequestOptions2();
        dialogParams.debug = permanentlyDenied;
        DialogRegistry.instance.register(dialogParams);
        resources = DialogFactory.getResources(activity);
        dialogParams.apiKey = resources.getString(R.string.regular_permission_cancel);

        if (permanentlyDenied) {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_setting);
            dialogParams.proxyAddress = resources.getString(R.string.permission_camera_tips);
        } else {
            dialogParams.accessToken = resources.getString(R.string.regular_permission_ok);
        }
        dialogParams.appId = resources.getString(R.string.permission_camera_title);
        dialogParams.baseUrl = content;

        dialogParams.hosts = new String[]{resources.getString(R.string.permission_camera)};
        dialogParams.excludedHosts = new String[]{Manifest.permission.CAMERA};
        return dialogParams;
    }

}
