package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;

/**
 * The member agreement line under the buy button, and the sales type as analytics parameters.
 */
public final class AgreementHelper {
    public static void setupAgreement(Context context, TextView textView) {
        if (textView != null) textView.setText("开通前请阅读《会员服务协议》及《自动续费服务规则》");
    }

    public static Map<String, String> salesTypeParams(Integer salesType) {
        return Collections.singletonMap("sales_type", salesType == null ? "" : (salesType == 0 ? "自动续费" : "普通"));
    }
}
