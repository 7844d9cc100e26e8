/*
 * Shows a preview of the pictures whose paths are in SpliceListActivity.picturePathList by adding
 * each decoded bitmap as an image view to the ll_container layout, sized by the spliceMode the
 * subclass passes in. The first path is decoded and added at once on the main thread. The rest are
 * decoded on the IO dispatcher and appended afterwards in list order, so the preview keeps the
 * path order. Saving renders ll_container into one bitmap and writes it as a timestamped JPEG
 * under "stitching". uiScope is cancelled in onDestroy, so pending loads or saves stop with the
 * screen.
 */
package com.pelvivel.tools.photo.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.pelvivel.common.ui.dialog.SimpleCommonDialog
import com.pelvivel.tools.photo.R
import com.pelvivel.tools.photo.ui.activity.base.TphBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DensityUtils
import unnamed.ImageUtils
import unnamed.MessageDialog

/**
 *    desc : 拼接图片预览
 */
abstract class SplicePreviewActivity(
    layoutResId: Int,
    private val spliceMode: Int
) : TphBaseActivity(layoutResId, "拼接预览") {

    /**
     * Holds bitmaps for every path after the first; it is filled inside the IO block and read only
     * after withContext returns.
     */
    private val images = mutableListOf<Bitmap>()
    private val uiScope = MainScope()
    private val simpleTextDialog: MessageDialog by lazy {
        MessageDialog(this).setMessage("保存中，请稍后...")
    }
    private val spliceDialog: MessageDialog by lazy {
        MessageDialog(this).setMessage("拼接中，请稍后...")
    }

    override fun setupData() {
        // The dialog stays up until the coroutine below has appended the remaining images.
        spliceDialog.show()
        if (SpliceListActivity.picturePathList.size > 0){
            ImageUtils.decodeFile(SpliceListActivity.picturePathList[0])?.let {
                addImageView(it)
            }
        }
        uiScope.launch {
            val loadRst = withContext(Dispatchers.IO){
                SpliceListActivity.picturePathList.forEachIndexed { index, s ->
                    // the first image has already been added above
                    if (index == 0){
                        return@forEachIndexed
                    }
                    ImageUtils.decodeFile(s)?.let {
                        images.add(it)
                    }
                }
                return@withContext true
            }
            if (loadRst && images.size > 0){
                // Runs on the main thread after the IO block completes, so views are added in
                // decode order behind the first image.
                images.forEach {
                    addImageView(it)
                }
            }
            spliceDialog.dismiss()
        }
    }

    override fun setupListener() {
        findViewById<AppCompatButton>(R.id.save_now)!!.setOnClickListener {
            uiScope.launch {
                simpleTextDialog.show()
                val rst = withContext(Dispatchers.IO){
                    val mergedLLayout = findViewById<LinearLayoutCompat>(R.id.ll_container)!!
                    val bitmap = ImageUtils.createBitmap(mergedLLayout)
                    val filePath = ImageUtils.saveBitmap(this@SplicePreviewActivity,
                        bitmap,
                        "stitching",
                        "${System.currentTimeMillis()}.jpg")
                    return@withContext filePath
                }
                simpleTextDialog.dismiss()
                // The success dialog appears only for a non-empty path; otherwise the progress
                // dialog just closes.
                if (rst.isNotEmpty()){
                    SimpleCommonDialog.create(
                        this@SplicePreviewActivity,
                        "保存成功",
                        "图片已保存在：$rst",
                        false,{
                        finish()
                        // With FLAG_ACTIVITY_CLEAR_TOP, an existing SpliceHomeActivity in the task
                        // has the activities above it removed rather than a new copy being stacked
                        // on top.
                        Intent(this@SplicePreviewActivity,
                            SpliceHomeActivity::class.java).apply {
                            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }.also { i -> startActivity(i) }
                    }).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any running load or save coroutine after the activity is gone.
        uiScope.cancel()
    }

    private fun addImageView(bitmap: Bitmap){
        // Mode 0 sizes each picture to a 300dp height and mode 1 to a 200dp width; any other value
        // adds no view.
        when (spliceMode) {
            0 -> {
                horizontalSplice(bitmap)
            }
            1 -> {
                verticalSplice(bitmap)
            }
        }
    }

    private fun horizontalSplice(bitmap: Bitmap) {
        AppCompatImageView(this).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
            // If scaling returns null, the view is never attached, so that picture is left out of
            // the preview and the saved image.
            ImageUtils.scaleToHeight(DensityUtils.dpToPx(this@SplicePreviewActivity,300f), bitmap)
                ?.let {
                setImageBitmap(it)
                this@SplicePreviewActivity.findViewById<LinearLayoutCompat>(R.id.ll_container)!!.addView(this)
            }
        }
    }

    private fun verticalSplice(bitmap: Bitmap){
        AppCompatImageView(this).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            // Same rule as the horizontal case: a null scale result means no view for this
            // picture.
            ImageUtils.scaleToWidth(DensityUtils.dpToPx(this@SplicePreviewActivity,200f), bitmap)
                ?.let {
                setImageBitmap(it)
                this@SplicePreviewActivity.findViewById<LinearLayoutCompat>(R.id.ll_container)!!.addView(this)
            }
        }
    }

}
