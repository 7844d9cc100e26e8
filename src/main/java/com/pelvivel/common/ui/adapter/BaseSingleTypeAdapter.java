/*
 * Wraps the BaseQuickAdapter list adapter for one item layout and routes every load-more call
 * through its LoadMoreModule. Callers set data, register a load-more listener, then report each
 * page as complete, ended or failed, all on this one object.
 */
package com.pelvivel.common.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import unnamed.CommonLoadMoreView;

public abstract class BaseSingleTypeAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T,K> implements LoadMoreModule {

    /**
     * The shared load-more footer view is installed at construction, so every subclass has it
     * before any data is bound.
     */
    public BaseSingleTypeAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        getLoadMoreModule().setLoadMoreView(new CommonLoadMoreView());
    }

    /**
     * 当前页加载完成
     */
    public void loadMoreComplete(){
        getLoadMoreModule().loadMoreComplete();
    }

    /**
     * 上啦加载结束
     */
    public void loadMoreEnd(){
        getLoadMoreModule().loadMoreEnd();
    }

    public void loadMoreFail(){
        getLoadMoreModule().loadMoreFail();
    }

    /**
     *设置设置新数据
     */
    public void setNewDatas(@Nullable List<T> datas){
        setNewDatas(datas,false);
    }

    /**
     * 设置新数据
     */
    public void setNewDatas(@Nullable List<T> datas,boolean loadMoreIfNotFullPage){
        // The flag is set before setList so the new list is judged with it; false stops load-more
        // from firing when the list does not fill a page.
        getLoadMoreModule().setEnableLoadMoreIfNotFullPage(loadMoreIfNotFullPage);
        super.setList(datas);
    }

    /**
     * 监听上啦底部事件
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener){
        getLoadMoreModule().setOnLoadMoreListener(listener);
    }

    @Override
    public abstract void convert(K holder, T item);
}
