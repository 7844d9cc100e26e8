/*
 * Binds the top-level module rows of an expandable node list and keeps each row's checkbox in step
 * with its child groups. A full bind shows either a spinning scan indicator or the size, checkbox
 * and expand arrow, and a click on the row expands or collapses it. Ticking the checkbox stores
 * the choice on the module and on every NodeGroup child, then calls refreshChecked. It then
 * notifies the module row and the rows after it with a "check_changed" payload, so those binds
 * only redraw checkboxes.
 */
package com.pelvivel.goldmanager.appclean.entity.expandable.provider

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvivel.goldmanager.appclean.R
import com.pelvivel.goldmanager.appclean.adapter.IAdapterActionListener
import com.pelvivel.goldmanager.appclean.entity.expandable.NodeGroup
import com.pelvivel.goldmanager.appclean.entity.expandable.NodeModule
import unnamed.MediaFileUtils

class NodeModuleProvider constructor(var adapterListener: IAdapterActionListener? = null) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.appclean_layout_item_node_module

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // The adapter does the expanding or collapsing for the row at this position, after the
        // base click handling has run.
        getAdapter()?.expandOrCollapse(position)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val realItem = item as NodeModule
        helper.setText(R.id.nameTv, realItem.name)
        val scanAnimIv = helper.getViewOrNull<ImageView>(R.id.scanAnimIv)
        val lengthTv = helper.getViewOrNull<TextView>(R.id.lengthTv)
        val selectCb = helper.getViewOrNull<CheckBox>(R.id.selectCb)
        val arrowIv = helper.getViewOrNull<ImageView>(R.id.arrowIv)
        // The listener is removed before the checkbox is reset, so setting isChecked from the
        // model during a recycled bind does not call handleCheckChanged and change the wrong
        // module's selection.
        selectCb?.setOnCheckedChangeListener(null)
        // handleCheckChanged later reads this adapter position back from the tag to find the item;
        // only full binds refresh it.
        selectCb?.tag = helper.adapterPosition
        if (realItem.scanning) {
            selectCb?.visibility = View.GONE
            selectCb?.isEnabled = false
            arrowIv?.visibility = View.GONE
            scanAnimIv?.visibility = View.VISIBLE
            scanAnimIv?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.appclean_ic_scan_rotate))
            lengthTv?.visibility = View.INVISIBLE
        } else {
            selectCb?.visibility = View.VISIBLE
            selectCb?.isChecked = realItem.selected
            selectCb?.isEnabled = true
            arrowIv?.visibility = View.VISIBLE
            scanAnimIv?.visibility = View.GONE
            scanAnimIv?.clearAnimation()
            lengthTv?.visibility = View.VISIBLE
            lengthTv?.text = MediaFileUtils.INSTANCE.formatSizeShort(realItem.length)
            selectCb?.isChecked = realItem.selected

            // With detail shown, the checkbox and size stay hidden even though scanning has
            // finished.
            if (realItem.showDetail) {
                selectCb?.visibility = View.GONE
                lengthTv?.visibility = View.INVISIBLE
            }
        }

        selectCb?.setOnCheckedChangeListener { buttonView, isChecked ->
            handleCheckChanged(buttonView.tag as Int, isChecked)
        }
        // This runs after the listener is attached but only swaps the button drawable, so it does
        // not fire the listener.
        selectCb?.let { setCheckedStatus(it, realItem) }
        arrowIv?.setImageResource(if(realItem.isExpanded) R.mipmap.appclean_ic_expand_up else R.mipmap.appclean_ic_expand_down)

        // Only the row at layout position 0 gets the top background; every other row is set to
        // white, so a recycled view drops that background.
        if (helper.layoutPosition == 0) {
            helper.itemView.setBackgroundResource(R.drawable.appclean_home_ent_bg_top)
        } else {
            helper.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Only the "check_changed" payload is handled, and it redraws just the checkbox; other
        // payloads are ignored here.
        payloads.forEach { payload ->
            when (payload.toString()) {
                "check_changed" -> {
                    updateChecked(helper, item)
                }
            }
        }
    }

    private fun handleCheckChanged(tag: Int, isChecked: Boolean) {
        getAdapter()?.getItem(tag)?.let { parent ->
            if (parent is NodeModule) {
                parent.selected = isChecked
                parent.childNode?.forEach {
                    if (it is NodeGroup) {
                        it.selected = isChecked
                    }
                }//组
                parent.refreshChecked()
            }
            // The range covers the module plus as many following rows as it has children, for
            // example 3 children give 4 rows starting at the tag position.
            val payloadSize = (parent.childNode?.size ?: 0) + 1
            getAdapter()?.notifyItemRangeChanged(tag, payloadSize, "check_changed")
            adapterListener?.onSelectedSizeChanged()
        }
    }

    private fun updateChecked(helper: BaseViewHolder, item: BaseNode) {
        val realItem = item as NodeModule
        val selectCb = helper.getViewOrNull<CheckBox>(R.id.selectCb)

        selectCb?.let {
            // The listener is detached again so that setting isChecked here does not call
            // handleCheckChanged and start another round of updates.
            it.setOnCheckedChangeListener(null)
            it.isChecked = realItem.selected
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                handleCheckChanged(buttonView.tag as Int, isChecked)
            }
            setCheckedStatus(it, realItem)
        }
    }

    /**
     * A selected module uses the full check drawable; an unselected one uses the half drawable
     * only when isSelectPart is set.
     */
    private fun setCheckedStatus(selectCb: CheckBox, realItem: NodeModule) {
        if (realItem.selected) {
            selectCb.setButtonDrawable(R.drawable.appclean_ic_item_check_status)
        } else {
            if (realItem.isSelectPart) {
                selectCb.setButtonDrawable(R.drawable.appclean_ic_item_check_status_half)
            } else {
                selectCb.setButtonDrawable(R.drawable.appclean_ic_item_check_status)
            }
        }
    }
}
