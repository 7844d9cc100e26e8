package com.pelvivel.clean.finish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvivel.clean.finish.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(mv = {1, 4, 2}, bv = {1, 0, 3}, k = 1, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u0014\u001a\u00020\u0013H\u0002J\u000e\u0010\u0015\u001a\u00020\u00002\u0006\u0010\u0016\u001a\u00020\u0017J\u000e\u0010\u0018\u001a\u00020\u00002\u0006\u0010\u0019\u001a\u00020\u0007J\u0014\u0010\u001a\u001a\u00020\u00002\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012J\u000e\u0010\u001b\u001a\u00020\u00002\u0006\u0010\u001c\u001a\u00020\u0017J\u000e\u0010\u001d\u001a\u00020\u00002\u0006\u0010\u001e\u001a\u00020\u001fR\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u0018\u0010\u0011\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0013\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006 ", d2 = {"Lcom/pelvivel/clean/finish/widget/CleanCompletedItemView;", "Landroid/widget/FrameLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyle", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "itemContent", "Landroid/widget/TextView;", "itemIcon", "Landroidx/appcompat/widget/AppCompatImageView;", "itemIsVip", "itemNowClean", "Landroidx/appcompat/widget/AppCompatButton;", "itemTitle", "nowClean", "Lkotlin/Function0;", "", "initView", "setContent", "content", "", "setIcon", "resId", "setNowCleanListener", "setTitle", "title", "setVip", "isVip", "", "clean_finish_release"})
public final class CleanCompletedItemView extends FrameLayout {
    public Function0<Unit> nowClean;
    public TextView itemContent;
    public TextView itemTitle;
    public AppCompatImageView itemIcon;
    public AppCompatButton itemNowClean;
    public AppCompatImageView itemIsVip;
    public HashMap _$_findViewCache;

    private final void initView() {
        View view = this.findViewById(R.id.item_icon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.item_icon)");
        this.itemIcon = (AppCompatImageView)view;
        view = this.findViewById(R.id.item_is_vip);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.item_is_vip)");
        this.itemIsVip = (AppCompatImageView)view;
        view = this.findViewById(R.id.item_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.item_title)");
        this.itemTitle = (TextView)view;
        view = this.findViewById(R.id.item_content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.item_content)");
        this.itemContent = (TextView)view;
        view = this.findViewById(R.id.item_now_clean);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.item_now_clean)");
        this.itemNowClean = (AppCompatButton)view;
        AppCompatButton button = this.itemNowClean;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemNowClean");
        }

        button.setOnClickListener((OnClickListener)(new OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Function0 listener = CleanCompletedItemView.access$getNowClean$p(CleanCompletedItemView.this);
                if (listener != null) {
                    Unit result = (Unit)listener.invoke();
                }

            }
        }));
    }

    public static final Function0 access$getNowClean$p(CleanCompletedItemView $this) {
        return $this.nowClean;
    }

    public static final void access$setNowClean$p(CleanCompletedItemView $this, Function0 nowClean) {
        $this.nowClean = nowClean;
    }

    @NotNull
    public final CleanCompletedItemView setVip(boolean isVip) {
        AppCompatImageView vipIcon = this.itemIsVip;
        if (vipIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemIsVip");
        }

        vipIcon.setVisibility(isVip ? 0 : 8);
        if (isVip) {
            TextView titleView = this.itemTitle;
            if (titleView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemTitle");
            }

            int maxWidth = DensityUtils.dp2px(this.getContext(), (float)220);
            titleView.setMaxWidth(maxWidth);
        }

        return this;
    }

    @NotNull
    public final CleanCompletedItemView setContent(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        TextView contentView = this.itemContent;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemContent");
        }

        contentView.setText((CharSequence)content);
        return this;
    }

    @NotNull
    public final CleanCompletedItemView setNowCleanListener(@NotNull Function0<Unit> nowClean) {
        Intrinsics.checkNotNullParameter(nowClean, "nowClean");
        this.nowClean = nowClean;
        return this;
    }

    @NotNull
    public final CleanCompletedItemView setIcon(int resId) {
        AppCompatImageView iconView = this.itemIcon;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemIcon");
        }

        iconView.setImageResource(resId);
        return this;
    }

    @NotNull
    public final CleanCompletedItemView setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TextView titleView = this.itemTitle;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemTitle");
        }

        titleView.setText((CharSequence)title);
        return this;
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @JvmOverloads
    public CleanCompletedItemView(@NotNull Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    @JvmOverloads
    public CleanCompletedItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    @JvmOverloads
    public CleanCompletedItemView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.finish_clean_completed_item_view, null, false);
        this.removeAllViews();
        this.addView(view);
        this.initView();
    }

    // Bits 2 and 4 of mask select the default attrs and defStyle.
    public CleanCompletedItemView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
