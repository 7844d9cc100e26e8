package app.log.upload

import app.upload.UploadCallback
import com.cyroza.modules.lib_eventtrack.core.db.EventTrackDatabase
import unnamed.AppContextManager
import unnamed.EventInfo
import unnamed.Logger

/**
 * Removes a stored event once its upload has succeeded (code 1, the send result), so it is not
 * sent again. A failed send keeps the row for the next flush.
 */
class SendCallback(private val info: EventInfo) : UploadCallback {
    override fun onUploadResult(code: Int, success: Boolean, requestId: String?, errorMessage: String?, logBytes: Int, compressedBytes: Int) {
        Logger.log(TAG, "event[${info.eventId}] code=$code success=$success $errorMessage")
        if (code != 1 || !success) return
        val appId = UploadState.userInfo?.appId ?: ""
        val sdkVersion = UploadState.userInfo?.sdkVersion ?: ""
        val db = EventTrackDatabase.getInstance(AppContextManager.getInstance().context)
        db.getBasicInfoDao().delete(info.recordTime, appId, sdkVersion)
        db.getExtraInfoDao().deleteEvents(info.recordTime, appId, sdkVersion)
    }

    companion object {
        private const val TAG = "AvlLog_SendCallback"
    }
}
