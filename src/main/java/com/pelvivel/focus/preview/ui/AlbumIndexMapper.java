/*
 * Turns a list of album rows into preview media data plus a start position. Rows are mapped in
 * order through AlbumMediaMapper.toMediaData. The index of the row whose id equals startItemId is
 * returned beside the list, and it stays 0 when startItemId is -1 or no row matches.
 */
package com.pelvivel.focus.preview.ui;

import com.pelvivel.beauty.biz.media.param.MediaDataWithParam;
import com.pelvivel.beauty.db.entity.album.FirstAlbumTable;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AlbumMediaMapper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class AlbumIndexMapper<T, R> implements Function<List<? extends FirstAlbumTable>, Pair<? extends ArrayList<MediaDataWithParam>, ? extends Integer>> {

    public final long startItemId;

    @Override
    public final Pair<ArrayList<MediaDataWithParam>, Integer> apply(@NotNull List<? extends FirstAlbumTable> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArrayList<MediaDataWithParam> dataList = new ArrayList<MediaDataWithParam>();
        int startPos = 0;
        int i = 0;
        for (Object item : it) {
            int index = i++;
            // The counter goes negative only after wrapping past Integer.MAX_VALUE, and that case
            // is raised as an index overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            FirstAlbumTable bean = (FirstAlbumTable) item;
            // If several rows share the id, the last one wins; for example, ids [5, 9, 12] with
            // startItemId 9 give startPos 1.
            if (startItemId != -1 && Intrinsics.areEqual(bean.getId(), startItemId)) {
                startPos = index;
            }
            Intrinsics.checkNotNullExpressionValue(bean, "bean");
            dataList.add(AlbumMediaMapper.toMediaData(bean));
        }
        return new Pair<ArrayList<MediaDataWithParam>, Integer>(dataList, startPos);
    }

    /**
     * @param startItemId 用于在当前list中定位起始资源，-1 表示不指定
     */
    public AlbumIndexMapper(long startItemId) {
        this.startItemId = startItemId;
    }
}
