/*
 * Converts a JSON string of pay parameters into a PayReq by copying seven fields by their keys.
 */
package unnamed;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the member server's WeChat pay parameters into a PayReq.
 */
public final class PayParamParser {
    public static PayReq parse(String appPayParam) {
        PayReq payReq = new PayReq();
        try {
            // optString gives an empty string for any missing key; if the text is not a JSON
            // object, the error is logged and the PayReq is returned with none of these fields
            // set.
            JSONObject json = new JSONObject(appPayParam);
            payReq.appId = json.optString("appid");
            payReq.partnerId = json.optString("partnerid");
            payReq.prepayId = json.optString("prepayid");
            payReq.nonceStr = json.optString("noncestr");
            payReq.timeStamp = json.optString("timestamp");
            payReq.packageValue = json.optString("package");
            payReq.sign = json.optString("sign");
        } catch (JSONException e) {
            LogUtils.e("PayParamParser", "bad pay param " + e);
        }
        return payReq;
    }
}
