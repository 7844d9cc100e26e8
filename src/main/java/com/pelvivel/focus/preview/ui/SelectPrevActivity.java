/*
 * Previews the media of one album category, starting at a chosen item. The category label and
 * start id come from the launching intent. AlbumTypeMapper then loads the rows, and
 * AlbumIndexMapper converts them and locates the start position. Video items open through
 * AlbumRouter2.
 */
package com.pelvivel.focus.preview.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.beauty.biz.media.param.MediaDataWithParam;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.AlbumRouter2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * <pre>
 *     desc   : 相册分类预览界面
 * </pre>
 */
@Route(path = "/media_prev/album_prev_activity")
public class SelectPrevActivity extends EditMediaPrevActivity {

    /*****************************************
     *                 UI逻辑                 *
     *****************************************/

    @Override
    public void initEditMenu() {
        simpleEditMenu(SelectMenuAction.INSTANCE);
    }

    /*****************************************
     *                 数据逻辑                 *
     *****************************************/

    /**
     * 预览分类
     */
    @NotNull
    @Override
    public Observable<Pair<ArrayList<MediaDataWithParam>, Integer>> initMediaData() {
        // A missing category falls back to "时间", and a missing id falls back to -1, which makes
        // AlbumIndexMapper start at position 0.
        String albumType = getIntent().getStringExtra("prev_album_type");
        long startItemId = getIntent().getLongExtra("prev_item_id", -1L);
        // Nothing is loaded until the returned Observable is subscribed; the two maps then run in
        // order on that one label.
        return Observable.just(albumType != null ? albumType : "时间")
                .map(AlbumTypeMapper.INSTANCE)
                .map(new AlbumIndexMapper<>(startItemId));
    }

    @Override
    public void videoPlayClick(@org.jetbrains.annotations.NotNull MediaDataWithParam mediaData) {
        Intrinsics.checkNotNullParameter(mediaData, "mediaData");
        AlbumRouter2.openVideoPlayer(SelectPrevActivity.this, mediaData.getName(), mediaData.getPath(), false, 0);
    }
}
