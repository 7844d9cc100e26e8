/*
 * Maps an album id emitted in an Rx chain to that album's entities, read through
 * AlbumDbUtils.queryAlbumEntities; one shared stateless instance serves every call.
 */
package com.pelvivel.focus.preview.ui;

import com.pelvivel.beauty.db.entity.album.AlbumEntity;

import io.reactivex.functions.Function;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AlbumDbUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CusAlbumPrevActivity$AlbumEntityLoader<T, R> implements Function<Long, List<AlbumEntity>> {
      public static final CusAlbumPrevActivity$AlbumEntityLoader INSTANCE = new CusAlbumPrevActivity$AlbumEntityLoader<>();


      @Override
      public final List<AlbumEntity> apply(@NotNull Long it) {
         // A null id is rejected with an exception before the database is queried.
         Intrinsics.checkNotNullParameter(it, "it");
         return AlbumDbUtils.queryAlbumEntities(it);
      }
}
