/*
 * Forwards the single-file preview's two-argument menu callback to the event bus. Each call posts
 * a MenuEvent with code 100, the media id and the favorite flag, and returns Unit.
 */
package com.pelvivel.focus.preview.ui;

import com.pelvivel.beauty.biz.media.param.MediaDataWithParam;

import org.jetbrains.annotations.NotNull;

import unnamed.EventBusHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.MenuEvent;
import kotlin.Unit;

public final class SinglePathMenuAction extends Lambda implements Function2 {

    public static final SinglePathMenuAction INSTANCE = new SinglePathMenuAction();

    @Override public Object invoke(Object md, Object fav) {
        // The casts are unchecked, and a null favorite flag throws when the Boolean is unboxed.
        postMenuEvent((MediaDataWithParam) md, (Boolean) fav);
        return Unit.INSTANCE;
    }

    public final void postMenuEvent(@NotNull MediaDataWithParam mediaData, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(mediaData, "mediaData");
        EventBusHelper.getInstance().post(new MenuEvent(100, mediaData.getMediaId(), isFavorite));
    }

    public SinglePathMenuAction() {
        super(2);
    }
}
