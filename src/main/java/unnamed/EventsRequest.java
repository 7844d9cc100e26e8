/*
 * Immutable request body that Gson serializes under snake_case keys, bundling client info, a
 * device report, a list of log events, an is-app flag and a request id. Beyond the fields it
 * offers Kotlin data-class style members: positional componentN accessors, copy and a mask-driven
 * copy$default, getters, and value-based equals, hashCode and toString that all walk the five
 * fields in the same order. The events list is stored as the caller passed it, so later changes
 * the caller makes to that list show up in this request.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventsRequest {

    @SerializedName("app_info")
    @NotNull
    public final ClientInfo appInfo;

    @SerializedName("device_info")
    @NotNull
    public final DeviceReport deviceInfo;

    @SerializedName("events_info")
    @NotNull
    public final List<LogEvent> eventsInfo;

    @SerializedName("is_app")
    public final boolean isApp;

    @SerializedName("request_id")
    @NotNull
    public final String requestId;

    public EventsRequest(@NotNull ClientInfo mAppInfo,
                         @NotNull DeviceReport mDeviceInfo,
                         @NotNull List<LogEvent> mEventsInfo,
                         boolean mISApp, @NotNull String mRequestID) {
        appInfo = mAppInfo;
        deviceInfo = mDeviceInfo;
        eventsInfo = mEventsInfo;
        isApp = mISApp;
        requestId = mRequestID;
    }

    /**
     * The componentN accessors return the fields in constructor order, which is what positional
     * destructuring relies on.
     */
    @NotNull
    public final ClientInfo component1() {
        return this.appInfo;
    }

    @NotNull
    public final DeviceReport component2() {
        return this.deviceInfo;
    }

    @NotNull
    public final List<LogEvent> component3() {
        return this.eventsInfo;
    }

    public final boolean component4() {
        return this.isApp;
    }

    @NotNull
    public final String component5() {
        return this.requestId;
    }

    @NotNull
    public final EventsRequest copy(@NotNull ClientInfo mAppInfo,
                           @NotNull DeviceReport mDeviceInfo,
                           @NotNull List<LogEvent> mEventsInfo,
                           boolean mISApp,
                           @NotNull String mRequestID) {

        return new EventsRequest(mAppInfo, mDeviceInfo, mEventsInfo, mISApp, mRequestID);
    }

    /**
     * Each mask bit marks an argument to take from the receiver instead: bit 1 appInfo, 2
     * deviceInfo, 4 eventsInfo, 8 isApp, 16 requestId. For example, mask 20 (16 + 4) keeps the
     * receiver's events list and request id and uses the three other arguments as passed; mask 0
     * uses every argument as given.
     */
    public static EventsRequest copy$default(EventsRequest receiver, ClientInfo copyAppInfo, DeviceReport copyDeviceInfo, List copyEventsInfo, boolean copyMISApp, String copyMRequestID, int mask, Object marker) {
        if ((mask & 1) != 0) {
            copyAppInfo = receiver.appInfo;
        }

        if ((mask & 2) != 0) {
            copyDeviceInfo = receiver.deviceInfo;
        }

        if ((mask & 4) != 0) {
            copyEventsInfo = receiver.eventsInfo;
        }

        if ((mask & 8) != 0) {
            copyMISApp = receiver.isApp;
        }

        if ((mask & 16) != 0) {
            copyMRequestID = receiver.requestId;
        }

        return receiver.copy(copyAppInfo, copyDeviceInfo, copyEventsInfo, copyMISApp, copyMRequestID);
    }

    @NotNull
    public final ClientInfo getAppInfo() {

        return this.appInfo;
    }

    @NotNull
    public final DeviceReport getDeviceInfo() {
        return this.deviceInfo;
    }

    @NotNull
    public final List<LogEvent> getEventsInfo() {
        return this.eventsInfo;
    }

    public final boolean isApp() {
        return this.isApp;
    }

    @NotNull
    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    @NotNull
    public String toString() {
        // Labels use the constructor parameter names such as mRequestID, not the JSON keys or
        // field names.
        return "Events(mAppInfo=" + this.appInfo + ", mDeviceInfo=" + this.deviceInfo + ", mEventsInfo=" + this.eventsInfo + ", mISApp=" + this.isApp + ", mRequestID=" + this.requestId + ")";
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 31, counting the boolean as 1
        // or 0, so equal requests always give equal hashes.
        int result = this.appInfo.hashCode();
        result = result * 31 + this.deviceInfo.hashCode();
        result = result * 31 + this.eventsInfo.hashCode();
        int isAppHash = this.isApp ? 1 : 0;
        return (result * 31 + isAppHash) * 31 + this.requestId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Requests are equal only when both are EventsRequest and all five fields match;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (this == o) {
            return true;
        } else if (!(o instanceof EventsRequest)) {
            return false;
        } else {
            EventsRequest other = (EventsRequest) o;

            if (!Intrinsics.areEqual(this.appInfo, other.appInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceInfo, other.deviceInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventsInfo, other.eventsInfo)) {
                return false;
            } else if (this.isApp != other.isApp) {
                return false;
            } else {
                return Intrinsics.areEqual((Object) this.requestId, (Object) other.requestId);
            }
        }
    }
}
