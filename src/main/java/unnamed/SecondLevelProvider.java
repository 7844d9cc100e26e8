/*
 * Binds the second-level rows of the big-file node list, each a JunkFileNode grouping FileLeafNode
 * children. A row shows the group's name, formatted size, a type icon and a three-state check icon
 * based on how many children are selected. Tapping an open row collapses it; tapping a closed row
 * expands it and collapses the others. Tapping the check icon selects or clears all children and
 * reports the affected leaves to the listener. A payload of 111 rebinds only the check icon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvivel.clean.bigfile.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 显示二级节点的Item
 */

public class SecondLevelProvider extends BaseNodeProvider {

    private static final String TAG = "SecondLevelProvider";

    /**
     * Optional; when null, selection changes still apply to the nodes, but nothing else is told
     * about them.
     */
    public SelectChangeListener listener;

    /**
     * 选择状态改变的回调
     */
    public interface SelectChangeListener{
        void onSelectChanged(boolean b,List<FileLeafNode> fileLeafNodeList);
    }

    public void setListener(SelectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // The node adapter routes rows whose item type is 2 to this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_big_file_level_2;
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        JunkFileNode entity = (JunkFileNode)data;
        if (entity.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expandAndCollapseOther(position);
        }
    }

    private void updateSelectStatus(ImageView imageView, JunkFileNode fileNode) {
        int childSelectCount = fileNode.getChildSelectCount();
        int childCount = fileNode.getChildCount();

        LogUtils.debug(TAG, "!--->updateSelectStatus name:" + fileNode.getName()
                +"; Type:"+fileNode.getType()+"; childSelectCount:"+childSelectCount+"; childCount："+childCount);
        // Zero or fewer selected shows unchecked, 1 to childCount-1 shows partly checked, and
        // anything higher shows fully checked; 2 of 5 gives the partly icon.
        if(childSelectCount<=0){
            LogUtils.debug(TAG, "!--->updateSelectStatus no  select !");
            imageView.setImageResource(R.mipmap.uilib_ic_circle_gray_uncheck);
        }else if(childSelectCount < childCount){
            LogUtils.debug(TAG, "!--->updateSelectStatus partly  select !");
            imageView.setImageResource(R.mipmap.uilib_ic_check_partly);
        }else{
            LogUtils.info(TAG, "!--->updateSelectStatus all  select !");
            imageView.setImageResource(R.mipmap.uilib_ic_circle_blue_checked);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        JunkFileNode entity = (JunkFileNode) data;
        LogUtils.debug(TAG, "!--->convert name:" + entity.getName()
                +"; Type:"+entity.getType() );
        helper.setText(R.id.text_app_name,entity.getName())
                .setText(R.id.junk_size, SizeFormatter.formatSize(entity.getSize()));

        int type = entity.getType();
        // Types outside 1 to 5 set no icon here.
        switch (type){
            case 1:
                helper.setImageResource(R.id.app_logo,R.mipmap.icon_clean_video);
                break;
            case 2:
                helper.setImageResource(R.id.app_logo,R.mipmap.icon_clean_zip);
                break;
            case 3:
                helper.setImageResource(R.id.app_logo,R.mipmap.icon_clean_music);
                break;
            case 4:
                helper.setImageResource(R.id.app_logo,R.mipmap.icon_clean_image);
                break;
            case 5:
                helper.setImageResource(R.id.app_logo,R.mipmap.icon_clean_word);
                break;
        }


        ImageView imageView = helper.getView(R.id.iv_l2_select);
        updateSelectStatus(imageView,entity);
        // The click listener is set on every bind, replacing the one left from the view's previous
        // item.
        imageView.setOnClickListener(view -> {
            onClickSelect(helper,entity);
        });
    }

    /**
     * 点击选择，选中和取消选中改变二级、三级的状态。
     * @param helper BaseViewHolder
     * @param entity 二级数据
     */
    private void onClickSelect(BaseViewHolder helper, JunkFileNode entity) {
        ImageView imageView = helper.getView(R.id.iv_l2_select);

        int childSelectCount = entity.getChildSelectCount();
        int childCount = entity.getChildCount();

        LogUtils.info(TAG, "!--->onClickSelect name:" + entity.getName()
                +"ChildSelectCount:"+entity.getChildSelectCount());
        boolean selectStatus;
        // Only a fully selected group is cleared; none or partly selected both become fully
        // selected, so 2 of 5 turns into 5 of 5.
        if(childSelectCount == childCount){
            selectStatus = false;
            entity.setChildSelectCount(0);
            imageView.setImageResource(R.mipmap.uilib_ic_circle_gray_uncheck);
        }else{
            LogUtils.info(TAG, "!--->updateSelectStatus all  select !");
            selectStatus = true;
            entity.setChildSelectCount(childCount);
            imageView.setImageResource(R.mipmap.uilib_ic_circle_blue_checked);
        }
        List<BaseNode> childNode = entity.getChildNode();
        List<FileLeafNode> fileLeafNodeList = new ArrayList<>();
        for(BaseNode baseNode :childNode){
            // Every child must be a FileLeafNode, or this cast throws.
            FileLeafNode fileLeafNode = (FileLeafNode)baseNode;
            fileLeafNode.setSelected(selectStatus);
            fileLeafNodeList.add(fileLeafNode);
        }

        if(listener != null){
            listener.onSelectChanged(selectStatus, fileLeafNodeList);
        }

        // Redraws every row so the leaf rows pick up the new selection.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            LogUtils.debug(TAG, "!--->payloads name:" + payloads);
            // Other payloads are ignored, leaving the rest of the row as it was last bound.
            if (payload instanceof Integer && (int) payload == 111) {
                JunkFileNode entity = (JunkFileNode) item;
                ImageView imageView = helper.getView(R.id.iv_l2_select);
                updateSelectStatus(imageView,entity);
            }
        }
    }
}
