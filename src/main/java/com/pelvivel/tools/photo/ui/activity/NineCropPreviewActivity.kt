/*
 * Shows the tiles held in the shared bitmapList, opens a tapped tile in ShareElementActivity with
 * a shared-element transition, and saves every tile to storage. bitmapList must be set before this
 * screen opens, and an empty list closes it at once. On save, the files are written on the IO
 * dispatcher, and the dialog that follows reports the folder.
 */
package com.pelvivel.tools.photo.ui.activity

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import com.pelvivel.common.ui.dialog.SimpleCommonDialog
import com.pelvivel.tools.photo.R
import com.pelvivel.tools.photo.databinding.TphActivityNineCropPreviewBinding
import com.pelvivel.tools.photo.adapter.NineCropListAdapter
import com.pelvivel.tools.photo.ui.activity.base.TphBaseActivity
import com.pelvivel.tools.photo.ui.view.RecyclerViewDividerItemDecoration
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ToastHelper
import unnamed.ImageUtils.saveBitmap

class NineCropPreviewActivity : TphBaseActivity(R.layout.tph_activity_nine_crop_preview, "九宫格切图预览") {

    companion object {
        /**
         * This is held in the companion, so it is shared by all instances and keeps its bitmaps
         * referenced until it is reassigned.
         */
        var bitmapList: List<Bitmap> = ArrayList()
    }

    /**
     * The binding wraps the first child of the content view, so it is valid only after the layout
     * has been inflated; lazy delays the lookup until first use.
     */
    private val binding by lazy { TphActivityNineCropPreviewBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)) }

    override fun setupData() {
        if (bitmapList.isEmpty()) {
            finish()
            return
        }

        binding.pictureListView.addItemDecoration(RecyclerViewDividerItemDecoration())
        // The tapped position indexes bitmapList, and that bitmap reaches ShareElementActivity
        // through its static field; bitmapImage is the view used as the shared element named
        // "image".
        binding.pictureListView.adapter = NineCropListAdapter(bitmapList) { pos, bitmapImage ->
            ShareElementActivity.imageBitmap = bitmapList[pos]
            startActivity(
                Intent(this, ShareElementActivity::class.java),
                ActivityOptions.makeSceneTransitionAnimation(this, bitmapImage, "image")
                    .toBundle()
            )
        }
    }

    override fun setupListener() {
        binding.saveNow.setOnClickListener {
            if (bitmapList.isEmpty()) {
                ToastHelper.showToastSafely("当前没有图片")
            } else {
                // MainScope is not cancelled with this activity, so the coroutine can outlive it;
                // that is why the state check follows the IO block.
                MainScope().launch {
                    // Writes every tile into a timestamped folder and returns the folder name
                    val dirName = withContext(Dispatchers.IO) {
                        // The folder name is "grid" plus the year, month-day and time, so saves
                        // made within the same second get the same folder and file names.
                        val date = SimpleDateFormat("_yyyy_MMdd_HHmmss", Locale.CHINA).format(Date())
                        // Files are numbered from 1, so the first tile becomes grid_1.jpg.
                        bitmapList.forEachIndexed { index, bitmap ->
                            saveBitmap(this@NineCropPreviewActivity, bitmap, "grid$date", "grid_${index + 1}.jpg")
                        }
                        "grid$date"
                    }

                    if (isFinishing || isDestroyed) return@launch
                    val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + "/JPbutler/" + dirName
                    // Confirming the dialog closes the preview screen.
                    SimpleCommonDialog.create(this@NineCropPreviewActivity, "保存成功", "图片已保存在：$dirPath", onConfirm = { finish() }).show()
                }
            }
        }
    }
}
