/*
 * Base activity for the photo tools. onCreate sets the layout and the optional title, then calls
 * setupData and then setupListener, so both hooks run after the views exist.
 * checkStoragePermission runs its callback at once when both storage permissions are already held.
 * Otherwise it stores the callback in onStorageGranted and requests the permissions, and
 * onRequestPermissionsResult runs it only if every result is granted.
 */
package com.pelvivel.tools.photo.ui.activity.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Base of the photo tools' screens: shows the layout and the title, then fills the data and the listeners.
 */
abstract class TphBaseActivity(private val layoutResId: Int, private val titleText: String? = null) : AppCompatActivity() {

    protected val TAG: String = javaClass.simpleName

    /** Runs once storage permission is granted, then is dropped. */
    private var onStorageGranted: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        // A null title leaves the activity's default title in place.
        titleText?.let { title = it }
        setupData()
        setupListener()
    }

    open fun setupData() {}

    open fun setupListener() {}

    /** The toolbar's back action. */
    open fun goBack() {
        finish()
    }

    fun checkStoragePermission(onGranted: () -> Unit) {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            onStorageGranted = onGranted
            ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_STORAGE && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onStorageGranted?.invoke()
        }
        // Cleared for any request code and also on denial, so an old callback is not kept around
        // for a later result.
        onStorageGranted = null
    }

    companion object {
        private const val REQUEST_STORAGE = 1001
    }
}
