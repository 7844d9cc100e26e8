/*
 * Shows the contents of one cleanup group and deletes the items the user picks. The group is read
 * from GroupDataStore.group, so the caller must set it before calling start. Media groups appear
 * as a four-column grid with full-width headers, and other groups as one column. Selecting items
 * updates the toolbar icon and the clean button. A confirmed delete removes the items from
 * mediaList and the store, deletes the files off the main thread, then either redraws the list or,
 * once it is empty, finishes with a result for the caller.
 */
package com.pelvivel.goldmanager.appclean.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.common.ui.widget.HeadToolbarView
import com.agile.frame.di.component.AppComponent
import com.pelvivel.base.activity.AppBaseActivity
import com.pelvivel.common.ui.widget.dialog.DeleteConfirmDialog
import com.pelvivel.goldmanager.appclean.R
import com.pelvivel.goldmanager.appclean.adapter.CleanMediaAdapter
import com.pelvivel.goldmanager.appclean.contract.AppCleanContract
import com.pelvivel.goldmanager.appclean.entity.GroupDataStore
import com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem
import com.pelvivel.goldmanager.appclean.presenter.AppCleanPresenter
import com.pelvivel.goldmanager.appclean.widgets.GridSpaceItemDecoration
import unnamed.AdapterDataSourceUtils
import unnamed.DaggerAppCleanComponent
import unnamed.DensityUtils
import unnamed.FileCleaner
import unnamed.ISelectAdapterListener
import unnamed.LogUtils
import unnamed.MediaFileUtils
import unnamed.PackageUtils
import unnamed.ResourceUtils
import unnamed.RxSchedulers
import unnamed.StatusBarUtils
import unnamed.ToastHelper
import unnamed.ViewClickDelayKt.isDoubleClick

/**
 * 详情界面
 */
class AppCleanDetailActivity : AppBaseActivity<AppCleanPresenter>(), AppCleanContract.View {

    companion object {
        const val KEY_EXTRA_GROUP = "key_extra_group"
        const val KEY_EXTRA_IS_MEDIA = "key_is_media"

        /**
         * Opens the screen for a result; the caller only gets RESULT_OK, with a "delAll" extra, if
         * something was deleted before the screen closed.
         */
        fun start(activity: Activity, group: String?, isMedia: Boolean, requestCode: Int) {
            val bundle = Bundle().apply {
                putString(KEY_EXTRA_GROUP, group)
                putBoolean(KEY_EXTRA_IS_MEDIA, isMedia)
            }
            val intent = Intent(activity, AppCleanDetailActivity::class.java).apply {
                putExtras(bundle)
            }
            activity.startActivityForResult(intent, requestCode)
        }

    }

    /**
     * Assigned in initData before the group check, so it is set even when the screen finishes at
     * once.
     */
    lateinit var adapter: CleanMediaAdapter

    /**
     * These are getters, so each access runs findViewById again rather than reading a stored
     * reference.
     */
    private val headToolbarView: HeadToolbarView get() = findViewById(R.id.headToolbarView)
    private val recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
    private val cleanBtn: Button get() = findViewById(R.id.cleanBtn)
    var title: String? = ""
    var isMedia = false

    /**
     * The same list is passed to the adapter; handleDel removes from it directly and
     * refreshAfterDel passes it back, so its size decides whether the screen stays open.
     */
    private var mediaList: MutableList<MediaAdapterItem>? = null
    /**
     * Set once a delete is confirmed, and read by handleDeleted to decide whether to report a
     * result.
     */
    var deleted = false

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.appclean_detail_activity
    }

    override fun initData(savedInstanceState: Bundle?) {

        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setColor(this, ResourceUtils.getColor(R.color.transparent))
        title = intent.getStringExtra(KEY_EXTRA_GROUP)
        isMedia = intent.getBooleanExtra(KEY_EXTRA_IS_MEDIA, false)
        headToolbarView.setTitle("${title}清理")
        headToolbarView.setNavigationListener {
            handleDeleted(false)
            finish()
        }
        headToolbarView.setRightActionIv(R.mipmap.uilib_head_right_ic_select_none)
        headToolbarView.showRightActionIv(true)
        headToolbarView.setRightListener { selectAll() }

        adapter = CleanMediaAdapter()
        //校验数据是否解析成功
        val group = GroupDataStore.group
        // Without a parsed group there is nothing to show, so the screen closes with no result
        // set.
        if (group == null) {
            finish()
            return
        }
        //解析数据
        mediaList = AdapterDataSourceUtils.INSTANCE.parseMediaForAdapter(group, isMedia)
        adapter.setList(mediaList)

        if (isMedia) {  //图片视频分组
            val gridLayoutManager = GridLayoutManager(this, 4)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    //分组头占满一行
                    return if (adapter.getItemViewType(position) == 1) {
                        gridLayoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
            recyclerView.addItemDecoration(object :
                GridSpaceItemDecoration(4) {
                // Gives the decoration the item's index inside its own media group instead of its
                // adapter position, so spacing restarts after each header; headers and items
                // without a group give -1.
                override fun getInnerIndex(position: Int): Int {
                    val data = adapter.getItem(position)
                    if (data.isItem()) {
                        data.mediaItem?.let {
                            return it.mediaGroup?.indexOf(it) ?: -1
                        }
                    }
                    return -1
                }
            })
            recyclerView.layoutManager = gridLayoutManager
        } else { //应用和文件分组单列
            val layoutManager = LinearLayoutManager(this)
            recyclerView.layoutManager = layoutManager
            // A single-column list hides group headers and draws on a card background with side
            // margins.
            adapter.shouldShowGroup = false
            recyclerView.setBackgroundResource(R.drawable.appclean_bg_detail_list)
            (recyclerView.layoutParams as ConstraintLayout.LayoutParams).let {
                // Margins are 16dp on the left and right, 6dp on top and 0 at the bottom;
                // assigning layoutParams again applies them.
                val m16 = DensityUtils.dpToPx(this, 16f)
                it.setMargins(
                    m16,
                    DensityUtils.dpToPx(this, 6f),
                    m16,
                    0
                )
                recyclerView.layoutParams = it
            }
        }
        recyclerView.adapter = adapter
        adapter.setSelectListener(object : ISelectAdapterListener {
            @SuppressLint("SetTextI18n")
            override fun onSelectChanged(allSelected: Boolean, count: Int, size: Long) {
                // The adapter reports the whole selection at once. The button is enabled only when
                // count is above 0, and its label then adds the formatted total size.
                headToolbarView.setRightActionIv(if (allSelected) R.mipmap.uilib_head_right_ic_select_all else R.mipmap.uilib_head_right_ic_select_none)
                cleanBtn.isEnabled = count > 0
                if (count > 0) {
                    cleanBtn.text =
                        "一键清理${MediaFileUtils.INSTANCE.formatSizeShort(size)}"
                } else {
                    cleanBtn.text = "一键清理"
                }
            }
        })
        // Clicks within 500 ms of the previous one are ignored, so the confirm dialog cannot open
        // twice.
        cleanBtn.setOnClickListener(DeleteClickListener(500, this))
    }

    /**
     * A nested class, so it can call the activity's private handleDelete through the reference it
     * holds.
     */
    private class DeleteClickListener(
        private val delay: Long,
        private val activity: AppCleanDetailActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            if (!isDoubleClick(delay)) {
                activity.handleDelete()
            }
        }
    }

    /*
    处理是否被删除了文件
     */
    private fun handleDeleted(deleteAll: Boolean) {
        // If nothing was deleted, no result is set and the caller sees the default cancelled
        // result.
        if (deleted) {
            setResult(Activity.RESULT_OK)
            //通知上层刷数据
            val intent = Intent()
            // deleteAll is true only when refreshAfterDel finds the list empty; the back and
            // navigation paths pass false.
            intent.putExtra("delAll", deleteAll)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    /*
    全选/取消全选
     */
    private fun selectAll() {
        if (adapter.isSelectAll()) {
            adapter.setAllSelected(false)
        } else {
            adapter.setAllSelected(true)
        }
    }

    /*
    处理删除
     */
    private fun handleDelete() {
        // With nothing selected, a toast is shown instead of the confirm dialog.
        val selectCount = adapter.getSelectedCount()
        if (selectCount > 0) {
            LogUtils.d(TAG, "删除确认")
            showDelConfirmDlg(selectCount)
        } else {
            LogUtils.d(TAG, "至少选中一项")
            ToastHelper.showToast(R.string.appclean_tip_must_select)
        }
    }

    /*
    处理删除
     */
    private fun handleDel() {
        // Set before any file is removed, so the caller is told to refresh even if deleting fails
        // later.
        deleted = true
        //删除item，做文件删除
        val selectedItems = adapter.getSelectedItems()
        // Every selected entry leaves mediaList, but only real items (isItem) are also removed
        // from the store and from their media group.
        selectedItems.forEach {
            //清除mediaList选中的数据
            mediaList?.remove(it)
            if (it.isItem()) {
                //清除源数据，做备用
                GroupDataStore.removeData(it.mediaItem?.scanItem)
                it.mediaItem?.removeSelfFromGroup()
            }
        }
        // Files are deleted from the same selection, after the in-memory lists are already
        // updated.
        delFiles(selectedItems)
    }

    /*
    删除成功刷新
     */
    private fun refreshAfterDel(showToast: Boolean = true) {

        if (showToast) {
            ToastHelper.showToastSafely("删除成功")
        }

        // Reloads the already-trimmed list into the adapter.
        adapter.setList(mediaList)

        mediaList?.let {
            //子项全选和父项选择全被清除
            adapter.notifyOutAllSelected()
            if (it.size > 0) {
                //适配器外面处理
                adapter.notifyRangedFromOutside()
            } else {
                // Nothing is left, so the screen reports a full delete and closes.
                handleDeleted(true)
                finish()
            }
        }
    }

    /*
    删除确认
     */
    private fun showDelConfirmDlg(selectCount: Int) {
        val confirmDlg =
            DeleteConfirmDialog.newInstance(selectCount)
        confirmDlg.setDeleteConfirmListener(object :
            DeleteConfirmDialog.DeleteConfirmListener {
            override fun onConfirm() {
                handleDel()
            }

            // Cancelling leaves the selection as it was.
            override fun onCancel() {

            }
        })

        // showNow attaches the dialog at once rather than scheduling the fragment transaction.
        confirmDlg.showNow(supportFragmentManager, "delTag")
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the module's component from the app component and this view, then injects the
        // presenter.
        DaggerAppCleanComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun onBackPressed() {
        // Sets the result before super finishes the activity, so the caller still learns of
        // earlier deletes.
        handleDeleted(false)
        super.onBackPressed()
    }

    /*
    文件删除
     */
    private fun delFiles(mediaData: MutableList<MediaAdapterItem>, showToast: Boolean = true) {
        showAppLoading()
        // Runs the first lambda on a background scheduler; the last two callbacks both hide the
        // loading view and refresh, so the list updates whichever of them runs.
        RxSchedulers.execute({
            // On Android 11 and later, files are deleted through DocumentFile handles; on older
            // versions, through plain paths with FileCleaner.
            if (PackageUtils.isAndroid11OrLater) {
                val delFiles: MutableList<DocumentFile> =
                    MediaAdapterItem.collectItemPathsForQ(mediaData)
                deleteFilesForQ(delFiles)
            } else {
                val delFiles: MutableList<String>? = MediaAdapterItem.collectItemPaths(mediaData)
                deleteFiles(delFiles)
            }
            true
        }, {

        }, {
            hideAppLoading()
            refreshAfterDel(showToast)
        }, {
            hideAppLoading()
            refreshAfterDel(showToast)
        })
    }

    /**
     * A null path list deletes nothing.
     */
    private fun deleteFiles(list: MutableList<String>?) {
        list?.forEach {
            FileCleaner.deleteFile(it)
        }
    }

    private fun deleteFilesForQ(list: MutableList<DocumentFile>) {
        list.forEach {
            it.delete()
        }
    }

}
