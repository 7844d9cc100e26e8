/*
 * Runs a junk scan for the package in pkg through AppCleanManager, shows live progress, then lists
 * the results in a bottom-sheet RecyclerView through AppScanNodeAdapter and deletes the selected
 * groups through the presenter. initData reads the route argument, builds the adapter and
 * registers scanListener, and only then calls checkRPermission to start the scan. On Android 11
 * and later the scan may instead wait for a folder grant that onActivityResult completes.
 * isScanning, selectedLength and scanAppResult are the state shared by the scan callbacks, the
 * start button and the delete paths, and onDestroy unregisters the listener.
 */
package com.pelvivel.goldmanager.appclean.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.pelvivel.common.ui.widget.HeadToolbarView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.agile.frame.di.component.AppComponent
import com.pelvivel.base.activity.AppBaseActivity
import com.pelvivel.goldmanager.appclean.R
import com.pelvivel.goldmanager.appclean.adapter.AppScanNodeAdapter
import com.pelvivel.goldmanager.appclean.adapter.IAdapterActionListener
import com.pelvivel.goldmanager.appclean.contract.AppCleanContract
import com.pelvivel.goldmanager.appclean.entity.ScanResultApp
import com.pelvivel.goldmanager.appclean.entity.ScanResultModule
import com.pelvivel.goldmanager.appclean.presenter.AppCleanPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior

import unnamed.AppCleanConfigs
import unnamed.AppCleanManager
import unnamed.IAppScanListener
import unnamed.AppStatusReporter
import unnamed.ActivityUtils
import unnamed.DaggerAppCleanComponent
import unnamed.DirPermissionHelper
import unnamed.LogUtils
import unnamed.MediaFileUtils
import unnamed.PackageUtils
import unnamed.ResourceUtils
import unnamed.ResultPageNavigator
import unnamed.ScanResultConverter
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.StorageUtils
import unnamed.ToastHelper
import unnamed.ViewUtils

/**
 * ARouter opens the page by this path and fills pkg when initData calls inject.
 */
@Route(path = "/app_clean/home")
class AppCleanHomeActivity : AppBaseActivity<AppCleanPresenter>(),
    AppCleanContract.View {

    /**
     * Assigned in initData before any scan callback or click can reach it.
     */
    lateinit var nodeAdapter: AppScanNodeAdapter

    /**
     * Each of these getters calls findViewById on every access, so none of them caches its view,
     * and they only resolve after the layout from initView is set.
     */
    private val pageLayout: CoordinatorLayout get() = findViewById(R.id.pageLayout)
    private val headToolbarView: HeadToolbarView get() = findViewById(R.id.headToolbarView)
    private val scanAnimLayout: View get() = findViewById(R.id.scanAnimLayout)
    private val lavCleanBg: LottieAnimationView get() = findViewById(R.id.lavCleanBg)
    private val animView: LottieAnimationView get() = findViewById(R.id.animView)
    private val appIconIv: ImageView get() = findViewById(R.id.appIconIv)
    private val scanResultSizeTv: TextView get() = findViewById(R.id.scanResultSizeTv)
    private val scanResultSizeUnitTv: TextView get() = findViewById(R.id.scanResultSizeUnitTv)
    private val scanProgressTv: TextView get() = findViewById(R.id.scanProgressTv)
    private val recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
    private val startBtn: Button get() = findViewById(R.id.startBtn)

    /**
     * The default is the wechat config package; route injection can replace it, and initData
     * closes the page when the result is empty.
     */
    @JvmField
    @Autowired(name = "app_clean_pkg")
    var pkg: String? = AppCleanConfigs.instance.wechatConfig.pkg

    /**
     * Makes initBehavior size the bottom sheet only once.
     */
    private var isInitBehavior = false

    /**
     * True from scan start until onAppScanResult; it decides what the button does and blocks list
     * scrolling.
     */
    private var isScanning = false

    /**
     * Bytes selected in the adapter, recomputed by updateSelectedSizeChanged.
     */
    private var selectedLength = 0L

    /**
     * The minimum time in milliseconds, counted from startAt, that the scan screen stays up before
     * it leaves with no junk.
     */
    private val DURATION: Long = 1500
    /**
     * Snapshot taken at click time, because the delete paths rebuild the list and reset
     * selectedLength before the presenter callback reports the size.
     */
    private var recordSelectedLength = 0L

    /**
     * Null until onAppScanResult, so total-size updates and list rebuilds do nothing before then.
     */
    private var scanAppResult: ScanResultApp? = null

    private var startAt = 0L
    /**
     * A value of -1 means no group is open in the detail page.
     */
    private var clickedGroupIndex = -1

    /**
     * Before Android 11 the scan starts at once. On later versions it needs the folder grant,
     * otherwise the request result goes to onActivityResult under REQ_DIR_PERMISSION.
     */
    private fun checkRPermission() {
        if (PackageUtils.isAndroid11OrLater) {
            if (DirPermissionHelper.hasDirPermission(this)) {
                AppCleanManager.INSTANCE.startScan(pkg!!)
            } else {
                DirPermissionHelper.requestDirPermission(this, REQ_DIR_PERMISSION)
            }
        } else {
            AppCleanManager.INSTANCE.startScan(pkg!!)
        }
    }

    /**
     * While scanning, the button is always enabled and acts as stop. Afterwards it is enabled only
     * for a positive selection: a length of 0 gives the "请选择" label and a disabled button.
     */
    private fun handleScanResultSelectedLength(scanning: Boolean = false, length: Long = 0L) {
        if (scanning) {
            startBtn.text = "停止扫描"
            startBtn.isEnabled = true
        } else {
            startBtn.text = if (length > 0) String.format("清理选中垃圾%s", MediaFileUtils.INSTANCE.formatSizeShort(length)) else "请选择"
            startBtn.isEnabled = length > 0
        }
    }

    /**
     * Skips while scanAnimLayout has no measured height. The list fills the page below the
     * toolbar, and the peek height leaves the sheet's top edge just under scanAnimLayout: with a
     * page 2000 high and the anim layout at top 150 and 800 high, the peek height is 1050.
     */
    private fun initBehavior() {
        val dependencyHeight = scanAnimLayout.measuredHeight
        if (!isInitBehavior && dependencyHeight > 0) {
            isInitBehavior = true
            val lp = recyclerView.layoutParams as CoordinatorLayout.LayoutParams
            lp.height = pageLayout.height - headToolbarView.height
            recyclerView.layoutParams = lp

            val peekHeight = pageLayout.height - scanAnimLayout.height - scanAnimLayout.top
            val behavior = BottomSheetBehavior.from(recyclerView)
            behavior.setPeekHeight(peekHeight, false)
        }
    }

    /**
     * Called after the detail page returns OK. It redraws the clicked group with a payload and
     * clears the index. If neither detail items nor a selection remain, it opens the result page
     * with the total size but keeps this page open.
     */
    private fun refreshAfterDeleteFromDetail() {
        nodeAdapter.notifyItemChanged(clickedGroupIndex, "group_changed")
        clickedGroupIndex = -1
        val detailSize = nodeAdapter.getDetailSize()
        updateTotalFileLength()
        if (detailSize <= 0L && selectedLength <= 0L) {
            scanAppResult?.let {
                ResultPageNavigator.open(MediaFileUtils.INSTANCE.formatSizeShort(it.totalFileLength))
            }
        }
    }

    /**
     * Shows the result page with the selected size and closes this one.
     */
    private fun startToDetailPage() {
        animView?.pauseAnimation()
        ResultPageNavigator.open(
            totalSize = MediaFileUtils.INSTANCE.formatSizeShort(selectedLength),
            hasDangerous = false
        )
        finish()
    }

    /**
     * With a result after 400 ms, the step posts a delay of 1100 ms, and the isAlive check stops
     * navigation if the page has closed meanwhile.
     */
    private fun startWithNoFile() {
        val duration = System.currentTimeMillis() - startAt

        if (duration < DURATION) {
            //等待达到最小展示时间
            headToolbarView?.postDelayed(
                {
                    if (ActivityUtils.isAlive(this)) {
                        startToDetailPage()
                    }
                },
                (DURATION - duration), // 延迟的毫秒数
            )
        } else {
            startToDetailPage()
        }
    }

    /**
     * Stops the scan for pkg before closing, so it does not keep running for this page.
     */
    private fun stopAndFinish() {
        AppCleanManager.INSTANCE.stopScan(pkg!!)
        finish()
    }

    /**
     * Also refreshes the button label and enabled state.
     */
    private fun updateSelectedSizeChanged() {
        selectedLength = nodeAdapter.getSelectedSize()

        handleScanResultSelectedLength(isScanning, selectedLength)
    }

    private fun updateTotalFileLength() {
        scanAppResult?.let {
            val (sizeStr,sizeTypeStr) = MediaFileUtils.INSTANCE.splitSize(it.totalFileLength)
            scanResultSizeTv.text = sizeStr
            scanResultSizeUnitTv.text = sizeTypeStr
        }
    }

    /**
     * Injection must come before pkg is read. The listener is added before checkRPermission, so
     * callbacks from the scan it starts are received.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        if (TextUtils.isEmpty(pkg)) {
            finish()
            return
        }

        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setColor(this,ResourceUtils.getColor(R.color.transparent))
        headToolbarView.setTransparent()
        headToolbarView.setTitle(AppCleanConfigs.instance.getCleanTitle(pkg!!))
        headToolbarView.setNavigationListener {
            stopAndFinish()
        }

        // The height is the screen width times 595/1125: a width of 1080 gives 571.
        lavCleanBg.layoutParams.height = (ViewUtils.getScreenWidth(this) * 595f / 1125).toInt()

        // Only logs the result; the scan starts either way.
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            LogUtils.d(TAG, "has read permission")
        } else {
            LogUtils.d(TAG, "not has read permission")
        }

        // A group click records its index so that refreshAfterDeleteFromDetail can redraw that
        // row.
        nodeAdapter = AppScanNodeAdapter(object : IAdapterActionListener {
            override fun onGroupClick(groupIndex: Int, title: String?, isMedia: Boolean) {
                clickedGroupIndex = groupIndex
                AppCleanDetailActivity.start(this@AppCleanHomeActivity, title, isMedia, REQ_DETAIL)
            }

            override fun onSelectedSizeChanged() {
                updateSelectedSizeChanged()
            }
        })

        scanListener = object : IAppScanListener {
            override fun getPackageName(): String {
                return pkg!!
            }

            override fun onStop() {
                super.onStop()
            }

            override fun onGetModules(modules: List<ScanResultModule>) {
                super.onGetModules(modules)
                // startWithNoFile measures the minimum display time from here.
                startAt = System.currentTimeMillis()
                for (module in modules) {
                    LogUtils.d(TAG, "module: ${module.moduleName}")
                }
                nodeAdapter.setList(ScanResultConverter.modulesToNodes(modules))
            }

            @SuppressLint("SetTextI18n")
            override fun onScanProgress(scanFilePath: String?, scanFileLength: Long) {
                super.onScanProgress(scanFilePath, scanFileLength)
                LogUtils.d(TAG, "scan progress: $scanFilePath")
                scanProgressTv.text = "正在扫描 $scanFilePath"
                // The size labels show scanFileLength as reported with each progress call.
                val (sizeStr,sizeTypeStr) = MediaFileUtils.INSTANCE.splitSize(scanFileLength)
                scanResultSizeTv.text = sizeStr
                scanResultSizeUnitTv.text = sizeTypeStr
            }

            override fun onAppScanResult(
                appResult: ScanResultApp,
                scanLength: Long,
                groupSize: Int
            ) {
                super.onAppScanResult(appResult, scanLength, groupSize)
                // Kept so later total updates and list rebuilds after deletion can use it.
                scanAppResult = appResult
                LogUtils.d(TAG, "scan finish: $scanLength, $groupSize")

                updateTotalFileLength()

                scanProgressTv.text = "共扫描出垃圾"
                isScanning = false
                // Replaces the module list with the result nodes; the next call reads the
                // selection from these new nodes.
                nodeAdapter.setList(ScanResultConverter.appToNodes(appResult))
                updateSelectedSizeChanged()
                startBtn.visibility = View.VISIBLE
                // A zero or negative scan length takes the no-junk path and leaves the page.
                if (scanLength <= 0) {
                    startWithNoFile()
                } else {
                    animView.pauseAnimation()
                    // Progress is scanLength divided by the first value from getStorageSizes: 1 GB
                    // out of 64 GB gives about 0.0156.
                    val allSize = StorageUtils.getStorageSizes(this@AppCleanHomeActivity)[0]

                    if (allSize > 0) {
                        animView.progress = scanLength.toFloat() / allSize
                    } else {
                        //total size error
                        animView.progress = 0f
                    }
                }
            }
        }
        AppCleanManager.INSTANCE.addScanListener(scanListener)

        LogUtils.d(TAG, "开始扫描 $pkg")
        // The button shows stop before any scan callback arrives.
        isScanning = true
        handleScanResultSelectedLength(true)

        // Clicks are routed through handleBtnClicked with a 500 ms debounce.
        startBtn.setOnClickListener(DebounceClickListener(500, this))

        // Scrolling stays disabled while isScanning is true and follows the default afterwards.
        recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                if (isScanning) {
                    return false
                }
                return super.canScrollVertically()
            }
        }
        recyclerView.adapter = nodeAdapter

        appIconIv.setImageBitmap(PackageUtils.getAppIcon(this, pkg!!))
        checkRPermission()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.appclean_home_activity
    }

    /**
     * During a scan, a click stops the scan and closes the page. Afterwards it deletes only when
     * something is selected, using DocumentFile deletion on Android 11 and later.
     */
    fun handleBtnClicked() {
        if (isScanning) {
            //正在扫描
            AppCleanManager.INSTANCE.stopScan(pkg!!)
            finish()
        } else {
            //扫描完
            if (selectedLength > 0) {
                recordSelectedLength = selectedLength
                if (PackageUtils.isAndroid11OrLater) {
                    handleDeleteForR()
                } else {
                    handleDelete()
                }
            }
        }
    }

    /**
     * Collects the paths from each selected group's clearScanResult and rebuilds the list from
     * scanAppResult. The success toast is shown before the presenter deletes. Its callback opens
     * the result page with recordSelectedLength, because selectedLength has already been
     * recomputed from the rebuilt list. With no presenter, nothing is deleted and the page stays.
     */
    private fun handleDelete() {
        val groups = nodeAdapter.getSelectedGroups()
        val deletePaths: MutableList<String> = ArrayList()
        for (group in groups) {
            deletePaths.addAll(group.clearScanResult())
        }

        nodeAdapter.setList(scanAppResult?.let { ScanResultConverter.rebuildNodes(it) })

        updateSelectedSizeChanged()

        ToastHelper.showToast(R.string.appclean_tip_delete_success)

        mPresenter?.deleteSelected(
            deletePaths
        ) {
            LogUtils.d(TAG, "to new page")
            ResultPageNavigator.open(MediaFileUtils.INSTANCE.formatSizeShort(recordSelectedLength))
            finish()
        }
    }

    /**
     * Same flow as handleDelete, but with DocumentFile entries and a loading overlay that is
     * hidden only in the presenter callback.
     */
    private fun handleDeleteForR() {
        showAppLoading()
        val groups = nodeAdapter.getSelectedGroups()
        val deletePaths: MutableList<DocumentFile> = ArrayList()
        for (group in groups) {
            deletePaths.addAll(group.clearScanResultForR())
        }

        nodeAdapter.setList(scanAppResult?.let { ScanResultConverter.rebuildNodes(it) })

        updateSelectedSizeChanged()

        ToastHelper.showToast(R.string.appclean_tip_delete_success)

        mPresenter?.deleteSelectedForR(
            deletePaths
        ) {
            hideAppLoading()
            LogUtils.d(TAG, "to new page")
            ResultPageNavigator.open(MediaFileUtils.INSTANCE.formatSizeShort(recordSelectedLength))
            finish()
        }
    }

    /**
     * Injection supplies mPresenter, which both delete paths need.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAppCleanComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * onDestroy checks isInitialized because initData can finish before assigning it when pkg is
     * empty.
     */
    lateinit var scanListener: IAppScanListener

    /**
     * An OK result for REQ_DETAIL refreshes the list. Any other result is ignored when it has no
     * data, unless it is the folder request. An OK folder grant with a uri keeps the read and
     * write flags from the intent, saves the uri and starts the scan. Every remaining case,
     * including a detail result that is not OK but has data, stops the scan and closes.
     */
    @SuppressLint("WrongConstant")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_DETAIL) {
            refreshAfterDeleteFromDetail()
        } else {
            // A cancelled folder grant comes without data and closes the page too.
            if (data == null && requestCode != REQ_DIR_PERMISSION) {
                return
            }
            val uri = data?.data
            if (resultCode == Activity.RESULT_OK && requestCode == REQ_DIR_PERMISSION && uri != null) {
                contentResolver.takePersistableUriPermission(
                    uri,
                    data!!.flags and (Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
                // The ANDROID_ROOT_PATH value is used as the key for the granted flag, and
                // KEY_ANDROID_ROOT_PATH holds the tree uri.
                SpUtils.put(ANDROID_ROOT_PATH, true)
                SpUtils.put(KEY_ANDROID_ROOT_PATH, uri.toString())
                AppCleanManager.INSTANCE.startScan(pkg!!)
            } else {
                stopAndFinish()
            }
        }
    }

    override fun onDestroy() {
        if (this::scanListener.isInitialized) {
            // Removes the listener that initData added to AppCleanManager.
            AppCleanManager.INSTANCE.removeScanListener(scanListener)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // pkg may be null here if injection cleared it.
        AppStatusReporter.reportPause(pkg)
    }

    override fun onResume() {
        super.onResume()
        AppStatusReporter.reportResume(pkg)

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The layout is measured once the window has focus; repeated calls are ignored by
        // initBehavior.
        initBehavior()
    }

    companion object {
        /**
         * These request codes tell detail results apart from folder-grant results in
         * onActivityResult.
         */
        const val REQ_DETAIL: Int = 1001

        const val ANDROID_ROOT_PATH: String = "/Android/data"
        const val KEY_ANDROID_ROOT_PATH: String = "key_path"
        const val REQ_DIR_PERMISSION: Int = 2000
    }
}
