package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad server answer: JSON with a "code" (0 is success) that the subclass reads on.
 */
public abstract class BaseResponse {
    public int code;
    public String message;

    public BaseResponse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        code = object.optInt("code", -1);
        message = object.optString("message");
        parseJson(object);
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMessage() {
        return message;
    }

    public abstract void parseJson(JSONObject object);

    public abstract boolean hasData();
}
