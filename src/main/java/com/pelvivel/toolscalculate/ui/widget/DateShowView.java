/*
 * Custom FrameLayout showing one row of a date form: an icon, a title, a tappable date text and a
 * days input field, inflated from date_select_layout. Tapping the row or the date text opens a
 * SelectDateDialog while isSelectEnable is set. The chosen date is written into the text,
 * highlighted and forwarded to OnSelectDateListener, while every edit in the input field goes to
 * OnTextChangedListener. initView sets the labels, the pattern and which of text or field is
 * shown, and it returns this, as the listener setters do, for chaining.
 */
package com.pelvivel.toolscalculate.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivel.toolscalculate.R;
import com.google.android.material.internal.TextWatcherAdapter;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyboardUtils;
import unnamed.OnDateSelectListener;
import unnamed.SelectDateDialog;

public final class DateShowView extends FrameLayout {

    /**
     * Holds at most one listener; while it is null, a selection only updates the date text.
     */
    @Nullable
    public OnSelectDateListener onSelectDateListener;
    public HashMap viewCache;
    @Nullable
    public OnTextChangedListener onTextChangedListener;
    /**
     * 日期选择器对话框中显示的日期格式
     */
    public String datePattern = "yyyy-MM-dd";

    /**
     * 是否可以选择日期（如果可以，点击视图起跳日期选择对话框）
     */
    public boolean isSelectEnable = true;

    // 按 mask 位为未传入的参数使用默认值
    public DateShowView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask nulls attrs and bit 4 zeroes defStyle: the one-argument constructor passes
        // 6 for both, the two-argument one passes 4 for defStyle only.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     *
     * @param content 日期内容
     */
    public final void setContent(@NotNull CharSequence content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes the content and switches to the same highlight color a dialog selection uses;
        // nothing in this class restores the earlier color afterwards.
        TextView selectDateView = (TextView) findCachedView(R.id.tv_select_date);
        Intrinsics.checkNotNullExpressionValue(selectDateView, "tv_select_date");
        selectDateView.setText(content);
        ((TextView) findCachedView(R.id.tv_select_date)).setTextColor(getResources().getColor(R.color.color_2A52FF));
    }

    @JvmOverloads
    public DateShowView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public DateShowView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * @param context  上下文
     * @param attrs    获取xml的属性
     * @param defStyle 默认样式
     */
    @JvmOverloads
    public DateShowView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflated without a parent, then added as the sole child after removeAllViews, so
        // findViewById on this view reaches the layout's children.
        View contentView = LayoutInflater.from(context).inflate(R.layout.date_select_layout, null, false);
        removeAllViews();
        addView(contentView);

        ((ConstraintLayout) findCachedView(R.id.date_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showSelectDateDialog(context);
            }
        });
        ((TextView) findCachedView(R.id.tv_select_date)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showSelectDateDialog(context);
            }
        });
        ((EditText) findCachedView(R.id.et_input_days)).addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(@NotNull Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                OnTextChangedListener d = DateShowView.this.onTextChangedListener;
                if (d != null) {
                    d.onTextChanged(s.toString());
                }
            }
        });
    }

    /**
     * Reads isSelectEnable and datePattern at tap time, so a later initView call changes what the
     * already attached click listeners do.
     */
    private void showSelectDateDialog(final Context context) {
        //能选择日期才继续执行操作
        if (isSelectEnable) {
            // Hides the soft keyboard before the dialog opens, using the row as the view for the
            // call.
            KeyboardUtils.hideKeyboard((ConstraintLayout) findCachedView(R.id.date_layout));

            new SelectDateDialog(context,
                    datePattern, new OnDateSelectListener() {
                @Override
                public void onDateSelected(@Nullable String s, @Nullable View view) {
                    TextView selectDateView = (TextView) findCachedView(R.id.tv_select_date);
                    Intrinsics.checkNotNullExpressionValue(selectDateView, "tv_select_date");
                    // A null selection becomes an empty string both in the text and for the
                    // listener, so OnSelectDateListener never receives null.
                    if (s != null) {
                        selectDateView.setText(s);
                    } else {
                        selectDateView.setText("");
                    }
                    //当修改完日期时，视图的文字颜色也需要改变
                    ((TextView)findCachedView(R.id.tv_select_date)).setTextColor(getResources().getColor(R.color.color_2A52FF));
                    OnSelectDateListener listener = onSelectDateListener;
                    if (listener != null) {
                        if (s != null) {
                            listener.onDateSelected(s);
                        } else {
                            listener.onDateSelected("");
                        }
                    }
                }
            })
                    .setYearRange(20)
                    .build()
                    .show();
        }
    }

    /**
     * 初始化视图内容
     * @param iconResId        界面左侧Icon
     * @param dateTitle        界面左侧显示文字的标题
     * @param dateHint         右侧hint文字
     * @param datePattern      选择日期的弹窗中显示的日期格式
     * @param inputType        输入框的输入类型
     * @param isSelectDate     是否可以选择日期（如果可以，点击视图起跳日期选择对话框）
     * @param isInputEnable    是否开启输入框
     */
    @NotNull
    public final DateShowView initView(int iconResId,
                                       @NotNull String dateTitle,
                                       @NotNull String dateHint,
                                       @NotNull String datePattern, int inputType,
                                       boolean isSelectDate, boolean isInputEnable) {
        // dateHint becomes both the date text's initial content and the input field's hint, so
        // whichever of the two is visible shows it.
        Intrinsics.checkNotNullParameter(dateTitle, "dateTitle");
        Intrinsics.checkNotNullParameter(dateHint, "dateHint");
        Intrinsics.checkNotNullParameter(datePattern, "datePattern");
        ((ImageView)findCachedView(R.id.icon)).setImageResource(iconResId);
        TextView titleView = (TextView)findCachedView(R.id.date_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "date_title");
        titleView.setText(dateTitle);
        TextView selectDateView = (TextView)findCachedView(R.id.tv_select_date);
        Intrinsics.checkNotNullExpressionValue(selectDateView, "tv_select_date");
        selectDateView.setText(dateHint);
        EditText hintView = (EditText)findCachedView(R.id.et_input_days);
        Intrinsics.checkNotNullExpressionValue(hintView, "et_input_days");
        hintView.setHint(dateHint);
        EditText typeView = (EditText)findCachedView(R.id.et_input_days);
        Intrinsics.checkNotNullExpressionValue(typeView, "et_input_days");
        typeView.setInputType(inputType);
        // Stored for dialogs built later; a dialog already open keeps the pattern it was built
        // with.
        this.datePattern = datePattern;
        this.isSelectEnable = isSelectDate;

        // isInputEnable makes exactly one of the field and the date text visible, using GONE so
        // the hidden one takes no space; for example, true shows et_input_days and removes
        // tv_select_date.
        EditText visibilityView = (EditText)findCachedView(R.id.et_input_days);
        Intrinsics.checkNotNullExpressionValue(visibilityView, "et_input_days");
        visibilityView.setVisibility(isInputEnable ? View.VISIBLE : View.GONE);
        TextView selectVisibilityView = (TextView)findCachedView(R.id.tv_select_date);
        Intrinsics.checkNotNullExpressionValue(selectVisibilityView, "tv_select_date");
        selectVisibilityView.setVisibility(isInputEnable ? View.GONE : View.VISIBLE);
        ImageView arrowView = (ImageView)findCachedView(R.id.iv_right_arrow);
        Intrinsics.checkNotNullExpressionValue(arrowView, "iv_right_arrow");
        // INVISIBLE rather than GONE keeps the arrow's space, so the row does not shift when
        // selection is off.
        arrowView.setVisibility(isSelectDate ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    // 设置日期选择监听
    @NotNull
    public final DateShowView setOnSelectDateListener(@NotNull OnSelectDateListener onSelectDateListener) {
        Intrinsics.checkNotNullParameter(onSelectDateListener, "onSelectDateListener");
        // Replaces any earlier listener; this setter cannot clear it back to null.
        this.onSelectDateListener = onSelectDateListener;
        return this;
    }

    /**
     * 日期变更
     */
    public interface OnSelectDateListener {
        void onDateSelected(@NotNull String date);
    }

    /**
     * 当可输入状态开启时，实时获取输入框中的文字
     */
    @NotNull
    public final DateShowView setOnTextChangedListener(@NotNull OnTextChangedListener onTextChangedListener) {
        Intrinsics.checkNotNullParameter(onTextChangedListener, "onTextChangedListener");
        // Replaces any earlier listener; it fires from the watcher added in the constructor,
        // whether or not the input field is visible.
        this.onTextChangedListener = onTextChangedListener;
        return this;
    }

    /**
     * 输入框文字变更
     */
    public interface OnTextChangedListener {
        void onTextChanged(@NotNull String text);
    }

    /**
     * Same lazy id-to-view cache as in DateBAView: misses call findViewById, and a cached null
     * still reads as a miss.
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
     * Empties the cache so later lookups, including those made by the click and dialog listeners,
     * query the tree again.
     */
    public void clearCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }
}
