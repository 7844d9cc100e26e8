/*
 * Keeps PNG copies of picker sample images in a cache folder. Names listed as defaults in
 * SelectionSpec are stored as the name plus ".png" under local_images, and any other path is
 * stored as its hashCode plus ".png" under net_images. prepareSampleImages runs through
 * RxSchedulers: it empties the net folder, then writes each default's drawable resource to a file.
 * The check and path methods then map an Item onto these files. Each folder gets a .nomedia file
 * when it is first created.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.entity.SelectionSpec
import java.io.File
import java.io.FileOutputStream
import java.io.FilenameFilter

object MediaSampleUtils {

    private val TAG = "MediaSampleUtils"

    private const val NAME_NO_MEDIA = ".nomedia"
    private const val DIR_NAME_PICKER = "media_picker"
    private const val DIR_NAME_SAMPLE_LOCAL = "local_images"
    private const val DIR_NAME_SAMPLE_NET = "net_images"

    @JvmStatic
    fun checkSampleExists(item: Item) : Boolean{
        // Items for which oo() is false have no local sample, so this returns false.
        if(item.oo()){
            return if (isDefaultSampleImage(item.samplePath)) {
                checkDefaultSampleLocalExits(item.samplePath)
            }else{
                checkNetSampleLocalExits(item.samplePath)
            }
        }else{
            return false
        }
    }

    @JvmStatic
    fun getRealPath(item: Item): String? {
        // Builds the expected path without checking that the file exists, and returns null when
        // oo() is false.
        if(item.oo()){
            return if(isDefaultSampleImage(item.samplePath)){
                return File(getFolder(), "${item.samplePath}.png").absolutePath
            }else{
                return File(getSampleNetFolder(), "${item.samplePath.hashCode()}.png").absolutePath
            }
        }
        return null
    }

    @JvmStatic
    fun checkDefaultSampleLocalExits(path : String) : Boolean{
        val localFile = File(getFolder(), "$path.png")
        // A zero-length file, such as one left by a failed write, counts as missing.
        return localFile.exists() && localFile.length() > 0
    }

    @JvmStatic
    fun checkNetSampleLocalExits(path : String) : Boolean{
        // Network samples are keyed by the hash of the full path string, so the same path always
        // maps to the same file name.
        val localFile = File(getSampleNetFolder(), "${path.hashCode()}.png")
        return localFile.exists() && localFile.length() > 0
    }

    @JvmStatic
    fun saveNetSampleToLocal(path : String, bitmap : Bitmap){
        LogUtils.log(TAG, "saveNetSampleToLocal：$path, ${path.hashCode()}")
        val localFile = File(getSampleNetFolder(), "${path.hashCode()}.png")
        // Writes only when no non-empty copy exists, so repeated calls for one path compress the
        // bitmap once.
        if(!localFile.exists() || localFile.length() <= 0){
            saveBitmapToLocal(bitmap, localFile)
        }
    }

    /**
     * Logs the string that the preparation task returns on success.
     */
    private object SampleReadyCallback : (String) -> Unit {
        override fun invoke(p1: String) {
            LogUtils.log(TAG, p1)
        }
    }

    /**
     * Logs a fixed message and drops the throwable itself.
     */
    private object SampleErrorCallback : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            LogUtils.log(TAG, "prepare local failed")
        }
    }

    @JvmStatic
    fun prepareSampleImages(context : Context){
        RxSchedulers.execute({
            // Network samples are removed on every preparation run, before the defaults are
            // checked.
            clearRes()
            // defaultImageResIds is read by the same index, so it must hold a resource id for
            // every listed name, in matching order.
            SelectionSpec.getInstance().defaultImageListInnerList.forEachIndexed { index, defaultImage ->
                val localFile = File(getFolder(), "$defaultImage.png")
                if (!localFile.exists() || localFile.length() <= 0) {
                    copyResToLocal(
                        context,
                        SelectionSpec.getInstance().defaultImageResIds[index],
                        localFile
                    )
                }
            }
            "prepare local sample finish"
        }, SampleReadyCallback, SampleErrorCallback, {})
    }

    // removes the cached network samples
    private fun clearRes() {
        // The .png filter leaves the .nomedia marker in place. listFiles yields null if the folder
        // can't be listed, and then nothing is deleted.
        getSampleNetFolder().listFiles(PngFilenameFilter)?.forEach { file ->
            FileCleaner.deleteFile(file.path)
        }
    }



    private object PngFilenameFilter: FilenameFilter{
        override fun accept(dir: File?, name: String): Boolean {
            return name.endsWith(".png")
        }
    }

    private fun getFolder(): File {
        // getDefaultFolder runs first and creates the parent folder, which mkdir needs because it
        // makes only one level.
        val localFolder =
            File(getDefaultFolder(), DIR_NAME_SAMPLE_LOCAL)
        if (!localFolder.exists()) {
            localFolder.mkdir()
            // The marker is only added when the folder is newly made, not for folders that already
            // exist.
            createNoMediaFile(localFolder)
        }
        return localFolder
    }

    private fun getSampleNetFolder(): File {
        val localFolder =
            File(getDefaultFolder(), DIR_NAME_SAMPLE_NET)
        if (!localFolder.exists()) {
            localFolder.mkdir()
            createNoMediaFile(localFolder)
        }
        return localFolder
    }

    private fun getDefaultFolder(): File {
        val context = com.pelvivel.base.app.BaseMainApp.getContext()
        val defaultFolder = CacheDirProvider.getDir(context, DIR_NAME_PICKER)
        if (!defaultFolder.exists()) {
            defaultFolder.mkdir()
            createNoMediaFile(defaultFolder)
        }
        return defaultFolder
    }

    // a .nomedia file keeps the media scanner out of the folder
    private fun createNoMediaFile(dir: File) {
        try {
            val noMediaFile = File(dir, NAME_NO_MEDIA)
            if (!noMediaFile.exists()) {
                noMediaFile.createNewFile()
            }
        } catch (e: Exception) {
            //ignore
        }
    }

    private fun copyResToLocal(context: Context, resId: Int, file: File) {
        // The drawable must be a BitmapDrawable, otherwise the cast throws.
        val drawable = context.resources.getDrawable(resId)
        val bitmap = (drawable as BitmapDrawable).bitmap
        saveBitmapToLocal(bitmap, file)
    }

    private fun saveBitmapToLocal(bitmap: Bitmap, file: File) {
        try {
            // use closes the stream even if compress fails. The quality of 100 is ignored for PNG,
            // which is lossless.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }

        } catch (e: Exception) {
            // Errors are logged and swallowed, so callers get no signal that the file was not
            // written.
            LogUtils.log(TAG, "copy failed")
        }
    }

    /**
     * Decides which folder and which file-naming scheme an item's samplePath uses.
     */
    fun isDefaultSampleImage(name : String): Boolean {
        return SelectionSpec.getInstance().defaultImageListInnerList.contains(name)
    }

}
