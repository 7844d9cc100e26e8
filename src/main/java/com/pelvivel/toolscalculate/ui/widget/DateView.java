/*
 * A FrameLayout widget that shows an icon, a title and a date field, and opens a date-picker
 * dialog when tapped. Callers must call initialization after construction, because that call
 * stores the settings and runs initView, which fills the inflated layout. initView puts either a
 * caller-supplied view or a default EditText layout into the inner flRoot container. A chosen date
 * goes to the callback and then into that EditText through refreshText. Lookups go through a
 * per-instance id-to-view cache, which refreshChildView empties whenever it replaces flRoot's
 * content.
 */
package com.pelvivel.toolscalculate.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.pelvivel.toolscalculate.R;
import com.google.android.material.internal.TextWatcherAdapter;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import unnamed.KeyboardUtils;
import unnamed.OnDateSelectListener;
import unnamed.SelectDateDialog;
import kotlin.Unit;

public final class DateView extends FrameLayout {

    /**
     * Format string handed to SelectDateDialog for the dates it returns.
     */
    public String dateFormat = "yyyy-MM-dd";
    /**
     * When false, taps open no dialog and the default field is disabled.
     */
    public boolean isSelectDate = true;
    public int iconResId = R.mipmap.tcal_icon_start_date;
    public String title = "";
    /**
     * Used as the hint of the default EditText, not as its text.
     */
    public String updateText = "请选择日期";
    /**
     * Optional view placed in flRoot instead of the default text layout; null selects the default.
     */
    public View childView;
    /**
     * Receives each date chosen in the dialog; typed text never reaches it.
     */
    public Function1<? super String, Unit> selectDateCallback;

    @JvmOverloads
    public DateView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public DateView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public DateView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated without a parent, so the root's XML layout params are dropped and addView gives
        // it this FrameLayout's defaults.
        View rootView = LayoutInflater.from(context).inflate(R.layout.date_view_layout, null, false);
        removeAllViews();
        addView(rootView);

        // In the constructor the view has no parent yet, so getRootView() returns this DateView
        // and the whole widget becomes clickable.
        getRootView().setOnClickListener(new OnClickListener() {

            @Override
            public final void onClick(View view) {
                showSelectDateDialog(context);
            }
        });
    }

    private final void initView() {
        ((ImageView) getCachedView(R.id.dateIcon)).setImageResource(iconResId);
        TextView dateTitle = (TextView) getCachedView(R.id.dateTitle);

        Intrinsics.checkNotNullExpressionValue(dateTitle, "dateTitle");
        dateTitle.setText(title);

        ImageView ivAction = (ImageView) getCachedView(R.id.ivAction);
        Intrinsics.checkNotNullExpressionValue(ivAction, "ivAction");
        ivAction.setVisibility(isSelectDate ? View.VISIBLE : View.INVISIBLE);

        // refreshChildView runs before the updateText lookup so the lookup finds the EditText in
        // the newly inserted layout.
        View childView = this.childView;
        if (childView == null) {
            refreshChildView(LayoutInflater.from(getContext()).inflate(R.layout.date_update_text_layout, null, false)
            );
            EditText updateTextView = ((EditText) getCachedView(R.id.updateText));
            if (updateTextView != null) {
                updateTextView.setHint(updateText);
                updateTextView.setEnabled(isSelectDate);
                // In select mode the field is enabled but not focusable, so a tap reaches the
                // click listener instead of opening the keyboard.
                updateTextView.setFocusable(!isSelectDate);
                if (isSelectDate) updateTextView.setOnClickListener(new OnClickListener() {

                    @Override
                    public final void onClick(View it) {
                        showSelectDateDialog(getContext());
                    }
                });
            }
        }
        else {
            refreshChildView(childView);
        }

    }

    private final void showSelectDateDialog(Context context) {
        // Needed because the constructor's click listener is attached whatever isSelectDate is.
        if (!isSelectDate) return;

        KeyboardUtils.hideKeyboard(getRootView());
        (new SelectDateDialog(context, dateFormat, new OnDateSelectListener() {

            @Override
            public void onDateSelected(@Nullable String date, @Nullable View dialog) {
                String dateStr = date;
                // A null date is ignored, and the callback runs before the field shows the text.
                if (dateStr != null) {
                    if (selectDateCallback != null) selectDateCallback.invoke(dateStr);
                    DateView.this.refreshText(dateStr);
                }

            }
        })).setCancelable(true).setYearRange(20).build().show();
    }

    public final void refreshChildView(@Nullable View childView) {
        if (childView == null) return;

        FrameLayout flRoot = ((FrameLayout) getCachedView(R.id.flRoot));
        Intrinsics.checkNotNullExpressionValue(flRoot, "flRoot");
        // The cache is cleared only when old children are removed, since ids cached from them,
        // such as updateText, would point at detached views.
        if (flRoot.getChildCount() > 0) {
            ((FrameLayout) getCachedView(R.id.flRoot)).removeAllViews();
            clearViewCache();
        }
        ((FrameLayout) getCachedView(R.id.flRoot)).addView(childView);
    }

    // Fills in default arguments for every bit set in mask.
    public static DateView initialization$default(DateView dateView, int iconResId, String title, String updateText,
                                                  View childView, boolean isSelectDate, Function1 selectDateCallback,
                                                  int mask, Object marker) {

        // Only bits 4, 8, 16 and 32 are read, for updateText, childView, isSelectDate and the
        // callback; iconResId and title always pass through.
        return dateView.initialization(iconResId, title,
                ((mask & 4) != 0) ? "请选择日期" : updateText,
                ((mask & 8) != 0) ? null : childView,
                ((mask & 16) != 0) ? true : isSelectDate,
                ((mask & 32) != 0) ? null : selectDateCallback);
    }

    @NotNull
    public final DateView initialization(@DrawableRes int iconResId, @NotNull String title, @NotNull String updateText,
                                         @Nullable View childView, boolean isSelectDate,
                                         @Nullable Function1<? super String, Unit> selectDateCallback) {
        final DateView input = this;
        input.iconResId = iconResId;
        input.title = title;
        input.updateText = updateText;
        input.childView = childView;
        input.isSelectDate = isSelectDate;
        input.selectDateCallback = selectDateCallback;
        // Must come after the assignments, since initView reads every field set here.
        initView();
        return this;
    }

    @NotNull
    public final DateView addTextChangedListener(int inputType, int maxLength, @NotNull final Function1<? super String, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        EditText editText = (EditText) getCachedView(R.id.updateText);
        if (editText != null) {
            // Overrides initView's select-mode settings and turns the field into free input. Call
            // this after initialization: a later initialization with a null childView swaps in a
            // new EditText without this listener.
            editText.setEnabled(true);
            editText.setFocusable(true);
            editText.setInputType(inputType);
            setUpdateTextMaxLength(maxLength);
            editText.addTextChangedListener(new TextWatcherAdapter() {

                @Override
                public void afterTextChanged(@NotNull Editable s) {
                    Intrinsics.checkParameterIsNotNull(s, "s");
                    // Also fires when refreshText calls setText, so a dialog selection reaches
                    // this callback too.
                    callback.invoke(s.toString());
                }
            });
        }

        return this;
    }

    // Fills in default arguments for every bit set in mask.
    public static DateView addTextChangedListener$default(DateView dateView, int inputType, int maxLength,
                                                          Function1 callback, int mask, Object marker) {
        // Bit 1 selects numeric input and bit 2 a maximum length of 3; the callback has no
        // default.
        if ((mask & 1) != 0) inputType = InputType.TYPE_CLASS_NUMBER;
        if ((mask & 2) != 0) maxLength = 3;
        return dateView.addTextChangedListener(inputType, maxLength, callback);
    }

    public final void setUpdateTextMaxLength(int maxLength) {
        EditText editText = (EditText) getCachedView(R.id.updateText);
        if (editText != null) {
            // Replaces all existing filters on the field with this single length limit.
            InputFilter[] inputFilter = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            editText.setFilters(inputFilter);
        }
    }

    // Fills in the default maximum length when bit 1 of mask is set.
    public static void setUpdateTextMaxLength$default(DateView dateView, int maxLength, int mask, Object marker) {
        if ((mask & 1) != 0) maxLength = 3;
        dateView.setUpdateTextMaxLength(maxLength);
    }

    public final void refreshText(@NotNull String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        EditText editText = (EditText) getCachedView(R.id.updateText);
        if (editText != null) {
            editText.setText(text);
            // The highlight colour is set on every refresh and is never reset here.
            editText.setTextColor(getResources().getColor(R.color.color_2A52FF));
        }
    }

    // Caches views looked up by id.
    public HashMap viewCache;

    /**
     * A miss calls findViewById and stores the result even when it is null. A stored null reads
     * the same as a miss, so that id is searched again on the next call.
     */
    public View getCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    /**
     * Leaves the map allocated, so the next lookup refills it from the current hierarchy.
     */
    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }
}
