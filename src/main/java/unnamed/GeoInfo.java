/*
 * Immutable area identifier plus latitude and longitude, with JSON field names for Gson and
 * value-based equality. copy builds a new instance, and copy$default fills unspecified arguments
 * from an existing instance by bitmask. component1 to component3 return the fields in declaration
 * order for destructuring.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class GeoInfo {
    @SerializedName("area_id")
    public final @NotNull
    String mAreaID;
    @SerializedName("latitude")
    public final double mLatitude;
    @SerializedName("longitude")
    public final double mLongitude;

    public GeoInfo(@NotNull String mAreaID, double mLatitude, double mLongitude) {
        // A null area id is rejected with an exception at construction; the same check guards
        // copy.
        Intrinsics.checkNotNullParameter(mAreaID, "mAreaID");
        this.mAreaID = mAreaID;
        this.mLatitude = mLatitude;
        this.mLongitude = mLongitude;
    }

    public final double getLongitudeValue() {
        return mLongitude;
    }

    public final @NotNull String getAreaIdString() {
        return mAreaID;
    }

    public final double getLatitudeValue() {
        return mLatitude;
    }

    // Each set bit of mask keeps the current value of the matching field instead of the argument
    public static GeoInfo copy$default(GeoInfo geoInfo, String mAreaID, double mLatitude, double mLongitude,
            int mask, Object unused) {
        // Example: mask 6 (bits 2 and 4) keeps the existing latitude and longitude and takes the
        // new area id; mask 0 uses all three arguments.
        return geoInfo.copy((mask & 1) != 0 ? geoInfo.mAreaID : mAreaID,
                (mask & 2) != 0 ? geoInfo.mLatitude : mLatitude,
                (mask & 4) != 0 ? geoInfo.mLongitude : mLongitude);
    }

    public final @NotNull GeoInfo copy(@NotNull String mAreaID, double mLatitude, double mLongitude) {
        Intrinsics.checkNotNullParameter(mAreaID, "mAreaID");
        return new GeoInfo(mAreaID, mLatitude, mLongitude);
    }

    public final @NotNull String component1() {
        return mAreaID;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoInfo)) {
            return false;
        }
        GeoInfo geoInfo = (GeoInfo) other;
        if (!Intrinsics.areEqual(mAreaID, geoInfo.mAreaID)) {
            return false;
        }
        // Coordinates are compared as boxed Doubles, so two NaN values count as equal while 0.0
        // and -0.0 do not, which agrees with Double.hashCode in hashCode.
        if (!Intrinsics.areEqual(Double.valueOf(mLatitude), Double.valueOf(geoInfo.mLatitude))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(mLongitude), Double.valueOf(geoInfo.mLongitude))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31 in field order, so equal instances give
        // equal hashes.
        return (mAreaID.hashCode() * 31 + Double.hashCode(mLatitude)) * 31 + Double.hashCode(mLongitude);
    }

    public final double component2() {
        return mLatitude;
    }

    public final double component3() {
        return mLongitude;
    }

    @Override
    public @NotNull String toString() {
        return "GeoInfo(mAreaID=" + mAreaID + ", mLatitude=" + mLatitude + ", mLongitude=" + mLongitude + ")";
    }
}
