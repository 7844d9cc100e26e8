/*
 * Wraps an int permission request code, with six predefined codes as static fields; an instance
 * only stores and returns its code.
 */
package unnamed;

/**
 * @功能：权限码
 */
public class PermissionRequestCode {
    public static int PERMISSION_REQUEST_101 = 101;
    public static int PERMISSION_REQUEST_102 = 102;
    public static int PERMISSION_REQUEST_103 = 103;
    public static int PERMISSION_REQUEST_107 = 107;
    public static int PERMISSION_REQUEST_108 = 108;
    public static int PERMISSION_REQUEST_110 = 110;

    public int code;

    public PermissionRequestCode(int code){
        this.code = code;
    }

    public int getCode(){
        return code;
    }
}
