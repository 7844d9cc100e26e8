/*
 * Both outcomes go to the same log tag, so upload successes and failures read side by side.
 */
package app.log.upload

import com.sdk.engine.log.exception.ResponseError
import com.sdk.engine.log.option.IHttpClientCallback
import unnamed.Logger

/** Logs the result of a log-file upload. */
class HttpCallback : IHttpClientCallback {
    override fun onSuccess() {
        Logger.log("AvlLog_AvlUploader", "log upload success")
    }

    override fun onFailed(error: ResponseError?) {
        // A null error prints null for both the message and the code.
        Logger.log("AvlLog_AvlUploader", "log upload failed: " + error?.message + ", code " + error?.errorCode)
    }
}
