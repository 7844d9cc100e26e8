/*
 * The body of an ad request: a device list, an app list and one location, kept as public fields
 * that store the constructor's references unchanged, nulls included.
 */
package unnamed;

import com.ralsarix.advert.info.AppInfo;
import com.ralsarix.advert.location.LocationInfo;

import java.util.List;

/**
 * Body of an ad request: device, app and location.
 */
public class AdRequestBean {
    public List<AdDeviceInfo> devices;
    public List<AppInfo> apps;
    public LocationInfo location;

    public AdRequestBean(List<AdDeviceInfo> devices, List<AppInfo> apps, LocationInfo location) {
        this.devices = devices;
        this.apps = apps;
        this.location = location;
    }
}
