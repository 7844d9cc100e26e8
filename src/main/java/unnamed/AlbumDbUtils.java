package unnamed;

import com.pelvivel.beauty.db.dao.AlbumEntityDao;
import com.pelvivel.beauty.db.entity.album.AlbumEntity;

import java.util.List;

/**
 * The custom albums' media rows (AlbumEntity, one per file put into an album).
 */
public final class AlbumDbUtils {
    private static AlbumEntityDao dao() {
        return DbManager.getInstance().getDaoSession().getAlbumEntityDao();
    }

    /** The album's media, newest first. */
    public static List<AlbumEntity> queryAlbumEntities(long albumId) {
        return dao().queryBuilder().where(AlbumEntityDao.Properties.AlbumId.eq(albumId))
                .orderDesc(AlbumEntityDao.Properties.Time).list();
    }

    public static long countMedia(long albumId) {
        return dao().queryBuilder().where(AlbumEntityDao.Properties.AlbumId.eq(albumId)).count();
    }

    /** Takes the media row out of its album; the file stays. */
    public static void deleteMedia(long id) {
        dao().deleteByKey(id);
    }

    public static void moveMedia(List<Long> ids, long albumId) {
        List<AlbumEntity> entities = dao().queryBuilder().where(AlbumEntityDao.Properties.Id.in(ids)).list();
        for (AlbumEntity entity : entities) {
            entity.setAlbumId(albumId);
        }
        dao().updateInTx(entities);
    }
}
