/*
 * Holds a latitude and longitude pair in public fields set by the constructor.
 */
package com.ralsarix.advert.location;

public class LocationInfo {
    public double latitude;
    public double longitude;

    public LocationInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
