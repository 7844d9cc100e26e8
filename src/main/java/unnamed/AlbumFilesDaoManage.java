package unnamed;

import com.pelvivel.beauty.db.dao.FirstAlbumTableDao;
import com.pelvivel.beauty.db.dao.FirstAlbumTableDao.Properties;
import com.pelvivel.beauty.db.entity.album.FirstAlbumTable;

import org.greenrobot.greendao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads and writes the album table (FirstAlbumTable): one row per image or video on the device,
 * rows moved to the recycle bin carry isRecycle and the time they were recycled.
 */
public class AlbumFilesDaoManage {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static AlbumFilesDaoManage instance;

    public static synchronized AlbumFilesDaoManage getInstance() {
        if (instance == null) {
            instance = new AlbumFilesDaoManage();
        }
        return instance;
    }

    private FirstAlbumTableDao getDao() {
        return DbManager.getInstance().getDaoSession().getFirstAlbumTableDao();
    }

    /** Rows still in the album (not recycled), newest first. */
    private QueryBuilder<FirstAlbumTable> album() {
        return getDao().queryBuilder().where(Properties.IsRecycle.eq(false)).orderDesc(Properties.Time);
    }

    private QueryBuilder<FirstAlbumTable> recycle() {
        return getDao().queryBuilder().where(Properties.IsRecycle.eq(true)).orderDesc(Properties.RecycleTime);
    }

    /** Stores the entry; a row with the same path is updated in place. */
    public synchronized void insert(FirstAlbumTable bean) {
        FirstAlbumTable old = getDao().queryBuilder().where(Properties.Path.eq(bean.getPath())).limit(1).unique();
        if (old != null) {
            bean.setId(old.getId());
            bean.setIsRecycle(old.getIsRecycle());
            bean.setRecycleDate(old.getRecycleDate());
            bean.setRecycleTime(old.getRecycleTime());
            bean.setEffectiveDays(old.getEffectiveDays());
            bean.setOverdueDate(old.getOverdueDate());
        }
        getDao().insertOrReplace(bean);
    }

    public void update(FirstAlbumTable table) {
        getDao().update(table);
    }

    public void delete(String path) {
        getDao().queryBuilder().where(Properties.Path.eq(path)).buildDelete().executeDeleteWithoutDetachingEntities();
        getDao().detachAll();
    }

    public List<FirstAlbumTable> searchAllAndOrder() {
        return album().list();
    }

    public List<FirstAlbumTable> getAlbumFilesByTime() {
        return album().list();
    }

    /** All album rows, ordered by time: newest first when desc, else oldest first. */
    public List<FirstAlbumTable> searchAllVideoAndOrder(boolean desc) {
        QueryBuilder<FirstAlbumTable> qb = getDao().queryBuilder().where(Properties.IsRecycle.eq(false));
        return (desc ? qb.orderDesc(Properties.Time) : qb.orderAsc(Properties.Time)).list();
    }

    public List<FirstAlbumTable> getAlbumFiles(boolean isImage) {
        return album().where(Properties.IsImage.eq(isImage)).list();
    }

    public List<FirstAlbumTable> searchAllCameraImage() {
        return album().where(Properties.IsImage.eq(true), Properties.IsCamera.eq(true)).list();
    }

    public List<FirstAlbumTable> searchAllImageListByLocation() {
        return album().where(Properties.IsImage.eq(true), Properties.PictureLocation.isNotNull()).list();
    }

    public List<FirstAlbumTable> searchImageListByLocation(boolean isImage) {
        return album().where(Properties.IsImage.eq(isImage), Properties.PictureLocation.isNotNull()).list();
    }

    /** Album rows whose file lies in the folder named type. */
    public List<FirstAlbumTable> getAlbumFilesByType(String type) {
        return album().where(Properties.Path.like("%/" + type + "/%")).list();
    }

    public List<FirstAlbumTable> getRecycleList() {
        return recycle().list();
    }

    public List<FirstAlbumTable> getRecycleFiles() {
        return recycle().list();
    }

    public List<FirstAlbumTable> searchRecycleImageList(boolean isImage) {
        return recycle().where(Properties.IsImage.eq(isImage)).list();
    }

    /** The row stored for path, or an empty entry (path null) when there is none. */
    public FirstAlbumTable searchGetPath(String path) {
        List<FirstAlbumTable> list = getDao().queryBuilder().where(Properties.Path.eq(path)).limit(1).list();
        return list.isEmpty() ? new FirstAlbumTable() : list.get(0);
    }

    /** Gives a recycled row its effective days and the date it is due to be purged. */
    public void updateExpiry(FirstAlbumTable table, int days) {
        table.setEffectiveDays(days);
        table.setOverdueDate(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
                .format(new Date(table.getRecycleTime() + days * DAY)));
        getDao().update(table);
    }
}
