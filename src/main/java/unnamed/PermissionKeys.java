/*
 * Fixed string keys for the camera, location, phone-state and storage permissions, and for whether
 * a permission guide was shown.
 */
package unnamed;

public interface PermissionKeys {
    public static final String CAMERA_PERMISSION = "permission_camera";
    public static final String GUIDE_SHOWN = "has_permission_guide_show";
    public static final String LOCATION_PERMISSION = "permission_location";
    public static final String READ_PHONE_STATE_PERMISSION = "permission_read_phone_state";
    public static final String WRITE_STORAGE_PERMISSION = "permission_write_storage";
}
