package unnamed;

/**
 * The buttons of the permission dialogs PermissionDialogHelper shows.
 */
public interface PermissionCallback {
    void onRetry(String permission);

    void onSettings(String permission);

    void onCancel();
}
