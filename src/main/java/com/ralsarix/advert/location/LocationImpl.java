package com.ralsarix.advert.location;

/**
 * Location sent with ad requests; the app asks for no location, so it stays unset (null).
 */
public class LocationImpl {
    private static LocationInfo location;

    public static LocationInfo getLocation() {
        return location;
    }

    public static void setLocation(LocationInfo info) {
        location = info;
    }
}
