/*
 * Resolves an album type label into the list of album rows to preview. Six fixed labels each read
 * from their own source in AlbumFilesDaoManage, AlbumLoader or AlbumUtils. Any other label is
 * treated as an album type and queried with getAlbumFilesByType.
 */
package com.pelvivel.focus.preview.ui;

import com.pelvivel.beauty.db.entity.album.FirstAlbumTable;

import io.reactivex.functions.Function;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AlbumFilesDaoManage;
import unnamed.AlbumLoader;
import unnamed.AlbumUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumTypeMapper<T,R> implements Function<String, List<? extends FirstAlbumTable>> {

    public static final AlbumTypeMapper INSTANCE = new AlbumTypeMapper();

    @Override
    public final List<FirstAlbumTable> apply(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        switch (it) {
            case "时间":
                return AlbumFilesDaoManage.getInstance().getAlbumFilesByTime();
            case "视频":
                return AlbumFilesDaoManage.getInstance().getAlbumFiles(false);
            case "未整理图片":
                // The boolean picks which unsorted list is read: true for the image label and
                // false for the video label.
                return AlbumLoader.getUnsortedList(true);
            case "未整理视频":
                return AlbumLoader.getUnsortedList(false);
            case "截屏":
                return AlbumUtils.Companion.getInstance().getScreenshotList();
            case "最近删除":
                return AlbumFilesDaoManage.getInstance().getRecycleFiles();
        }
        return AlbumFilesDaoManage.getInstance().getAlbumFilesByType(it);
    }
}
