/*
 * Preview screen for a user-made album that fills the hooks of EditMediaPrevActivity. The album id
 * is read from the intent first. It then drives the Rx chain that loads the media and the start
 * position, the visibility of the move button, and the move dialog. Both bottom actions, move and
 * remove, post an event built by EventFactory for the media id and record the action with
 * AlbumStatTracker.
 */
package com.pelvivel.focus.preview.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.beauty.biz.media.param.MediaDataWithParam;
import com.pelvivel.focus.preview.R;
import com.pelvivel.focus.preview.widget.AlbumMoveDialog;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.AlbumDbUtils;
import unnamed.AlbumRouter2;
import unnamed.AlbumStatTracker;
import unnamed.CollectionUtils;
import unnamed.EventBusHelper;
import unnamed.EventFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import android.widget.Toast;
import kotlin.Unit;
import unnamed.ViewClickDelayKt;

@Route(
        path = "/media_prev/media_prev_customer_album_activity"
)
public final class CusAlbumPrevActivity extends EditMediaPrevActivity {
    /**
     * Stays -1 until initIntentExtras reads the prev_album_id extra, and falls back to -1 when
     * that extra is absent.
     */
    public long mAlbumId = -1L;


    final void showMoveDialog() {
        MediaDataWithParam currentData = this.getCurrentData(this.getCurrentItem());
        // Does nothing when there is no data for the current item.
        if (currentData != null) {
            // Once the item has been moved to another album it is removed from this preview
            final class MoveCallback extends Lambda implements Function1 {
                public final void onItemClick(long albumId) {
                    CusAlbumPrevActivity activity = CusAlbumPrevActivity.this;
                    // Deletes whichever item is current when an album is picked, while the event
                    // uses the id captured when the dialog opened.
                    activity.deleteItem(activity.getCurrentItem());
                    EventBusHelper.getDefault().post(EventFactory.create(currentData.getId()));
                    AlbumStatTracker.INSTANCE.trackMove();
                }

                @Override
                public Object invoke(Object o) {
                    onItemClick(((Number) o).longValue());
                    return Unit.INSTANCE;
                }

                public MoveCallback() {
                    super(1);
                }
            }
            MoveCallback moveCallback = new MoveCallback();
            AlbumMoveDialog.Companion moveDialogCustomer = AlbumMoveDialog.Companion;
            long albumId = this.mAlbumId;
            // The dialog receives this album's id and a one-element list holding the current media
            // id.
            AlbumMoveDialog moveDialog = moveDialogCustomer.newInstance(albumId, CollectionUtils.listOf(new Long[]{currentData.getId()})).setOnItemClickListener(moveCallback);
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            moveDialog.show(fragmentManager);
        }

    }

    @Override
    public void initBottomView() {
        this.setBottomView(R.layout.prev_layout_cus_bottom);
        // The move button is shown only when the database count for this album is above zero.
        long cnt = AlbumDbUtils.countMedia(this.mAlbumId);
        View view = (AppCompatTextView) this.findViewById(R.id.prev_tv_move);
        Intrinsics.checkNotNullExpressionValue(view, "prev_tv_move");
        ViewClickDelayKt.setVisibility((AppCompatTextView)view, cnt > 0L);
        ((AppCompatTextView)view).setOnClickListener(new CusAlbumPrevActivity$MoveClickListener(500L, this));
        // The remove button is always visible and uses the same 500 delay as the move button.
        view = (AppCompatTextView) this.findViewById(R.id.prev_tv_remove);
        Intrinsics.checkNotNullExpressionValue(view, "prev_tv_remove");
        ((AppCompatTextView)view).setOnClickListener(new CusAlbumPrevActivity$DeleteClickListener(500L, this));
    }

    @Override
    public void initEditMenu() {
        this.simpleEditMenu(CusAlbumPrevActivity$MediaSelectHandler.INSTANCE);
    }

    @Override
    public void initIntentExtras() {
        super.initIntentExtras();
        this.mAlbumId = this.getIntent().getLongExtra("prev_album_id", -1L);
    }

    @Override
    @NotNull
    public Observable<Pair<ArrayList<MediaDataWithParam>, Integer>> initMediaData() {
        String albumName = this.getIntent().getStringExtra("prev_album_name");
        // A missing start id yields -1, which the mapper compares against entry ids, so it usually
        // matches nothing and the preview opens at the first kept item.
        long targetId = this.getIntent().getLongExtra("prev_db_start_id", -1L);
        // mAlbumId is read when this runs, so initIntentExtras must have set it already; the first
        // map loads the entities and the second filters them and finds the start position.
        Observable observable = Observable.just(this.mAlbumId).map(CusAlbumPrevActivity$AlbumEntityLoader.INSTANCE).map(new CusAlbumPrevActivity$MediaListMapper<>(targetId, albumName));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(mAlbumId…, position)\n            }");
        return observable;
    }

    @Override
    public void sendDelEventBus(@NotNull MediaDataWithParam mediaData) {
        Intrinsics.checkNotNullParameter(mediaData, "mediaData");
        // Shows a short toast, deletes the media by id through AlbumDbUtils, and then notifies
        // listeners and records the removal.
        Toast.makeText(this, "移除成功", Toast.LENGTH_SHORT).show();
        AlbumDbUtils.deleteMedia(mediaData.getId());
        EventBusHelper.getDefault().post(EventFactory.create(mediaData.getId()));
        AlbumStatTracker.INSTANCE.trackDelete();
    }

    @Override
    public void videoPlayClick(@NotNull MediaDataWithParam mediaData) {
        Intrinsics.checkNotNullParameter(mediaData, "mediaData");
        // Videos open in a separate player route that is given the item's name and path.
        AlbumRouter2.openVideoPlayer(this, mediaData.getName(), mediaData.getPath(), false, 0);
    }
}
