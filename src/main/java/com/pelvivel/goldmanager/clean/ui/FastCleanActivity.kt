/*
 * Runs a junk scan through AVLTurbojetEngine, shows its progress on a Lottie animation, lists the
 * groups it found in a bottom sheet, and cleans the checked items when the button is tapped.
 * onCreate fills placeholder groups, sets up views and listeners, then starts the scan. Scan
 * callbacks update the size views, and a finished scan with a non-zero size replaces mData and
 * stores mTrashSet, which the clean tap reads later. Cleaning runs in mScope: a delay and the
 * engine call happen on IO, then a background animation plays before the result page opens and the
 * activity finishes.
 */
package com.pelvivel.goldmanager.clean.ui

import android.animation.Animator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyroza.engine.trash.AVLTrashScanListener
import com.cyroza.engine.trash.AVLTrashSet
import com.cyroza.engine.trash.AVLTurbojetEngine
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelvivel.common.ui.kt.setOnClickDelay
import com.pelvivel.goldmanager.clean.R
import com.pelvivel.goldmanager.clean.adapter.TrashAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CleanFinishEvent
import unnamed.CleanReporter
import unnamed.ResourceUtils
import unnamed.ResultPageNavigator
import unnamed.DensityUtils
import unnamed.EventBusHelper
import unnamed.HandlerHelper
import unnamed.LogUtils
import unnamed.MemoryUtils
import unnamed.SizeFormatter
import unnamed.StatusBarUtils
import unnamed.ToastHelper
import com.cyroza.engine.trash.AVLBasicTrashInfo
import unnamed.TrashGroupNode
import unnamed.TrashGroupProvider
import unnamed.TrashStats

/**
 * 垃圾快速清理
 */
@Route(path = "/fast_clean/home")
class FastCleanActivity : AppCompatActivity() {

    /**
     * These views are looked up lazily on first use, so none can be touched before setContentView
     * in onCreate.
     */
    private val llTrashList by lazy { findViewById<LinearLayoutCompat>(R.id.llTrashList) }
    private val llTrashCleanTitle by lazy { findViewById<LinearLayout>(R.id.llTrashCleanTitle) }
    private val lavClean by lazy { findViewById<LottieAnimationView>(R.id.lavClean) }
    private val lavCleanBg by lazy { findViewById<LottieAnimationView>(R.id.lavCleanBg) }
    private val ivBgTrashSize by lazy { findViewById<ImageView>(R.id.ivBgTrashSize) }
    private val ivBackClean by lazy { findViewById<ImageView>(R.id.ivBackClean) }
    private val groupCleanAnim by lazy { findViewById<Group>(R.id.groupCleanAnim) }
    private val groupScanningSize by lazy { findViewById<Group>(R.id.groupScanningSize) }
    private val groupTotalSize by lazy { findViewById<Group>(R.id.groupTotalSize) }
    private val tvTrashSize by lazy { findViewById<TextView>(R.id.tvTrashSize) }
    private val tvUnit by lazy { findViewById<TextView>(R.id.tvUnit) }
    private val tvTrashSizeTotal by lazy { findViewById<TextView>(R.id.tvTrashSizeTotal) }
    private val tvUnitTotal by lazy { findViewById<TextView>(R.id.tvUnitTotal) }
    private val tvFastClean by lazy { findViewById<TextView>(R.id.tvFastClean) }
    private val rvFastClean by lazy { findViewById<RecyclerView>(R.id.rvFastClean) }

    /**
     * BottomSheetBehavior.from needs llTrashList to sit in a CoordinatorLayout with a bottom sheet
     * behavior, otherwise it throws.
     */
    private val mBottomSheetBehavior: BottomSheetBehavior<View> by lazy { BottomSheetBehavior.from<View>(llTrashList) }

    /**
     * Placeholder groups, scan results and the adapter all go through this one list.
     */
    private val mData = mutableListOf<BaseNode>()

    private lateinit var mAdapter: TrashAdapter

    /**
     * MainScope dispatches on the main thread, so launched blocks may touch views; onDestroy
     * cancels it, so pending delays and cleanup tails stop with the screen.
     */
    private val mScope = MainScope()

    /**
     * Assigned only when a scan finishes with a non-zero total size.
     */
    private lateinit var mTrashSet: AVLTrashSet

    //内存总量随手机型号而变化
    private val totalMemory: Long by lazy { MemoryUtils.getMemoryInfo(this)[0] }

    /**
     * Holding a single instance lets onDestroy remove every pending post made by group clicks.
     */
    private val mRunnable: Runnable by lazy { Runnable { setCleanAnimVisibility() } }

    /**
     * The order matters: placeholders must exist before initView hands mData to the adapter, and
     * initListener reads mAdapter, which initRvTrash creates. The scan starts last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fast_clean)
        initDefData()
        initView()
        initListener()
        scanTrash()
    }

    /**
     * Stops the engine scan, cancels coroutines and drops the delayed visibility check, so no
     * callback runs on a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        AVLTurbojetEngine.stopTrashScan()
        mScope.cancel()
        HandlerHelper.getInstance().removeCallbacks(mRunnable)
    }

    private fun initView() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.transparent))
        (llTrashCleanTitle.layoutParams as CoordinatorLayout.LayoutParams).topMargin =
            StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(this, 15f)
        //组件宽高比一定，导致高度也一定
        lavCleanBg.layoutParams.height = (DensityUtils.getScreenWidth(this) * 595f / 1125).toInt()
        initBottomSheet()
        initRvTrash()
    }

    /**
     * Creates the lateinit mAdapter; initListener reaches its groupProvider, so this must run
     * before initListener.
     */
    private fun initRvTrash() {
        mAdapter = TrashAdapter()
        rvFastClean.layoutManager = LinearLayoutManager(this)
        rvFastClean.adapter = mAdapter
        mAdapter.setList(mData)
    }

    /**
     * Replaces lavClean's content with a looping clean animation, and cleanEnd later swaps it back
     * to the scan animation.
     */
    private fun playCleanAnim() {
        lavClean.setAnimation("lottie_clean_common/data.json")
        lavClean.setImageAssetsFolder("lottie_clean_common/images")
        lavClean.loop(true)
        lavClean.playAnimation()
    }

    /**
     * Picks the shadow colour from lavClean's progress, 0 to 1, set by setCleanAnimProgress: 0.4
     * gives blue, 0.6 gives yellow and 0.8 gives red.
     */
    private fun refreshUiByProportion() {
        val proportion: Double = lavClean.progress.toDouble()
        when {
            proportion <= 0.5 -> ivBgTrashSize.setImageResource(R.mipmap.uilib_white_circle_with_blue_shadow)
            proportion > 0.5 && proportion <= 0.75 -> ivBgTrashSize.setImageResource(R.mipmap.uilib_white_circle_with_yellow_shadow)
            proportion > 0.75 -> ivBgTrashSize.setImageResource(R.mipmap.uilib_white_circle_with_red_shadow)
        }
    }

    /**
     * The engine returns a start code at once, and results arrive later through the listener.
     */
    private fun scanTrash() {
        val code = AVLTurbojetEngine.scanTrash(object : AVLTrashScanListener<AVLTrashSet> {
            override fun onScanFinish(resultCode: Int, trashSet: AVLTrashSet) {
                val totalTrashSize: Long = trashSet.totalSize
                LogUtils.d(
                    "FastCleanActivity",
                    "onScanFinish: resultCode = $resultCode, totalTrashSize = $totalTrashSize"
                )
                // With nothing found, "0 B" shows for about one second, then the empty result is
                // recorded and the nothing-found page opens. The return skips the list update, so
                // mTrashSet stays unassigned on this path.
                if (totalTrashSize == 0L) {
                    lavClean.playAnimation()
                    groupScanningSize.visibility = View.VISIBLE
                    tvTrashSize.text = "0"
                    tvUnit.text = "B"
                    mScope.launch {
                        delay(1000)
                        lavClean.pauseAnimation()
                        lavClean.progress = 0f
                        groupScanningSize.visibility = View.GONE
                        groupTotalSize.visibility = View.VISIBLE
                        tvTrashSizeTotal.text = "0B"
                        TrashStats.record("", false)
                        ResultPageNavigator.openNothingFound()
                        finish()
                    }
                    return
                }
                // Switches from the running size to the final total shown above the list.
                groupScanningSize.visibility = View.GONE
                groupTotalSize.visibility = View.VISIBLE
                // The letters of the formatted size go to the unit view and the rest
                // to the number view. For instance, "12.5MB" shows as "12.5" and "MB".
                tvTrashSizeTotal.text = SizeFormatter.formatSize(totalTrashSize).let { it.substring(0, it.indexOfFirst(Char::isLetter)) }
                tvUnitTotal.text = SizeFormatter.formatSize(totalTrashSize).let { it.substring(it.indexOfFirst(Char::isLetter)) }
                // Stores the set for cleaning, rebuilds mData with only non-empty groups,
                // refreshes the adapter and recomputes the button label from the checked sizes.
                mTrashSet = trashSet
                initData(mTrashSet)
                mAdapter.setList(mData)
                refreshCleanBtnText()
            }

            // progress is formatted as a size, and the same value drives the animation through
            // setCleanAnimProgress and then the colour through refreshUiByProportion.
            override fun onProcess(progress: Long) {
                LogUtils.d("FastCleanActivity", "onProcess: progress = $progress")
                setCleanAnimProgress(progress)
                groupScanningSize.visibility = View.VISIBLE
                tvTrashSize.text = SizeFormatter.formatSize(progress).let { it.substring(0, it.indexOfFirst(Char::isLetter)) }
                tvUnit.text = SizeFormatter.formatSize(progress).let { it.substring(it.indexOfFirst(Char::isLetter)) }
                refreshUiByProportion()
            }

            override fun onScanStart() {
                LogUtils.d("FastCleanActivity", "onScanStart: ")
                // The button stays hidden while scanning until refreshCleanBtnText makes it
                // visible again.
                tvFastClean.visibility = View.GONE
            }

        })
        // A scan that could not start (no storage permission, busy, not initialised) ends the screen.
        if (code != 0) {
            ToastHelper.showToastSafely("扫描失败")
            finish()
        }
    }

    /**
     * Maps a byte count to animation progress as a share of total memory: 1 GiB scanned on a phone
     * with 4 GiB gives 0.25.
     */
    private fun setCleanAnimProgress(progress: Long) {
        val maxProgress: Float = progress / totalMemory.toFloat()
        lavClean.progress = maxProgress
    }

    /**
     * Adds checkedTotalSize over group nodes only, so child rows are skipped. A sum of zero or
     * less disables the button and shows the hint; otherwise the label carries the formatted sum.
     */
    fun refreshCleanBtnText() {
        var needCleanSize = 0L
        for (baseNode in mAdapter.data) {
            if (baseNode is TrashGroupNode<*>)
                needCleanSize += baseNode.checkedTotalSize
        }
        if (needCleanSize <= 0) {
            tvFastClean.isEnabled = false
            tvFastClean.text = getString(R.string.clean_hint_choose_need_clean_item)
        } else {
            tvFastClean.isEnabled = true
            tvFastClean.text = "清理选中垃圾 ${SizeFormatter.formatSize(needCleanSize)}"
        }
        tvFastClean.visibility = View.VISIBLE
    }

    private fun initBottomSheet() {
        val screenHeight = DensityUtils.getScreenHeight(this)
        // The nested posts run after layout, so both views report real screen positions.
        lavClean.post {
            llTrashCleanTitle.post {
                val top1 = getViewY(llTrashCleanTitle) + DensityUtils.dp2px(this, 10f)
                val top2 = getViewY(lavClean) + DensityUtils.dp2px(this, 10f)
                // With screenHeight 2000, top1 230 and top2 900, the peek is 1330, so the
                // collapsed sheet top sits near 670. The 230 top margin then starts the list at
                // 900, just under the animation. When expanded to the top, the list starts at 230,
                // under the title.
                mBottomSheetBehavior.peekHeight = screenHeight - top2 + top1
                rvFastClean.minimumHeight = (screenHeight - top2)
                (rvFastClean.layoutParams as LinearLayoutCompat.LayoutParams).topMargin = top1
            }
        }
    }

    /**
     * Despite the name, this returns the bottom edge of the view's visible rectangle in screen
     * coordinates.
     */
    private fun getViewY(view: View): Int {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        return rect.bottom
    }

    private fun initListener() {
        tvFastClean.setOnClickDelay {
            //折叠
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            tvFastClean.isEnabled = false
            tvFastClean.text = getString(R.string.clean_cleaning)
            CleanReporter.reportCleanClick()
            // The block runs on the main thread, and cleanTrash suspends it while the engine works
            // on IO.
            mScope.launch {
                //1.播放清理动画
                playCleanAnim()
                //2.清理垃圾
                val cleanSize = cleanTrash()
                LogUtils.d(
                    "FastCleanActivity",
                    "initListener: cleanSize = ${SizeFormatter.formatSize(cleanSize)}, totalSize = ${mTrashSet.totalSize}"
                )
                //3.根据清理结果收尾
                if (cleanSize > 0) {
                    cleanEnd(cleanSize)
                } else {
                    // On a zero result the label is rebuilt from the current checked sizes, which
                    // re-enables the button if anything is still checked.
                    refreshCleanBtnText()
                    ToastHelper.showToastSafely("清理失败")
                }
            }
        }

        ivBackClean.setOnClickDelay {
            CleanReporter.reportBackClick()
            finish()
        }

        // Each state change re-runs the visibility check, which acts only on settled states.
        mBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogUtils.d("FastCleanActivity", "onStateChanged: newState = $newState, top = ${llTrashList.top}")
                setCleanAnimVisibility()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        mAdapter.groupProvider.setItemClickListener(object : TrashGroupProvider.ItemClickListener {
            override fun onItemClick(baseNode: BaseNode) {
                val state = mBottomSheetBehavior.state
                LogUtils.d("FastCleanActivity", "onItemClick: $state, top = ${llTrashList.top}")
                // Rechecks visibility 200 ms after a group click, so llTrashList.top is read after
                // the list has had time to relayout. Each click posts another run of the same
                // runnable.
                HandlerHelper.getInstance().postDelayed(mRunnable, 200)
            }
        })
    }

    /**
     * The animation and total size are hidden only when the sheet is expanded and its top reaches
     * 0. Dragging and settling states leave visibility as it is.
     */
    private fun setCleanAnimVisibility() {
        val state = mBottomSheetBehavior.state
        LogUtils.d("FastCleanActivity", "setCleanAnimVisibility: state = $state, top = ${llTrashList.top}")
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                val topAgain = llTrashList.top
                val hideAnim = topAgain == 0 && state == BottomSheetBehavior.STATE_EXPANDED
                groupCleanAnim.visibility = if (hideAnim) View.GONE else View.VISIBLE
                groupTotalSize.visibility = if (hideAnim) View.GONE else View.VISIBLE
            }
            else -> Unit
        }
    }

    /**
     * Adds groups in a fixed order, cache 2, trash files 3, uninstall 4, apk 1, skipping empty
     * ones. If only apkTrash has items, mData holds a single group tagged 1.
     */
    private fun initData(trashSet: AVLTrashSet) {
        mData.clear()
        val cacheTrash = trashSet.cacheTrash
        if (cacheTrash.size > 0) {
            mData.add(TrashGroupNode(cacheTrash, 2))
        }
        val trashFile = trashSet.trashFile
        if (trashFile.size > 0) {
            mData.add(TrashGroupNode(trashFile, 3))
        }
        val uninstallTrash = trashSet.uninstallTrash
        if (uninstallTrash.size > 0) {
            mData.add(TrashGroupNode(uninstallTrash, 4))
        }
        val apkTrash = trashSet.apkTrash
        if (apkTrash.size > 0) {
            mData.add(TrashGroupNode(apkTrash, 1))
        }
    }

    /**
     * 默认显示四个垃圾分组
     */
    private fun initDefData() {
        // Null-list groups in the same order as initData, so the list has four rows before any
        // scan finishes.
        mData.add(TrashGroupNode<AVLBasicTrashInfo>(null, 2))
        mData.add(TrashGroupNode<AVLBasicTrashInfo>(null, 3))
        mData.add(TrashGroupNode<AVLBasicTrashInfo>(null, 4))
        mData.add(TrashGroupNode<AVLBasicTrashInfo>(null, 1))
    }

    /**
     * The one-second delay on IO keeps the looping clean animation visible for at least that long
     * before the engine's cleaned byte count comes back.
     */
    private suspend fun cleanTrash(): Long {
        return withContext(Dispatchers.IO) {
            delay(1000)
            AVLTurbojetEngine.cleanTrash(mTrashSet)
        }
    }

    /**
     * Swaps lavClean back to the scan animation with progress set from the scanned total, then
     * ends the flow when lavCleanBg's animation ends.
     */
    private fun cleanEnd(cleanSize: Long) {
        with(lavClean) {
            pauseAnimation()
            setAnimation("lottie_scan_common/data.json")
            setImageAssetsFolder("lottie_scan_common/images")
            //进度跟随RAM内存
            setCleanAnimProgress(mTrashSet.totalSize)
            with(lavCleanBg) {
                playAnimation()
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) = Unit
                    // Records the cleaned size, posts CleanFinishEvent, opens the result page with
                    // the formatted size and closes this screen.
                    override fun onAnimationEnd(animation: Animator?) {
                        LogUtils.d("FastCleanActivity", "onAnimationEnd: clean finish")
                        TrashStats.record(SizeFormatter.formatSize(cleanSize))
                        EventBusHelper.getInstance().post(CleanFinishEvent())
                        ResultPageNavigator.open(SizeFormatter.formatSize(cleanSize))
                        finish()
                    }

                    override fun onAnimationCancel(animation: Animator?) = Unit
                    override fun onAnimationRepeat(animation: Animator?) = Unit
                })
            }
        }
    }
}
