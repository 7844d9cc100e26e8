/*
 * Custom FrameLayout that inflates date_update_date_layout as its only child and shows a pair of
 * date strings in it. Callers pass both strings to updateDate, which finds tvDateBefore and
 * tvDateAfter through findCachedView, so repeated updates skip the view-tree search. The public
 * constructors funnel through the mask constructor, which fills in defaults before reaching the
 * one that inflates.
 */
package com.pelvivel.toolscalculate.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvivel.toolscalculate.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;

public final class DateBAView extends FrameLayout {

    public HashMap viewCache;

    /**
     * Looks the id up in a lazily created map and falls back to findViewById on a miss. A null
     * result is stored too, but it still reads as a miss, so an absent id is searched again on the
     * next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Drops every cached reference so the next lookup searches the tree again; the map object
     * itself is kept.
     */
    public void clearCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    public final void updateDate(@NotNull String beforeDate, @NotNull String afterDate) {
        Intrinsics.checkNotNullParameter(beforeDate, "beforeDate");
        Intrinsics.checkNotNullParameter(afterDate, "afterDate");
        TextView dateBeforeView = (TextView) findCachedView(R.id.tvDateBefore);
        Intrinsics.checkNotNullExpressionValue(dateBeforeView, "tvDateBefore");
        dateBeforeView.setText(beforeDate);
        TextView dateAfterView = (TextView) findCachedView(R.id.tvDateAfter);
        Intrinsics.checkNotNullExpressionValue(dateAfterView, "tvDateAfter");
        dateAfterView.setText(afterDate);
    }

    // 按 mask 位为未传入的参数使用默认值
    public DateBAView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyle with 0; the one-argument
        // constructor passes 6 to default both, and the two-argument one passes 4 to default only
        // defStyle.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    @JvmOverloads
    public DateBAView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public DateBAView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * @param context  上下文
     * @param attrs    获取xml的属性
     * @param defStyle 默认样式
     */
    @JvmOverloads
    public DateBAView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");

        View contentView = LayoutInflater.from(context).inflate(R.layout.date_update_date_layout, null, false);
        removeAllViews();
        addView(contentView);
    }
}
