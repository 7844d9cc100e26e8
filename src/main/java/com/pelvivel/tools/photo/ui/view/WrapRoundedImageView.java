/*
 * A rounded image view that always lays out square: it keeps the width the parent allows and
 * passes the superclass an exact height equal to that width. It also keeps an id-to-view cache,
 * created on first lookup, for the two underscore methods.
 */
package com.pelvivel.tools.photo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

public final class WrapRoundedImageView extends RoundedImageView {
    /**
     * Empties the cache but keeps the map, so later lookups fill it again.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A miss is resolved by findViewById and stored, but a stored null reads as a miss, so an id
     * with no view is looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public HashMap<Integer, View> _$_findViewCache;

    /**
     * Each shorter constructor passes null attributes and a zero default style to the
     * three-argument one.
     */
    @JvmOverloads
    public WrapRoundedImageView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public WrapRoundedImageView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @JvmOverloads
    public WrapRoundedImageView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    // The height is measured exactly as the measured width, so the view stays square.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a default of 0 gives 0 for an unspecified spec and the spec size
        // otherwise. The measured width must be set here before getMeasuredWidth is read, so an
        // at-most width of 300 gives an exact height of 300 (the mode value is
        // MeasureSpec.EXACTLY).
        setMeasuredDimension(ImageView.getDefaultSize(0, widthMeasureSpec), ImageView.getDefaultSize(0, heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), 1073741824));
    }
}
