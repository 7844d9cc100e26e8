/*
 * Click listener for the move button: it ignores taps that ViewClickDelayKt.isDoubleClick flags
 * for the stored delay, and otherwise asks the activity to open its move dialog.
 */
package com.pelvivel.focus.preview.ui;

import android.view.View;

import unnamed.ViewClickDelayKt;

public final class CusAlbumPrevActivity$MoveClickListener implements View.OnClickListener {
      public final long delay;

      public final CusAlbumPrevActivity activity;

      @Override
      public final void onClick(View v) {
         if (!ViewClickDelayKt.isDoubleClick(this.delay)) {
            this.activity.showMoveDialog();
         }

      }

      public CusAlbumPrevActivity$MoveClickListener(long delay, CusAlbumPrevActivity activity) {
         this.delay = delay;
         this.activity = activity;
      }
}
