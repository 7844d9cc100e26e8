// Stand-in for the Alipay SDK's PayTask. No Alipay here: every payment answers resultStatus 6001
// (cancelled, unpaid), unless a test has set answerPaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static boolean answerPaid;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", answerPaid ? "" : "用户取消");
        return result;
    }
}
