package unnamed;

import com.pelvivel.beauty.biz.service.IPayProvider;

/**
 * Hands a closed member page back to the pay centre, which decides whether to open a follow-up offer.
 */
public final class PayLauncher {
    public static final PayLauncher INSTANCE = new PayLauncher();

    public void launch(IPayProvider payProvider, String path, boolean open, int type) {
        LogUtils.d("PayLauncher", "launch " + path + " open=" + open + " type=" + type + " provider=" + payProvider);
    }
}
