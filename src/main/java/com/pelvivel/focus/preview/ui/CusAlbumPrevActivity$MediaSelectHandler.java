/*
 * Selection callback for the edit menu: each change posts a MediaSelectEvent with the media id and
 * its new state on the default event bus, then records the change with AlbumStatTracker.
 */
package com.pelvivel.focus.preview.ui;

import com.pelvivel.beauty.biz.media.param.MediaDataWithParam;

import org.jetbrains.annotations.NotNull;

import unnamed.AlbumStatTracker;
import unnamed.EventBusHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.MediaSelectEvent;
import kotlin.Unit;

public final class CusAlbumPrevActivity$MediaSelectHandler extends Lambda implements Function2 {
      public static final CusAlbumPrevActivity$MediaSelectHandler INSTANCE = new CusAlbumPrevActivity$MediaSelectHandler();


      public final void onSelectChanged(@NotNull MediaDataWithParam mediaData, boolean isSelected) {
         Intrinsics.checkNotNullParameter(mediaData, "mediaData");
         EventBusHelper.getDefault().post(new MediaSelectEvent(200, mediaData.getId(), isSelected));
         AlbumStatTracker.INSTANCE.trackSelect(isSelected);
      }

      @Override
      public Object invoke(Object mediaData, Object isSelected) {
         onSelectChanged((MediaDataWithParam) mediaData, (Boolean) isSelected);
         return Unit.INSTANCE;
      }

      public CusAlbumPrevActivity$MediaSelectHandler() {
         // Arity 2 matches the two arguments invoke takes.
         super(2);
      }
}
