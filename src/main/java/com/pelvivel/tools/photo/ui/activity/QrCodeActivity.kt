/*
 * Generates a QR code bitmap from typed text, using a size and padding picked on seek bars, and
 * passes it to a preview screen. A text watcher enables the delete and preview buttons only while
 * the input is non-empty. The seek bars keep mQrCodeSize and mQrCodePadding current, and a preview
 * tap renders with those values on the IO dispatcher. A non-null result is stored in
 * QrCodePreviewActivity before that screen starts.
 */
package com.pelvivel.tools.photo.ui.activity

import android.content.Intent
import android.text.Editable
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelvivel.tools.photo.R
import com.pelvivel.tools.photo.databinding.TphActivityQrCodeBinding
import com.pelvivel.tools.photo.ui.activity.base.TphBaseActivity
import com.google.android.material.internal.TextWatcherAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.OnSeekChangeListener
import unnamed.SeekParams
import unnamed.ToastHelper
import unnamed.createQrBitmap

@Route(path = "/tools_photo/tools_qr_code_activity")
class QrCodeActivity : TphBaseActivity(R.layout.tph_activity_qr_code, "二维码生成") {

    /**
     * This size stays 192 until the size seek bar first reports progress; the label shows it as
     * pixels.
     */
    private var mQrCodeSize = 192
    /**
     * The padding keeps this value until the padding seek bar reports progress.
     */
    private var mQrCodePadding = 4
    private val binding by lazy { TphActivityQrCodeBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)) }

    override fun setupListener() {
        binding.inputStr.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Button state changes only on text edits, so before any typing the buttons keep
                // whatever state the layout gives them.
                binding.btnDelete.isEnabled = s.isNotEmpty()
                binding.btnDelete.setBackgroundResource(
                    if (s.isNotEmpty()) R.mipmap.uilib_icon_delete_normal else R.mipmap.uilib_icon_delete_gray
                )
                binding.previewQrCode.isEnabled = s.isNotEmpty()
            }
        })

        binding.qrCodeSizeSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekEvent: SeekParams?) {
                seekEvent?.let {
                    // The progress value is used unchanged, and null seek events leave the size as
                    // it was.
                    mQrCodeSize = it.progress
                    binding.tvQrCodeSize.text = "当前${mQrCodeSize}像素"
                }
            }
        })

        binding.qrCodePaddingSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekEvent: SeekParams?) {
                seekEvent?.let {
                    mQrCodePadding = it.progress
                    binding.tvQrCodePadding.text = "当前${mQrCodePadding}像素"
                }
            }
        })

        binding.btnDelete.setOnClickListener {
            // Clearing the text fires the watcher, which disables both buttons and greys the
            // delete icon.
            binding.inputStr.setText("")
        }

        binding.previewQrCode.setOnClickListener {
            MainScope().launch {
                val bitmap = withContext(Dispatchers.IO) {
                    binding.inputStr.text.toString().createQrBitmap(mQrCodeSize, mQrCodePadding)
                }

                // The activity may have closed during generation, so the result is dropped rather
                // than used on a finished screen.
                if (isFinishing || isDestroyed) return@launch
                // A null bitmap is the only failure signal checked here, and it produces a retry
                // toast.
                if (bitmap == null) {
                    ToastHelper.showToastSafely("二维码生成失败，请重新尝试")
                }
                else {
                    // The bitmap is handed over before the preview starts, so the new screen can
                    // read it.
                    QrCodePreviewActivity.setBitmap(bitmap)
                    startActivity(Intent(this@QrCodeActivity, QrCodePreviewActivity::class.java))
                }
            }
        }
    }
}
