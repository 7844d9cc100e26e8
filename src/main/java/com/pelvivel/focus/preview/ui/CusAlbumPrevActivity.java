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
import unnamed.AlbumRouter;
import unnamed.AlbumStatTracker;
import unnamed.CollectionUtils;
import unnamed.EventBusHelper;
import unnamed.EventFactory;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KotlinMetadata;
import unnamed.Lambda;
import unnamed.Pair;
import unnamed.ToastHelper2;
import unnamed.Unit;
import unnamed.ViewClickDelayKt;

@KotlinMetadata(
        bv = {1, 0, 3},
        d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0006H\u0016J\b\u0010\b\u001a\u00020\u0006H\u0016J*\u0010\t\u001a$\u0012 \u0012\u001e\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\r0\fj\b\u0012\u0004\u0012\u00020\r`\u000e\u0012\u0004\u0012\u00020\u000f0\u000b0\nH\u0016J\u0010\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\rH\u0016J\b\u0010\u0012\u001a\u00020\u0006H\u0002J\u0010\u0010\u0013\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\rH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014",
        d2 = {"Lcom/pelvivel/focus/preview/ui/CusAlbumPrevActivity;", "Lcom/pelvivel/focus/preview/ui/EditMediaPrevActivity;", "()V", "mAlbumId", "", "initBottomView", "", "initEditMenu", "initIntentExtras", "initMediaData", "Lio/reactivex/Observable;", "Lkotlin/Pair;", "Ljava/util/ArrayList;", "Lcom/pelvivel/beauty/biz/media/param/MediaDataWithParam;", "Lkotlin/collections/ArrayList;", "", "sendDelEventBus", "mediaData", "showMoveDialog", "videoPlayClick", "previewlib_release"},
        k = 1,
        mv = {1, 4, 2}
)
@Route(
        path = "/media_prev/media_prev_customer_album_activity"
)
public final class CusAlbumPrevActivity extends EditMediaPrevActivity {
    public long mAlbumId = -1L;


    final void showMoveDialog() {
        MediaDataWithParam currentData = this.getCurrentData(this.getCurrentItem());
        if (currentData != null) {
            // Once the item has been moved to another album it is removed from this preview
            final class MoveCallback extends Lambda implements Function1 {
                public final void onItemClick(long albumId) {
                    CusAlbumPrevActivity activity = CusAlbumPrevActivity.this;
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
            AlbumMoveDialog moveDialog = moveDialogCustomer.newInstance(albumId, CollectionUtils.listOf(new Long[]{currentData.getId()})).setOnItemClickListener(moveCallback);
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            moveDialog.show(fragmentManager);
        }

    }

    @Override
    public void initBottomView() {
        this.setBottomView(R.layout.prev_layout_cus_bottom);
        long cnt = AlbumDbUtils.countMedia(this.mAlbumId);
        View view = (AppCompatTextView) this.findViewById(R.id.prev_tv_move);
        Intrinsics.checkNotNullExpressionValue(view, "prev_tv_move");
        ViewClickDelayKt.setVisibility((AppCompatTextView)view, cnt > 0L);
        ((AppCompatTextView)view).setOnClickListener(new CusAlbumPrevActivity$MoveClickListener(500L, this));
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
        long targetId = this.getIntent().getLongExtra("prev_db_start_id", -1L);
        Observable observable = Observable.just(this.mAlbumId).map(CusAlbumPrevActivity$AlbumEntityLoader.INSTANCE).map(new CusAlbumPrevActivity$MediaListMapper<>(targetId, albumName));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(mAlbumId…, position)\n            }");
        return observable;
    }

    @Override
    public void sendDelEventBus(@NotNull MediaDataWithParam mediaData) {
        Intrinsics.checkNotNullParameter(mediaData, "mediaData");
        ToastHelper2.showIconToast$default("移除成功", false, 0, 6, (Object)null);
        AlbumDbUtils.deleteMedia(mediaData.getId());
        EventBusHelper.getDefault().post(EventFactory.create(mediaData.getId()));
        AlbumStatTracker.INSTANCE.trackDelete();
    }

    @Override
    public void videoPlayClick(@NotNull MediaDataWithParam mediaData) {
        Intrinsics.checkNotNullParameter(mediaData, "mediaData");
        AlbumRouter.openVideoPlayer(this, mediaData.getPath(), mediaData.getName(), false, 0);
    }
}
