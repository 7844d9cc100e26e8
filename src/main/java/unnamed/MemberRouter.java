package unnamed;

import com.pelvivel.beauty.biz.service.IPayProvider;

/**
 * The purchase fragment's name for the pay launcher.
 */
public final class MemberRouter {
    public static void navigate(IPayProvider payProvider, String path, boolean success, int type) {
        PayLauncher.INSTANCE.launch(payProvider, path, success, type);
    }
}
