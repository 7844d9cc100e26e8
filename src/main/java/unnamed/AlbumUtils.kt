/*
 * Keeps a local album table in step with the system MediaStore and serves grouped views of it.
 * getAlbumList returns the stored rows and scans the image and video MediaStore URIs into the
 * table only when the table is empty or DbUpgradeHelper reports an upgrade. Reads such as
 * cameraImageList and allVideoAndImageList call getAlbumList when their query comes back empty,
 * then query again. groupAlbumsByDay and groupRecycleByOverdue split a list into runs of adjacent
 * rows that share a key, dropping files no longer on disk. refreshAlbums and loadAlbumsAsync do
 * the scanning off the main thread, and the single instance, registered on the event bus, deletes
 * files removed in preview.
 */
package unnamed

import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.agile.frame.app.BaseApplication
import com.pelvivel.beauty.db.entity.album.FirstAlbumTable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.simple.eventbus.Subscriber

/**
 * @描述：相册加载工具类
 */
class AlbumUtils private constructor() {
    private val TAG = "AlbumUtils"

    /**
     * Registration happens when getInstance first builds the instance, so onMediaDeleted receives
     * nothing before that first call.
     */
    init {
        // 预览中的删除以事件交给相册数据
        EventBusHelper.getDefault().register(this)
    }


    /**
     * @Description 获取按天分组的相册内容
     */
    val albumGroups: List<CategoryAsTimeBean>
        get() = groupAlbumsByDay(getAlbumList())

    /**
     * @Description 获取可以显示的相册位置
     */
    val locationImages: List<FirstAlbumTable>
        get() = AlbumFilesDaoManage.getInstance().searchImageListByLocation(true)

    /**
     * @Description 获取可以显示的相册位置
     */
    val locationVideos: List<FirstAlbumTable>
        get() = AlbumFilesDaoManage.getInstance().searchImageListByLocation(false)

    /**
     * @Description 获取相册数据，不根据天数分组
     */
    val videoAndImageList: List<FirstAlbumTable>
        get() = AlbumFilesDaoManage.getInstance().searchAllVideoAndOrder(false)

    /**
     * @描述 获取回收站数据根据逾期时间的分组数据集合
     */
    val recycleGroups: List<CategoryAsTimeBean>
        get() = groupRecycleByOverdue(recycleList)

    /**
     * @Description 获取相机拍摄的图片
     */
    val cameraImageList: List<FirstAlbumTable>
        get() = AlbumFilesDaoManage.getInstance().searchAllCameraImage().let {
            // getAlbumList scans only if the whole table is empty or an upgrade is pending, so
            // when the table has rows but none from the camera, the second query returns the same
            // empty result.
            if (it.isEmpty()) {
                getAlbumList()
                AlbumFilesDaoManage.getInstance().searchAllCameraImage()
            } else it
        }

    /**
     * @描述 获取按天分组的数据集合并且过滤不存在的文件
     */
    val videoGroups: List<CategoryAsTimeBean>
        get() = groupAlbumsByDay(videoAndImageList)

    /**
     * @Description 这个返回的是所有的相册数据
     */
    val allVideoAndImageList: List<FirstAlbumTable>
        get() = AlbumFilesDaoManage.getInstance().searchAllVideoAndOrder(true).let {
            // This return leaves the getter itself; only an empty result falls through to the
            // populate-and-query-again path.
            if (it.isNotEmpty()) return it
            getAlbumList()
            AlbumFilesDaoManage.getInstance().searchAllVideoAndOrder(true)
        }

    /**
     * @Description 为相册数据补全位置信息
     */
    private fun updateLocations() {
        // A row is written back only when LocationUtils.getLocation produces a pictureLocation;
        // rows without one stay unchanged, so the loop can run again without harm.
        getAlbumList().forEach { table ->
            val located = LocationUtils.getLocation(table.path, table)
            located.pictureLocation?.let {
                AlbumFilesDaoManage.getInstance().update(table)
            }
        }
    }

    /**
     * @Description 获取截屏图片列表
     */
    fun getScreenshotList(): List<FirstAlbumTable> {
        val screenshots = mutableListOf<FirstAlbumTable>()
        // The match is on the lowercased full path, so a folder whose name contains one of the
        // keywords counts every file inside it as a screenshot.
        allVideoAndImageList.forEach { table ->
            if (isScreenshot(table.path)) {
                screenshots += table
            }
        }
        return screenshots
    }

    /** 文件名含截屏关键字 */
    private fun isScreenshot(name: String): Boolean = name.lowercase().let { n ->
        n.contains("screenshot") || n.contains("screen_shot") || n.contains("screen-shot") ||
            n.contains("screen shot") || n.contains("screencapture") || n.contains("screen_capture") ||
            n.contains("screen-capture") || n.contains("screen capture") || n.contains("screencap") ||
            n.contains("screen_cap") || n.contains("screen-cap") || n.contains("screen cap") ||
            n.contains("截屏")
    }

    /**
     * @描述 没有位置信息的图片时，为相册数据补全位置信息
     */
    fun checkAndCleanAlbums(): Observable<Boolean> {
        // The full list goes to CleanAlbumsMapper only when no located image rows exist; otherwise
        // the mapper gets an empty list and just emits true. With no observeOn, the subscriber is
        // called on the io thread.
        return Observable.just(1)
                .map {
                    val allImage = AlbumFilesDaoManage.getInstance().searchAllImageListByLocation()
                    if (allImage.isEmpty()) getAlbumList() else ArrayList<FirstAlbumTable>()
                }
                .map(CleanAlbumsMapper)
                .subscribeOn(Schedulers.io())
    }

    /**
     * @描述 获取所有的回收站数据
     */
    val recycleList: List<FirstAlbumTable>
        get() {
            return AlbumFilesDaoManage.getInstance().recycleList
        }

    /**
     * @描述 获取所有的回收站里面的视频或者图片的数据集合
     * @param isImage boolean
     * @return List<FirstAlbumTable>
     */
    fun getRecycleListByType(isImage: Boolean): List<FirstAlbumTable> {
        return AlbumFilesDaoManage.getInstance().searchRecycleImageList(isImage)
    }

    /**
     * @Description 按是否是图片在后台线程加载相册数据
     */
    fun getUnOrderVideoAndImageList(isImage: Boolean): Observable<List<FirstAlbumTable>> {
        // With no observeOn, the list reaches the subscriber on the io thread.
        return Observable.just(isImage)
                .map(LocationAlbumsMapper)
                .subscribeOn(Schedulers.io())
    }

    /**
     * @Description 将传入的相册数据按天分组
     */
    fun getAlbumListOrderByTime(albumInfos: List<FirstAlbumTable>): List<CategoryAsTimeBean> {
        return groupAlbumsByDay(albumInfos)
    }

    /**
     * @Description 将传入的截屏数据按天分组
     */
    fun getScreenListOrderByTime(screenList: List<FirstAlbumTable>): List<CategoryAsTimeBean> {
        return groupAlbumsByDay(screenList)
    }


    /**
     * scanMediaUri takes the first row of this order as the newest stored time when it picks the
     * incremental cutoff.
     */
    private fun queryAlbumTable(): List<FirstAlbumTable> {
        return AlbumFilesDaoManage.getInstance().searchAllAndOrder()
    }

    private fun queryAllAlbumRows() : List<FirstAlbumTable>{
        return AlbumFilesDaoManage.getInstance().searchAllAndOrder()
    }


    /**
     * 通过解析数据库，获取所有本地的图片和视频列表
     */
    @Synchronized
    fun getAlbumList(): List<FirstAlbumTable> {
        // @Synchronized locks the instance, and the lock is reentrant, so scanMediaUri(false) can
        // call back into this method on the same thread without deadlock.
        LogUtils.d(TAG, "!--->getAlbumList start , isDbUpgraded = " + DbUpgradeHelper.isDbUpgraded())
        val albumTableList = queryAlbumTable()
        // Stored rows are returned without touching MediaStore unless the table is empty or an
        // upgrade is pending; otherwise both URIs are fully scanned (isInitLoad = true) and the
        // table is read again.
        if (albumTableList.isNotEmpty() && !DbUpgradeHelper.isDbUpgraded()) {
            LogUtils.i(TAG, "getAlbumList: end")
            return albumTableList
        }
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        scanMediaUri(uri)
        scanMediaUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        val tableList = queryAlbumTable()
        LogUtils.i(TAG, "getAlbumList: no data ")
        // Clearing the flag after the scan makes the next call return the stored rows directly.
        DbUpgradeHelper.setDbUpgraded(false)
        return tableList
    }

    /**
     * 增量扫描系统图片和视频媒体库
     */
    @Synchronized
    private fun scanMediaStore() {
        // Each incremental scan calls getAlbumList first, which does a full scan instead if the
        // table is still empty.
        Log.d(TAG, "getCompare: ")
        scanMediaUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false)
        scanMediaUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false)
    }

    fun getLocaleImageList(): List<FirstAlbumTable> {
        LogUtils.i(TAG, "getAllLocaleImageList: ")
        val list = AlbumFilesDaoManage.getInstance().searchAllImageListByLocation()
        // When no image row has a location, locations are filled in for every row and the query
        // runs again; the result can still be empty.
        if (list != null && list.size > 0) {
            return list
        }
        updateLocations()
        return AlbumFilesDaoManage.getInstance().searchAllImageListByLocation()
    }

    /**
     * 获取系统媒体库中的文件数量
     */
    private fun countMediaFiles(uri: Uri): Int {
        // The result is the row count of the same query scanMediaUri runs; it is 0 when the cursor
        // is null or the query throws, and the cursor is closed in finally even after an early
        // return.
        var cursor : Cursor? = null
        try{
            cursor = BaseApplication.getContext().contentResolver!!.query(uri, getProjection(uri)
                    , null, null, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC")
            cursor ?: run {
                LogUtils.w(TAG, "!--->getSourceData---cursor is null !!!");
                return 0
            }
            return cursor.count
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            LogUtils.d(TAG, "!--->getSourceData -- finally 293 !!!");
            cursor?.close()
        }
        return 0
    }
    /**
     * @Description 根据天数分组
     */
    private fun groupAlbumsByDay(list: List<FirstAlbumTable>): List<CategoryAsTimeBean> {
       // With min = 1, every group that keeps at least one existing file is returned.
       return groupAlbumsByDayMin(list, 1)
    }


    @Synchronized
    private fun groupAlbumsByDayMin(list: List<FirstAlbumTable>, min: Int): List<CategoryAsTimeBean> {
        // The input must already have rows of the same pictureTime next to each other. For days A,
        // A, B, A the result is three groups, A(2), B(1), A(1). Each group's header fields come
        // from its first kept row.
        val categoryBeanList = mutableListOf<CategoryAsTimeBean>()
        val timeList = mutableListOf<FirstAlbumTable>()
        list.forEachIndexed { index, firstAlbumTable ->
            //如果这一天的数据已经结束 开始一天新的数据
            if (timeList.isNotEmpty() && timeList[0].pictureTime != list[index].pictureTime) {
                val beans = ArrayList(timeList)
                val bean = CategoryAsTimeBean(timeList[0].pictureTime,
                        timeList[0].week, timeList[0].time, beans
                        , false, timeList[0].effectiveDays)
                // Groups with fewer than min existing files are dropped. Because the run was just
                // flushed, rows from that day never carry over into the next group.
                if (beans.size >= min) {
                    categoryBeanList.add(bean)
                }
                timeList.clear()
            }
            // Rows whose files are missing are skipped, so a day where every file is gone yields
            // no group.
            if (FileUtils.isFileExists(list[index].path)) {
                timeList.add(list[index])
            }
        }
        //循环结束后 还需要一次数据添加
        if (timeList.isNotEmpty()) {
            val beans = ArrayList(timeList)
            val bean = CategoryAsTimeBean(timeList[0].pictureTime, timeList[0].week,
                    timeList[0].time, beans, false, timeList[0].effectiveDays)
            if (beans.size >= min) {
                categoryBeanList.add(bean)
            }
        }
        return categoryBeanList
    }


    /**
     * @Description 根据逾期时间分组
     */
    private fun groupRecycleByOverdue(list: List<FirstAlbumTable>): List<CategoryAsTimeBean> {
        // Works like groupAlbumsByDayMin but keys on overdueDate, labels groups with recycleDate
        // and recycleTime, passes true as the recycle flag and keeps groups of any size.
        val categoryBeanList = mutableListOf<CategoryAsTimeBean>()
        val timeList = mutableListOf<FirstAlbumTable>()
        list.forEachIndexed { index, firstAlbumTable ->
            //如果这一天的数据已经结束 开始一天新的数据
            if (timeList.isNotEmpty() && timeList[0].overdueDate != list[index].overdueDate) {
                val bean = CategoryAsTimeBean(timeList[0].recycleDate,
                        timeList[0].week, timeList[0].recycleTime, ArrayList(timeList), true, timeList[0].effectiveDays)
                categoryBeanList.add(bean)
                timeList.clear()
            }
            if (FileUtils.isFileExists(list[index].path)) {
                timeList.add(list[index])
            }
        }
        //循环结束后 还需要一次数据添加
        if (timeList.isNotEmpty()) {
            val bean = CategoryAsTimeBean(timeList[0].recycleDate, timeList[0].week, timeList[0].recycleTime, ArrayList(timeList), true, timeList[0].effectiveDays)
            categoryBeanList.add(bean)
        }
        return categoryBeanList
    }

    /**
     * @Description 是否是图片的uri
     * @param uri Uri
     * @return Boolean
     */
    private fun isImageUri(uri: Uri): Boolean {
        // This compares object identity, so callers must pass the MediaStore constant itself; any
        // other Uri takes the video path (video projection and a required non-zero duration).
        return uri === MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * 通过uri扫描sd卡图片
     *
     * @param uri         content://media/external/images/media/138
     * @param isInitLoad  true 首次加载
     */
    @Synchronized
    private fun scanMediaUri(uri: Uri, isInitLoad: Boolean = true) {
        var cursor : Cursor? = null
        LogUtils.d(TAG, "!--->getSourceData--u: $uri")
        // In incremental mode, rows no newer than the first stored row are skipped. With a stored
        // time of 1000 and MediaStore times 1200, 1000 and 900, only 1200 is inserted.
        var maxTime: Long = 0
        if (!isInitLoad) {
            val albumList = getAlbumList()
            //设置最后一次刷新的时间
            maxTime = if (albumList.isEmpty()) 0L else albumList[0].time
        }
        try {
            // Sorting by DATE_TAKEN descending hands rows over newest first.
            cursor = BaseApplication.getContext().contentResolver!!.query(uri, getProjection(uri)
                    , null, null, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC")
            cursor ?: run {
                LogUtils.w(TAG, "!--->getSourceData---cursor is null !!!");
                return
            }
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    //证明路径是空路径 这种的不正确
                    if (path == null || path.isEmpty()) {
                        LogUtils.w(TAG, "!--->getSourceData---path is null !!!");
                        continue
                    }
                    //是否存在
                    if (!FileUtils.isFileExists(path)) {
                        LogUtils.w(TAG, "!--->getSourceData---file is not exist : $path");
                        continue
                    }
                    //获取图片的拍摄时间
                    var time = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN))
                    //这个是防止某些手机dataTaken可能为空
                    if (time == 0L) {
                        time = FileUtils.getFile(path).lastModified()
                    }
                    if (!isInitLoad && time <= maxTime) {
                        continue
                    }
                    var duration = 0L
                    //是视频 获取时长
                    if (!isImageUri(uri)) {
                        // Video rows with a zero duration are left out of the table, though
                        // countMediaFiles still counts them.
                        duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION))
                        //是视频 但是数据有问题(获取不到长度 说明文件有问题)
                        if (duration == 0L) {
                            continue
                        }
                    }
                    if (time == 0L) {
                        time = FileUtils.getFile(path).lastModified()
                    }
                    //判断是否是相机的文件夹
                    val isCamera = CacheDirProvider.isCameraPath(path)
                    var bean = buildAlbumEntry(path, time, isImageUri(uri), isCamera, duration);
                    // Only incremental scans fill in location before inserting; rows from a full
                    // scan get it later through updateLocations or CleanAlbumsMapper.
                    if (!isInitLoad) {
                        bean = LocationUtils.getLocation(bean.path, bean)
                    }
                    AlbumFilesDaoManage.getInstance().insert(bean)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            LogUtils.d(TAG, "!--->getSourceData -- finally 293 !!!");
            cursor?.close()
        }
    }


    /**
     * pictureTime is the date formatted as year-month-day in the default time zone and is the key
     * groupAlbumsByDay compares, so rows group together only when they fall on the same local day;
     * in UTC+8, time 0 gives 1970年01月01日.
     */
    private fun buildAlbumEntry(path: String, time: Long, isImageUri: Boolean, camera: Boolean, duration: Long): FirstAlbumTable {
        val date = Date(time)
        val eventDate = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date)
        val bean = FirstAlbumTable()
        bean.path = path
        bean.isImage = isImageUri
        bean.pictureTime = eventDate
        bean.time = time
        bean.duration = duration
        bean.week = WeekUtils.getChineseWeekday(time)
        bean.isCamera = camera
        return bean
    }

    /**
     * @Description 根据路径创建 FirstAlbumTable
     * @param path String 需要创建的文件
     * @param isImage boolean 是否是图片
     * @return FirstAlbumTable
     */
    fun createAlbumEntry(path: String, isImage: Boolean): FirstAlbumTable {
        // Unlike scanMediaUri, this keeps a video whose duration can't be read, with duration 0,
        // and always takes the time from lastModified rather than DATE_TAKEN. It only builds the
        // entry and does not insert it.
        var bean: FirstAlbumTable
        var duration = 0L
        try {
            // 视频播放长度赋值
            if (!isImage) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(path)
                    val dataSource = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    duration = dataSource?.let { NumberParser.parseLong(it) } ?: 0
                } finally {
                    // Release sits in the inner finally so the retriever is freed even when
                    // setDataSource throws; the outer catch then swallows the error.
                    retriever.release()
                }
            }
        } catch (e: Exception) {

        }

        bean = buildAlbumEntry(path, FileUtils.getFile(path).lastModified(), isImage, CacheDirProvider.isCameraPath(path), duration)

        val fileLength = FileSizeUtils.getFileSize(path)
        bean.fileLength = fileLength
        // 根据文件大小判断是否需要压缩
        bean.isNeedCompress = if (isImage)
            AlbumFileUtils.isLargeFile(fileLength)
        else
            AlbumFileUtils.isValidFileSize(fileLength)
        if (isImage) {
            // Only images get a location filled in.
            bean = LocationUtils.getLocation(bean.path, bean)
        }
        return bean
    }

    /**
     * @Description  根据uri构造 字段信息
     * @param uri Uri
     * @return Array<String>
     */
    private fun getProjection(uri: Uri): Array<String> {
        // Only the video projection has DURATION, which scanMediaUri reads only for non-image
        // URIs.
        return if (isImageUri(uri)) {
            arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.TITLE, MediaStore.Images.ImageColumns.DATE_TAKEN)
        } else {
            arrayOf(MediaStore.Video.VideoColumns._ID, MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.TITLE, MediaStore.Video.VideoColumns.DATE_TAKEN, MediaStore.Video.VideoColumns.DURATION)
        }
    }

    /**
     * @Description: 动态变化文件数据前的数据整理
     */
    @Synchronized
    fun refreshAlbums(listener: OnAlbumListener) {
        // @Synchronized covers only the scheduling call. The body runs later on an io thread and
        // takes the lock separately in each synchronized call, and onLoadSuccess is also called on
        // that thread.
        Schedulers.io().scheduleDirect {
            //对系统媒体库内容进行扫描
            scanMediaUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false)
            scanMediaUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false)
            // This snapshot, taken before any full rescan, is both the size compared below and the
            // list checked for missing files, so rows inserted by the rescan are not checked in
            // this pass.
            val albumList = getAlbumList()
            val imageCount = countMediaFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            val videoCount = countMediaFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            LogUtils.d(TAG, "getFileChangeCompareAndDelete: imageCount $imageCount")
            LogUtils.d(TAG, "getFileChangeCompareAndDelete: videoCount $videoCount")
            LogUtils.d(TAG, "getFileChangeCompareAndDelete: albumList ${albumList.size}")
            LogUtils.i(TAG, "getFileChangeCompareAndDelete: isDbUpgraded = ${DbUpgradeHelper.isDbUpgraded()}")
            // The MediaStore counts include rows scanMediaUri skips (empty path, missing file,
            // zero-duration video). For example, 120 images plus 30 videos against 148 rows
            // triggers full rescans and a location update.
            if (imageCount + videoCount != albumList.size || DbUpgradeHelper.isDbUpgraded()) {
                //媒体库发生了变化，有可能添加、有可能删除 -> 重新加载这个相册的数据，
                //加载的时候也会过滤不存在的内容
                scanMediaUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                scanMediaUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                updateLocations()
                DbUpgradeHelper.setDbUpgraded(false)
            }
            //清理文件已不存在的数据
            albumList.forEach {
                // Rows whose path isPathExists rejects are removed from the table.
                if (!isPathExists(it.path)) {
                    AlbumFilesDaoManage.getInstance().delete(it.path)
                }
            }
            listener.onLoadSuccess()
        }
    }


    /**
     * @Description 开启更新数据库数据到最新的线程
     */
    fun loadAlbumsAsync(delayMillis: Long = 0): Observable<Boolean> {
        // delay re-emits on RxJava's computation scheduler, so the map steps after it run there
        // rather than on io. The result, always true unless an error is thrown, is delivered on
        // the main thread.
        return Observable.just(1)
                .delay(delayMillis, TimeUnit.MILLISECONDS)
                //先获取全部的数据
                .map {
                    // The list passed downstream is taken before scanMediaStore runs, so
                    // DeleteMissingMapper checks only rows that existed before the incremental
                    // scan.
                    getAlbumList()
                }
                .map {
                    //再获取所有数据的的同时更新数据库的内容到最新
                    scanMediaStore()
                    it
                }
                //删除不存在文件的数据
                .map(DeleteMissingMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 删除最近删除逾期图片(或视频)
     */
    fun deleteOverdueRecycleImages() {
        LogUtils.i(TAG, "deleteRecentDeleteOverdueImg: ")
        // Both cutoffs come from ServerTime, not the device clock, and each is pushed 30 s later,
        // so rows recycled up to 30 s after the exact boundary also count as overdue.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = ServerTime.INSTANCE.currentTime()
        calendar.add(Calendar.DAY_OF_MONTH, -30)
        val overDueTime = calendar.timeInMillis + 30 * 1000

        val sevenCalendar = Calendar.getInstance()
        sevenCalendar.timeInMillis = ServerTime.INSTANCE.currentTime()
        sevenCalendar.add(Calendar.DAY_OF_MONTH, -7)
        val sevenTime = sevenCalendar.timeInMillis + 30 * 1000
        recycleList.forEach { table ->
            val time = if (table.effectiveDays == 0) 7 else table.effectiveDays
            val currentLong = if (time == 7) sevenTime else overDueTime
            if (table.recycleTime <= currentLong) {
                AlbumFilesDaoManage.getInstance().delete(table.path)
            } else {
                AlbumFileUtils.updateExpiryIfNeeded(table)
            }
        }
    }


    /**
     * @Description 预览中删除的文件：删除文件和它在相册表中的数据，并让媒体库重新扫描该路径
     */
    @Subscriber
    fun onMediaDeleted(event: EventFactory.AlbumMediaDeletedEvent) {
        // The file and its table row are removed first, then the media scanner is asked to rescan
        // the path so MediaStore can update its entry for the removed file.
        FileSizeUtils.delete(event.path)
        AlbumFilesDaoManage.getInstance().delete(event.path)
        MediaScannerConnection.scanFile(BaseApplication.getContext(), arrayOf(event.path), null, null)
    }


    /**
     * @Description  相册数据加载成功或者失败的回调
     */
    interface OnAlbumListener {
        /**
         * refreshAlbums calls this from an io thread, not the main thread.
         */
        fun onLoadSuccess()
    }


    companion object {
        private var instance: AlbumUtils? = null

        /**
         * The instance is created lazily under the companion lock, and that creation also
         * registers it on the event bus.
         */
        @Synchronized
        fun getInstance(): AlbumUtils {
            if (instance == null) {
                instance = AlbumUtils()
            }
            return instance!!
        }
    }
}
