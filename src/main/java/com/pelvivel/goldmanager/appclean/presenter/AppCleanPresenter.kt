/*
 * Deletes the junk the user selected, either as path strings through FileCleaner or as
 * DocumentFile objects. Each batch goes to RxSchedulers.executeAsync as a work lambda followed by
 * a lambda that runs the caller's callback.
 */
package com.pelvivel.goldmanager.appclean.presenter

import androidx.documentfile.provider.DocumentFile
import com.pelvivel.base.presenter.SimplePresenter
import com.pelvivel.goldmanager.appclean.contract.AppCleanContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import unnamed.FileCleaner
import unnamed.RxSchedulers

class AppCleanPresenter @Inject constructor(model: AppCleanContract.Model, view: AppCleanContract.View) :
        SimplePresenter<AppCleanContract.Model, AppCleanContract.View>(model, view) {
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    /**
     * 删除内存卡中选中的垃圾数据
     */
    fun deleteSelected(paths: List<String>?, callback: () -> Unit = {}){
        // A null list skips the loop, and the work lambda still returns true, so the callback
        // lambda is handed over the same way.
        RxSchedulers.executeAsync({
                paths?.forEach{
                    FileCleaner.deleteFile(it)
                }
                return@executeAsync true
            },{
                callback()
        })
    }

    /**
     * 删除选中的 DocumentFile
     */
    fun deleteSelectedForR(paths: List<DocumentFile>?, callback: () -> Unit = {}){
        RxSchedulers.executeAsync({
            paths?.forEach {
                // The Boolean that DocumentFile.delete() returns is ignored, so a failed delete
                // does not stop the loop.
                it.delete()
            }
        },{
            callback()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy() so the presenter no longer holds the injected handler.
        mErrorHandler = null
    }

}
