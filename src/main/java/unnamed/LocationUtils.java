/*
 * Reads GPS latitude and longitude from an image's EXIF tags and reverse-geocodes them with a
 * Geocoder set to Locale.CHINA. It writes the first address's locality, sub-locality and feature
 * name into the given album row. The same row object is returned in every case, changed or not.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;

import com.agile.frame.app.BaseApplication;
import com.pelvivel.beauty.db.entity.album.FirstAlbumTable;

import java.util.List;
import java.util.Locale;

/**
 * Fills an album entry's place names from the GPS tags of its image file.
 */
public class LocationUtils {
    public static FirstAlbumTable getLocation(String path, FirstAlbumTable table) {
        try {
            float[] latLong = new float[2];
            // If the image has no GPS tags, the row comes back untouched.
            if (!new ExifInterface(path).getLatLong(latLong)) {
                return table;
            }
            // At most one address is requested. The lookup is synchronous and may use the network.
            List<Address> addresses = new Geocoder(BaseApplication.getContext(), Locale.CHINA)
                    .getFromLocation(latLong[0], latLong[1], 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                table.setPictureLocation(address.getLocality());
                table.setPictureSubLocation(address.getSubLocality());
                table.setPictureFeatureName(address.getFeatureName());
            }
        } catch (Exception e) {
            // Any failure, from an unreadable file to a geocoder I/O error, is only logged as a
            // warning, and the row is returned with whatever was set before the failure.
            LogUtils.w("LocationUtils", "getLocation: " + e.getMessage());
        }
        return table;
    }
}
