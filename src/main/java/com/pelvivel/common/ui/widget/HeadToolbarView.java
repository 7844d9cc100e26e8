/*
 * A toolbar that inflates its own layout, finds the back button, title, right-hand text and
 * right-hand icon in it, and sends their clicks to one shared onClick. That handler picks a
 * callback by the clicked view's id. The back button runs navigationClickCallback, and the right
 * text and the icon both run rightClickCallback. Until the setters store a callback, those fields
 * are null and the clicks do nothing. setRightActionListener replaces the icon's listener, so
 * after that call icon clicks skip onClick entirely. The class also keeps a lazily built
 * id-to-view cache.
 */
package com.pelvivel.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelvivel.common.ui.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EmptyHolder3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.JvmOverloads;
import kotlin.Unit;

public final class HeadToolbarView
        extends FrameLayout
        implements View.OnClickListener {

    public final AppCompatImageView backImageView;
    public final AppCompatTextView rightTextView;
    public final AppCompatTextView titleTextView;
    public final ImageView rightActionImageView;
    public Function0<Unit> rightClickCallback;
    public Function0<Unit> navigationClickCallback;
    public HashMap viewCache;

    /**
     * The mask chooses defaults, one bit per argument. Bit 2 replaces attrs with null, bit 4 sets
     * defStyleAttr to 0 and bit 8 sets defStyleRes to 0. The marker argument is never read.
     */
    public HeadToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, EmptyHolder3 marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    @JvmOverloads
    public HeadToolbarView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Passing this as the root attaches the layout's children to this view. It must run before
        // the findViewById calls below, which would otherwise find nothing, and the later
        // setOnClickListener calls would then fail.
        View.inflate(context, R.layout.uilib_common_toolbar, this);
        View found = this.findViewById(R.id.toolbar_back);
        this.backImageView = (AppCompatImageView)found;
        found = this.findViewById(R.id.toolbar_title);
        this.titleTextView = (AppCompatTextView)found;
        found = this.findViewById(R.id.toolbar_right_tv);
        this.rightTextView = (AppCompatTextView)found;
        found = this.findViewById(R.id.toolbar_icon);
        this.rightActionImageView = (ImageView)found;
        // All three children share this view as their listener, and onClick tells them apart by
        // id.
        this.backImageView.setOnClickListener((View.OnClickListener)this);
        this.rightTextView.setOnClickListener((View.OnClickListener)this);
        this.rightActionImageView.setOnClickListener((View.OnClickListener)this);
        // Resources.getColor gives a packed ARGB int, which goes to the int overload of
        // setBackground declared below, not to View.setBackground(Drawable).
        this.setBackground(this.getResources().getColor(R.color.color_EDEDED));
    }

    @JvmOverloads
    public HeadToolbarView(@NotNull Context context) {
        // 14 is 2|4|8, so attrs becomes null and both style values become 0.
        this(context, (AttributeSet)null, 0, 0, 14, (EmptyHolder3)null);
    }

    @JvmOverloads
    public HeadToolbarView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // 12 is 4|8, so the given attrs are kept and both style values become 0.
        this(context, attrs, 0, 0, 12, (EmptyHolder3)null);
    }

    @JvmOverloads
    public HeadToolbarView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // 8 keeps attrs and defStyleAttr and only sets defStyleRes to 0.
        this(context, attrs, defStyleAttr, 0, 8, (EmptyHolder3)null);
    }

    public final void setTransparent() {
        Context context = this.getContext();
        this.setBackground(context.getResources().getColor(R.color.transparent));
    }

    public final void showRightActionIv(boolean show) {
        this.rightActionImageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void setRightActionIv(int resId) {
        this.rightActionImageView.setImageResource(resId);
    }

    public final void setRightActionListener(@Nullable View.OnClickListener listener) {
        // This replaces the listener set in the constructor, so icon clicks no longer reach
        // onClick or rightClickCallback. The wrapper ignores clicks when it holds a null listener.
        this.rightActionImageView.setOnClickListener(new HeadToolbarView.ClickListenerDelegate(listener));
    }

    public final void setTitle(@Nullable String title) {
        this.titleTextView.setText((CharSequence)title);
    }

    public final void setTitle(int resId) {
        this.titleTextView.setText(resId);
    }

    public final void setRightVisible(boolean visible) {
        this.rightTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setRightText(@Nullable String text) {
        this.rightTextView.setText((CharSequence)text);
    }

    /**
     * Mask bit 2 means the caller left out the unit, which then defaults to 1, the value of
     * TypedValue.COMPLEX_UNIT_DIP. For example, a size of 14 with the default unit gives 14dp.
     */
    public static void setRightTextSize$default(HeadToolbarView view, float size, int unit, int mask, Object marker) {
        if ((mask & 2) != 0) {
            unit = 1;
        }

        view.setRightTextSize(size, unit);
    }

    public final void setRightTextSize(float size, int unit) {
        // TextView.setTextSize takes the unit first, so the arguments swap order here.
        this.rightTextView.setTextSize(unit, size);
    }

    public final void setRightTextColor(int color) {
        this.rightTextView.setTextColor(color);
    }

    @Nullable
    public final String getRightText() {
        CharSequence text = this.rightTextView.getText();
        // A CharSequence such as a Spanned text is flattened to a plain String, losing any
        // styling.
        return text != null ? text.toString() : null;
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        final Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }

        int targetId = R.id.toolbar_back;
        Function0 callback;
        if (viewId != null && viewId == targetId) {
            callback = this.navigationClickCallback;
            if (callback != null) {
                Unit result = (Unit)callback.invoke();
            }
        } else {
            int rightTextId = R.id.toolbar_right_tv;
            if (viewId != null && viewId == rightTextId) {
                callback = this.rightClickCallback;
                if (callback != null) {
                    Unit result = (Unit)callback.invoke();
                }
            } else {
                // The icon falls through to this last check and shares rightClickCallback with the
                // right text. Any other id runs nothing.
                targetId = R.id.toolbar_icon;
                if (viewId != null && viewId == targetId) {
                    callback = this.rightClickCallback;
                    if (callback != null) {
                        Unit result = (Unit)callback.invoke();
                    }
                }
            }
        }

    }

    public final void setRightListener(@NotNull Function0<Unit> clickListener) {
        this.rightClickCallback = clickListener;
    }

    public final void setNavigationListener(@NotNull Function0<Unit> clickListener) {
        this.navigationClickCallback = clickListener;
    }

    public final void setBackground(int color) {
        this.setBackgroundColor(color);
    }

    /**
     * The map is created on first use and is keyed by the boxed id. A lookup that finds no view
     * stores null, and since get then returns null again, every later call searches the view tree
     * once more.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Clearing makes the next lookups search the tree again, and it does nothing if the cache was
     * never built.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Forwards each click to the wrapped listener, and drops the click when that listener is null.
     */
    public static final class ClickListenerDelegate implements View.OnClickListener {

        public final View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            if (listener != null) {
                this.listener.onClick(view);
            }

        }

        public ClickListenerDelegate(View.OnClickListener listener) {
            this.listener = listener;
        }
    }
}
