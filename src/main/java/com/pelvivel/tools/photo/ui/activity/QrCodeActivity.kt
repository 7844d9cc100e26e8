package com.pelvivel.tools.photo.ui.activity

import android.content.Intent
import android.text.Editable
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelvivel.tools.photo.R
import com.pelvivel.tools.photo.ui.activity.base.TphBaseActivity
import com.google.android.material.internal.TextWatcherAdapter
import kotlinx.android.synthetic.main.tph_activity_qr_code.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SeekChangeAdapter
import unnamed.SeekEvent
import unnamed.ToastHelper
import unnamed.createQrBitmap

@Route(path = "/tools_photo/tools_qr_code_activity")
class QrCodeActivity : TphBaseActivity(R.layout.tph_activity_qr_code, "二维码生成") {

    /**
     * Defaults apply until a seek bar is moved. Each bar's progress is used directly as pixels.
     */
    private var mQrCodeSize = 192
    private var mQrCodePadding = 4

    override fun setupListener() {
        input_str.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // The delete and preview buttons follow the text, enabled only while it is
                // non-empty.
                btn_delete.isEnabled = s.isNotEmpty()
                btn_delete.setBackgroundResource(
                    if (s.isNotEmpty()) R.mipmap.uilib_icon_delete_normal else R.mipmap.uilib_icon_delete_gray
                )
                preview_qr_code.isEnabled = s.isNotEmpty()
            }
        })

        qr_code_size_seek_bar.setOnSeekChangeListener(object : SeekChangeAdapter() {
            override fun onSeeking(seekEvent: SeekEvent?) {
                seekEvent?.let {
                    mQrCodeSize = it.progress
                    tv_qr_code_size.text = "当前${mQrCodeSize}像素"
                }
            }
        })

        qr_code_padding_seek_bar.setOnSeekChangeListener(object : SeekChangeAdapter() {
            override fun onSeeking(seekEvent: SeekEvent?) {
                seekEvent?.let {
                    mQrCodePadding = it.progress
                    tv_qr_code_padding.text = "当前${mQrCodePadding}像素"
                }
            }
        })

        btn_delete.setOnClickListener {
            input_str.setText("")
        }

        preview_qr_code.setOnClickListener {
            MainScope().launch {
                val bitmap = withContext(Dispatchers.IO) {
                    // Size and padding are read when tapped, so the latest slider values apply.
                    input_str.text.toString().createQrBitmap(mQrCodeSize, mQrCodePadding)
                }

                // A null bitmap means generation failed, so the preview screen does not open.
                if (bitmap == null) {
                    ToastHelper.showToastSafely("二维码生成失败，请重新尝试")
                }
                else {
                    // The bitmap reaches the preview screen through this setter, not through the
                    // Intent.
                    QrCodePreviewActivity.setBitmap(bitmap)
                    startActivity(Intent(this@QrCodeActivity, QrCodePreviewActivity::class.java))
                }
            }
        }
    }
}
