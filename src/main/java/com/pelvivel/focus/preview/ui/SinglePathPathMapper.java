/*
 * Wraps one file path into a single-item preview list. AlbumUtils builds an album entry for the
 * path, its id is set to 0, and AlbumMediaMapper converts it; the start position is always 0.
 */
package com.pelvivel.focus.preview.ui;

import com.pelvivel.beauty.biz.media.param.MediaDataWithParam;
import com.pelvivel.beauty.db.entity.album.FirstAlbumTable;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.AlbumMediaMapper;
import unnamed.AlbumUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class SinglePathPathMapper<T,R> implements Function<String, Pair<? extends ArrayList<MediaDataWithParam>, ? extends Integer>> {

    public static final SinglePathPathMapper INSTANCE = new SinglePathPathMapper();

    @Override
    public final Pair<ArrayList<MediaDataWithParam>, Integer> apply(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FirstAlbumTable bean = AlbumUtils.Companion.getInstance()
                .createAlbumEntry(it, true);
        // The id is overwritten whatever createAlbumEntry assigned, so the resulting media data
        // always carries id 0.
        bean.setId(0L);
        return new Pair<ArrayList<MediaDataWithParam>, Integer>(CollectionsKt.arrayListOf(AlbumMediaMapper.toMediaData(bean)), 0);
    }
}
