/*
 * Turns album records into display data. formatLocation builds a caption from a record's time and
 * place, with the same logic in its FirstAlbumTable and AlbumEntity overloads. toMediaData packs a
 * FirstAlbumTable and that caption into a MediaDataWithParam, and getMediaName takes the file name
 * from an entity's path. Every member is static and keeps no state.
 */
package unnamed;

import com.pelvivel.beauty.biz.media.param.MediaDataWithParam;
import com.pelvivel.beauty.db.entity.album.AlbumEntity;
import com.pelvivel.beauty.db.entity.album.FirstAlbumTable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlbumMediaMapper {

    /**
     * Returns null when pictureLocation is null or empty, even if the sub-location or feature name
     * is set. Otherwise the result starts with the time as HH:mm, a space and the location.
     * Sub-location and feature name follow, each after a full-width comma, and empty ones are
     * skipped. Example: time 14:05, location A, empty sub-location and feature C give "14:05 A，C".
     */
    @Nullable
    public static final String formatLocation(@NotNull FirstAlbumTable albumTable) {
        String pictureLocation = albumTable.getPictureLocation();
        if (pictureLocation == null || pictureLocation.length() == 0) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        // Date reads getTime as epoch milliseconds, and SimpleDateFormat formats it in the default
        // time zone; a new formatter is built on every call.
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(albumTable.getTime()));
        builder.append(time);
        boolean flag = builder.length() > 0;
        if (flag) {
            builder.append(" ");
        }

        if (!(pictureLocation == null || pictureLocation.length() == 0)) {
            builder.append(pictureLocation);
        }

        String pictureSubLocation = albumTable.getPictureSubLocation();
        if (!(pictureSubLocation == null || pictureSubLocation.length() == 0)) {
            if (builder.length() > 0) {
                builder.append("，");
            }
            builder.append(pictureSubLocation);
        }

        String pictureFeatureName = albumTable.getPictureFeatureName();
        if (!(pictureFeatureName == null || pictureFeatureName.length() == 0)) {
            if (builder.length() > 0) {
                builder.append("，");
            }
            builder.append(pictureFeatureName);
        }

        return builder.toString();
    }

    /**
     * The caption may be null, as formatLocation allows. The first argument is pictureTime, not
     * the time used in the caption. The fourth argument is the negation of getIsImage, and the
     * last is always true.
     */
    @NotNull
    public static final MediaDataWithParam toMediaData(@NotNull FirstAlbumTable albumTable) {
        return new MediaDataWithParam(
                albumTable.getPictureTime(),formatLocation(albumTable), albumTable.getPath(),
                !albumTable.getIsImage(), albumTable.getId(), true
        );
    }

    /**
     * Same steps as the FirstAlbumTable overload, so a change to the caption format has to be made
     * in both.
     */
    @Nullable
    public static final String formatLocation(@NotNull AlbumEntity albumEntity) {
        String pictureLocation = albumEntity.getPictureLocation();
        if (pictureLocation == null || pictureLocation.length() == 0) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(albumEntity.getTime()));
        builder.append(time);
        boolean flag = builder.length() > 0;
        if (flag) {
            builder.append(" ");
        }

        if (!(pictureLocation == null || pictureLocation.length() == 0)) {
            builder.append(pictureLocation);
        }

        String pictureSubLocation = albumEntity.getPictureSubLocation();
        if (!(pictureSubLocation == null || pictureSubLocation.length() == 0)) {
            if (builder.length() > 0) {
                builder.append("，");
            }
            builder.append(pictureSubLocation);
        }

        String pictureFeatureName = albumEntity.getPictureFeatureName();
        if (!(pictureFeatureName == null || pictureFeatureName.length() == 0)) {
            if (builder.length() > 0) {
                builder.append("，");
            }
            builder.append(pictureFeatureName);
        }

        return builder.toString();
    }


    /** Display name of an album's media: its file name. */
    @NotNull
    public static final String getMediaName(@NotNull AlbumEntity albumEntity) {
        // File.getName keeps the text after the last separator, so a path /a/b.jpg gives b.jpg; a
        // path with no separator comes back whole.
        return new java.io.File(albumEntity.getPath()).getName();
    }
}
