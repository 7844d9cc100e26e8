/*
 * Sets spacing around the items of a RecyclerView grid. Regular one-span items get a top gap of
 * dividerWidth dp, except in the first row, and left and right insets that split one divider
 * across each row. Which positions count as regular cells is decided by getInnerIndex, which
 * subclasses override. Items spanning several columns get no offsets, and pixel sizes are computed
 * once in init.
 */
package com.pelvivel.goldmanager.appclean.widgets

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.base.app.BaseMainApp
import unnamed.DensityUtils

open class GridSpaceItemDecoration(
        val spanCount: Int = 3,
        val dividerWidth: Int = 3
) : RecyclerView.ItemDecoration() {
    private var dividerInPx: Float
    private var dividerInPx_10dp: Float
    private var dividerBy2: Float
    private var dividerByMid: Float
    private var dividerByEdge: Float

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Any layout manager other than GridLayoutManager throws ClassCastException here.
        val lm = parent.layoutManager as GridLayoutManager
        val lookup = lm.spanSizeLookup
        val spanSize = lookup.getSpanSize(position)
        outRect.top = dividerInPx.toInt()
        if (spanSize > 1) { //跨 列
            if (position > 0) {
                outRect.top = 0
            } else {
                outRect.top = 0
            }
        } else { //常规列
            val innerIndex = getInnerIndex(position)
            if (innerIndex != -1) {
                val indexInSpan: Int = innerIndex % spanCount
                if (innerIndex < spanCount) {
                    // 第一行不留顶部间距
                    outRect.top = 0
                }

                // 左右间隔是dividerInPx的情况下
                //(3-1) *dividerByMid =2
                //left
                //0: 0 * 1 = 0
                //1: 1 * 1 = 1
                //2: 2 * 1 = 2
                //right
                //0: 3 - (0+1)*1 = 2
                //1: 3 - (1+1)*1 = 1
                //2: 3 - (2+1)*1 = 0
                outRect.left = (indexInSpan * dividerByMid).toInt()
                // Example with spanCount 3 and dividerInPx 6.5: column 0 gets left 0 and right 4,
                // column 1 gets 2 and 2, and column 2 gets 4 and 0. Each inner gap is therefore 6
                // px.
                outRect.right = (dividerInPx - (indexInSpan + 1) * dividerByMid).toInt()
            }
        }
    }

    /**
     * 自定义扩展 只关注 常规列的 item孔位position 与 自定义的 item位置圈定 以求有所依据
     * 默认返回 -1
     */
    open fun getInnerIndex(index: Int): Int {
        // Returning -1 leaves the item with only the top gap and no horizontal insets.
        return -1
    }

    companion object {
        private const val TAG = "GridSpaceItemDecoration"
    }

    init {
        // Runs at construction, so BaseMainApp must already supply a context.
        dividerInPx = dp2px(BaseMainApp.getContext(), dividerWidth.toFloat())
        dividerInPx_10dp = dp2px(BaseMainApp.getContext(), 10f)
        dividerBy2 = dividerInPx / 2
        dividerByMid = dividerInPx / spanCount
        dividerByEdge = dividerByMid * 2
    }

    fun dp2px(context: Context, dpValue: Float): Float {
        val scale = DensityUtils.getDensity(
                context)
        // The 0.5f offset stays in the Float result. For example, 3 dp at density 2 gives 6.5,
        // which then feeds the divisions in init.
        return dpValue * scale + 0.5f
    }

}
