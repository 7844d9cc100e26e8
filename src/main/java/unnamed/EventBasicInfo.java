/*
 * Room entity for one recorded event: event id, caller timestamp, network type, page, component
 * and action, stored in event_basic_info. Each instance gets a process-wide increasing record time
 * at construction. Together with app id and SDK version, that time forms the row key. App id and
 * SDK version start empty and are filled in through their setters. Equality, hashing, the text
 * form and copying use only the six constructor values.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The event id is not part of the key, so two rows with the same event id are stored as long as
 * record time, app id or SDK version differ.
 */
@Entity(tableName = "event_basic_info", primaryKeys = {"id", "app_id", "sdk_version"})
public final class EventBasicInfo {

    /**
     * 记录时间，创建时取当前时间。
     */
    @ColumnInfo(name = "id")
    public long recordTime;

    @NotNull
    @ColumnInfo(name = "event_id")
    public final String mEventID;

    // Supplied by the caller and kept apart from recordTime, which is stamped at construction.
    @ColumnInfo(name = "time_stamp")
    public final long mTimestamp;

    /**
     * 由于是主键一部分，需要初始化，所以先设置为 ""。
     */
    @NotNull
    @ColumnInfo(name = "app_id")
    public String appId;

    @NotNull
    @ColumnInfo(name = "network_type")
    public final String mNetworkType;

    @NotNull
    @ColumnInfo(name = "sdk_version")
    public String sdkVersion;

    @NotNull
    @ColumnInfo(name = "page_id")
    public final String mPageID;

    @NotNull
    @ColumnInfo(name = "component_id")
    public final String mComponentID;

    @ColumnInfo(name = "action_id")
    public final int mActionID;

    // Checks the four strings for null, then stamps recordTime from the shared counter; appId and
    // sdkVersion are left empty so the key columns are never null.
    public EventBasicInfo(
            @NotNull String mEventID,
            long mTimestamp,
            @NotNull String mNetworkType,
            @NotNull String mPageID,
            @NotNull String mComponentID,
            int mActionID
    ) {
        Intrinsics.checkNotNullParameter(mEventID, "mEventID");
        Intrinsics.checkNotNullParameter(mPageID, "mPageID");
        Intrinsics.checkNotNullParameter(mComponentID, "mComponentID");
        Intrinsics.checkNotNullParameter(mNetworkType, "mNetworkType");
        this.mEventID = mEventID;
        this.mTimestamp = mTimestamp;
        this.mNetworkType = mNetworkType;
        this.mPageID = mPageID;
        this.mComponentID = mComponentID;
        this.mActionID = mActionID;
        this.recordTime = nextRecordTime();
        this.appId = "";
        this.sdkVersion = "";
    }

    // Last value handed out by nextRecordTime, shared by all instances and guarded by the class
    // lock of the synchronized method.
    private static long lastRecordTime;

    // Keeps record times distinct, since the time is part of the row key.
    private static synchronized long nextRecordTime() {
        // For example, with the clock at 1000 and the last value 1000 this yields 1001; a later
        // clock of 1500 yields 1500. Values therefore strictly increase even within one
        // millisecond or if the clock goes back.
        lastRecordTime = Math.max(new Date().getTime(), lastRecordTime + 1);
        return lastRecordTime;
    }

    public final long getTimeStamp() {
        return mTimestamp;
    }

    // Replaces the stamped value directly; nothing here keeps it distinct from other rows' keys.
    public final void setRecordTime(long recorderTime) {
        this.recordTime = recorderTime;
    }

    public final long getRecordTime() {
        return recordTime;
    }

    @NotNull
    public final String getAppId() {
        return appId;
    }

    public final void setAppId(@NotNull String appId) {
        Intrinsics.checkNotNullParameter(appId, "<set-?>");
        this.appId = appId;
    }

    @NotNull
    public final String getSdkVersion() {
        return sdkVersion;
    }

    public final void setSdkVersion(@NotNull String sdkVersion) {
        Intrinsics.checkNotNullParameter(sdkVersion, "<set-?>");
        this.sdkVersion = sdkVersion;
    }

    // The Value-suffixed getters return the same fields as their plain counterparts.
    public final long getTimeStampValue() {
        return mTimestamp;
    }

    @NotNull
    public final String getNetworkType() {
        return mNetworkType;
    }

    @NotNull
    public final String getNetworkTypeValue() {
        return mNetworkType;
    }

    @NotNull
    public final String getPageIdValue() {
        return mPageID;
    }

    @NotNull
    public final String getComponentIdValue() {
        return mComponentID;
    }

    public final int getActionIdValue() {
        return mActionID;
    }

    @NotNull
    public final String getEventId() {
        return mEventID;
    }

    @NotNull
    public final String getPageId() {
        return mPageID;
    }

    @NotNull
    public final String getComponentId() {
        return mComponentID;
    }

    public final int getActionId() {
        return mActionID;
    }

    @NotNull
    public final String getEventIdValue() {
        return mEventID;
    }

    // 按 mask 的各位取原对象的值，其余取传入参数
    public static EventBasicInfo copyWithDefaults(EventBasicInfo instance, String mEventID, long mTimestamp, @NotNull String mNetworkType, String mPageID, String mComponentID, int mActionID, int mask, Object object) {
        // Bits: 1 event id, 2 timestamp, 4 network type, 8 page id, 0x10 component id, 0x20 action
        // id. For example, mask 0x21 keeps the original event id and action id and takes the other
        // four from the arguments.
        if ((mask & 1) != 0) {
            mEventID = instance.mEventID;
        }

        if ((mask & 2) != 0) {
            mTimestamp = instance.mTimestamp;
        }

        if ((mask & 4) != 0) {
            mNetworkType = instance.mNetworkType;
        }

        if ((mask & 8) != 0) {
            mPageID = instance.mPageID;
        }

        if ((mask & 0x10) != 0) {
            mComponentID = instance.mComponentID;
        }

        if ((mask & 0x20) != 0) {
            mActionID = instance.mActionID;
        }

        return instance.copy(mEventID, mTimestamp, mNetworkType, mPageID, mComponentID, mActionID);
    }

    // Builds through the constructor, so the copy gets a new record time and empty appId and
    // sdkVersion rather than the original's.
    @NotNull
    public final EventBasicInfo copy(
            @NotNull String mEventID,
            long mTimestamp,
            @NotNull String mNetworkType,
            @NotNull String mPageID,
            @NotNull String mComponentID,
            int mActionID
    ) {
        Intrinsics.checkNotNullParameter(mEventID, "mEventID");
        Intrinsics.checkNotNullParameter(mPageID, "mPageID");
        Intrinsics.checkNotNullParameter(mComponentID, "mComponentID");
        Intrinsics.checkNotNullParameter(mNetworkType, "mNetworkType");
        return new EventBasicInfo(mEventID, mTimestamp, mNetworkType, mPageID, mComponentID, mActionID);
    }

    // Two instances with different record time, app id or SDK version still compare equal if their
    // six event values match.
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof EventBasicInfo) {
                EventBasicInfo info = (EventBasicInfo)other;
                if (Intrinsics.areEqual(this.mEventID, info.mEventID) && this.mTimestamp == info.mTimestamp && Intrinsics.areEqual(this.mNetworkType, info.mNetworkType) && Intrinsics.areEqual(this.mPageID, info.mPageID) && Intrinsics.areEqual(this.mComponentID, info.mComponentID) && this.mActionID == info.mActionID) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the same six fields as equals with factor 31; the string fields are final and
        // null-checked at construction, so no null guard is needed.
        int result = this.mEventID.hashCode() * 31 + Long.hashCode(this.mTimestamp);
        result = result * 31 + this.mNetworkType.hashCode();
        result = result * 31 + this.mPageID.hashCode();
        result = result * 31 + this.mComponentID.hashCode();
        result = result * 31 + this.mActionID;
        return result;
    }

    public String toString() {
        // Like equals, this leaves out recordTime, appId and sdkVersion.
        return "EventBasicInfo(mEventID=" + this.mEventID + ", mTimestamp=" + this.mTimestamp + ", mNetworkType=" + this.mNetworkType + ", mPageID=" + this.mPageID + ", mComponentID=" + this.mComponentID + ", mActionID=" + this.mActionID + ")";
    }
}
