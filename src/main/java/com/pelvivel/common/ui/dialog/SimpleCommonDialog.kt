package com.pelvivel.common.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Title, message and a confirm button; the cancel button shows only when asked for.
 */
class SimpleCommonDialog(context: Context) : AlertDialog(context) {

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            title: String,
            message: String,
            showCancel: Boolean = true,
            onConfirm: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null
        ): SimpleCommonDialog = SimpleCommonDialog(context).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(showCancel)
            setButton(DialogInterface.BUTTON_POSITIVE, "确定") { _, _ -> onConfirm?.invoke() }
            if (showCancel) {
                setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ -> onCancel?.invoke() }
            }
        }

        /** Java form of create with Kotlin's default mask: bit 8 leaves showCancel, 16 onConfirm, 32 onCancel at their defaults. */
        fun createWithDefaults(
            companion: Companion, context: Context, title: String, message: String, showCancel: Boolean,
            onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?, mask: Int, marker: Any?
        ): SimpleCommonDialog = companion.create(
            context, title, message,
            if (mask and 8 != 0) true else showCancel,
            if (mask and 16 != 0) null else onConfirm,
            if (mask and 32 != 0) null else onCancel
        )
    }
}
