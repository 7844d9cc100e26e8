/*
 * Lists stored album files, images or videos, whose path is not in any custom album.
 */
package unnamed;

import com.pelvivel.beauty.db.entity.album.AlbumEntity;
import com.pelvivel.beauty.db.entity.album.FirstAlbumTable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AlbumLoader {
    /** Images (or videos) not yet put into any custom album. */
    public static List<FirstAlbumTable> getUnsortedList(boolean isImage) {
        // Collects the paths of every custom album row across all albums, so each lookup is one
        // set check.
        Set<String> sorted = new HashSet<>();
        for (AlbumEntity entity : DbManager.getInstance().getDaoSession().getAlbumEntityDao().loadAll()) {
            sorted.add(entity.getPath());
        }
        List<FirstAlbumTable> result = new ArrayList<>();
        for (FirstAlbumTable table : AlbumFilesDaoManage.getInstance().getAlbumFiles(isImage)) {
            // The match is on the exact path string; order follows getAlbumFiles, newest first.
            if (!sorted.contains(table.getPath())) {
                result.add(table);
            }
        }
        return result;
    }
}
