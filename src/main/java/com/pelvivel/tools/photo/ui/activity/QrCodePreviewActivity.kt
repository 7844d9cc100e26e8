/*
 * Shows a QR bitmap handed over through the companion's static setter and saves it as a JPEG on
 * request. Saving runs in a MainScope: the file is written on the IO dispatcher and the result is
 * handled back on the main thread. The scope is cancelled in onDestroy.
 */
package com.pelvivel.tools.photo.ui.activity

import android.graphics.Bitmap
import android.view.ViewGroup
import com.pelvivel.common.ui.dialog.SimpleCommonDialog
import com.pelvivel.tools.photo.R
import com.pelvivel.tools.photo.databinding.TphActivityQrCodePreviewBinding
import com.pelvivel.tools.photo.ui.activity.base.TphBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageUtils
import unnamed.ToastHelper

/**
 * Shows the QR code made by QrCodeActivity and saves it to Pictures/JPbutler/qrcode.
 */
class QrCodePreviewActivity : TphBaseActivity(R.layout.tph_activity_qr_code_preview, "二维码预览") {

    companion object {
        /** Handed over by QrCodeActivity before it starts this screen. */
        private var bitmap: Bitmap? = null

        @JvmStatic
        fun setBitmap(bitmap: Bitmap?) {
            // Must be called before the activity starts, because setupData reads it once and
            // finishes when it is null.
            this.bitmap = bitmap
        }
    }

    /**
     * Lazy, so the view lookup happens on first use in setupData, after the layout has been set.
     */
    private val binding by lazy { TphActivityQrCodePreviewBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)) }

    private val saveScope = MainScope()

    override fun setupData() {
        // Without a bitmap there is nothing to show or save.
        val qrBitmap = bitmap ?: return finish()
        binding.previewQrCodeImg.setImageBitmap(qrBitmap)
    }

    override fun setupListener() {
        binding.saveQrCode.setOnClickListener {
            // A missing bitmap makes the tap do nothing.
            val qrBitmap = bitmap ?: return@setOnClickListener
            saveScope.launch {
                val path = withContext(Dispatchers.IO) {
                    // The file name is the current time in milliseconds, so each save gets a new
                    // name unless two saves land in the same millisecond.
                    ImageUtils.saveBitmap(this@QrCodePreviewActivity, qrBitmap, "qrcode", "${System.currentTimeMillis()}.jpg")
                }
                // An empty path marks a failed save and shows the retry toast; otherwise the
                // dialog shows the path and closes the screen on confirm.
                if (path.isEmpty()) {
                    ToastHelper.showToastSafely("保存失败，请重新尝试")
                } else {
                    SimpleCommonDialog.create(this@QrCodePreviewActivity, "保存成功", "图片已保存在：$path", onConfirm = { finish() }).show()
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling keeps a save that finishes later from showing its toast or dialog on a
        // destroyed activity.
        saveScope.cancel()
        super.onDestroy()
    }
}
