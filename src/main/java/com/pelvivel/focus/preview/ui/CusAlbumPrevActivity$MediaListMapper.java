/*
 * Turns album entities into the preview's media list and its start position, keeping only entries
 * whose file exists and wrapping each as a MediaDataWithParam tagged with the album name.
 */
package com.pelvivel.focus.preview.ui;

import com.pelvivel.beauty.biz.media.param.MediaDataWithParam;
import com.pelvivel.beauty.db.entity.album.AlbumEntity;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AlbumMediaMapper;
import unnamed.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class CusAlbumPrevActivity$MediaListMapper<T, R> implements Function<List<AlbumEntity>, Pair<? extends ArrayList<MediaDataWithParam>, ? extends Integer>> {
      public final long targetId;

      public final String albumName;

      @Override
      public final Pair<ArrayList<MediaDataWithParam>, Integer> apply(@NotNull List<AlbumEntity> oldList) {
         Intrinsics.checkNotNullParameter(oldList, "oldList");
         int size = oldList.size();
         // Sized for the full input list, though fewer items are added when files are missing.
         ArrayList newList = new ArrayList(size);
         // Stays 0 when no kept entry has targetId, so the preview then opens at the first item.
         int position = 0;
         // index among the entries that pass the path check
         int realIndex = -1;

         for(int index = 0; index < size; ++index) {
            AlbumEntity bean = oldList.get(index);
            Intrinsics.checkNotNullExpressionValue(bean, "bean");
            String mediaPath = bean.getPath();
            // Entries with no file on disk are skipped and take no index, so position counts only
            // kept items: with entries A (missing), B (id 5) and C (id 7) and a targetId of 7, B
            // gets 0, C gets 1, and position is 1.
            if (FileUtils.INSTANCE.isFileExists(mediaPath)) {
               ++realIndex;
               Long id = bean.getId();
               if (id != null && id == this.targetId) {
                  position = realIndex;
               }

               String mediaName = AlbumMediaMapper.getMediaName(bean);
               String name = this.albumName;
               boolean isVideo = bean.getIsVideo();
               Intrinsics.checkNotNullExpressionValue(id, "id");
               long mediaId = id;
               newList.add(
                    new MediaDataWithParam(
                       name,
                       mediaName,
                       mediaPath,
                       isVideo,
                       mediaId,
                       false
                    )
                 );
            }
         }

         // If several kept entries share targetId, the last of them sets the position.
         return new Pair(newList, position);
      }


      public CusAlbumPrevActivity$MediaListMapper(long targetId, String albumName) {
         this.targetId = targetId;
         this.albumName = albumName;
      }
}
