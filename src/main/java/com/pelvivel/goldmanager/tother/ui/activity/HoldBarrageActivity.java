/*
 * Collects a barrage text, a text size, a scroll speed and a static-or-scrolling choice, then
 * hands them to the full-screen barrage page. The size, speed and mode live in fields of this
 * activity and are updated by the listeners wired in setupListener, while the text is read from
 * the input box at click time. Pressing the show button copies all four into
 * ScrollScreenActivity's static fields through its Companion setters before calling startActivity.
 * ScrollScreenActivity reads those fields in onCreate, so the setters must run first.
 */
package com.pelvivel.goldmanager.tother.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.goldmanager.tother.ui.activity.base.TotherBaseActivity;
import com.pelvivel.tools.other.R;
import com.warkiz.widget.IndicatorSeekBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.OnSeekChangeListener;
import unnamed.SeekParams;
import unnamed.ToastHelper;

/**
 * 手持弹幕
 */
@Route(path = "/tools_other/tools_hold_barrage_activity")
public final class HoldBarrageActivity extends TotherBaseActivity {
    /**
     * Text size chosen on the first seek bar. It starts at 5 and is widened to float when passed
     * to setScrollableTextSize.
     */
    public int mTextSize = 5;
    /**
     * Scroll speed from the second seek bar, 5 until the user drags it.
     */
    public int mScrollSpeed = 5;
    /**
     * False until the scroll radio button is checked, so the barrage is static by default.
     */
    public boolean isScroll;

    public HoldBarrageActivity() {
        super(R.layout.activity_hold_barrage, "手持弹幕");
    }

    @Override
    public void setupData() {
        TextView currentTextSize = (TextView) findViewById(R.id.tv_current_text_size);
        // Starts the character counter at 0; afterTextChanged keeps it in step with the input from
        // then on.
        currentTextSize.setText("0");
    }

    @Override
    public void setupListener() {
        EditText barrageContentEt = (EditText) findViewById(R.id.barrage_content);
        barrageContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit. It shows the character count and enables the delete and show
            // buttons only while the box holds at least one character. For example, typing "hi"
            // shows 2 and enables both, and clearing back to empty disables them and switches the
            // delete icon to its gray image.
            @Override
            public void afterTextChanged(@NotNull Editable s) {
                TextView currentTextSize = (TextView)findViewById(R.id.tv_current_text_size);
                currentTextSize.setText(String.valueOf(s.length()));
                AppCompatButton deleteBtn = (AppCompatButton)findViewById(R.id.btn_delete);
                deleteBtn.setEnabled(s.length() > 0);
                AppCompatButton showBarrageBtn = (AppCompatButton)findViewById(R.id.show_barrage);
                showBarrageBtn.setEnabled(s.length() > 0);
                boolean isEnable = s.length() > 0;
                ((AppCompatButton)findViewById(R.id.btn_delete)).setBackgroundResource(isEnable ? R.mipmap.uilib_icon_delete_normal : R.mipmap.uilib_icon_delete_gray);
            }
        });

        IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) findViewById(R.id.text_size_seek_bar);
        indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(@Nullable SeekParams seekParams) {
                // A null SeekParams falls back to 5, the same value the field starts with.
                mTextSize = seekParams != null ? seekParams.progress : 5;
                TextView textSizeTv = (TextView)findViewById(R.id.tvTextSize);
                textSizeTv.setText("当前" + mTextSize + "像素");
            }
        });

        IndicatorSeekBar scrollSpeedSeekBar = (IndicatorSeekBar) findViewById(R.id.scroll_speed_seek_bar);
        scrollSpeedSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(@Nullable SeekParams seekParams) {
                mScrollSpeed = seekParams != null ? seekParams.progress : 5;
                TextView scrollSpeedTv = (TextView)findViewById(R.id.tvScrollSpeed);
                scrollSpeedTv.setText("当前" + mScrollSpeed + "像素");
            }
        });


        AppCompatButton deleteBtn = (AppCompatButton)findViewById(R.id.btn_delete);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText et = (EditText)findViewById(R.id.barrage_content);
                // Setting empty text fires afterTextChanged, which resets the counter to 0 and
                // disables both buttons.
                et.setText("");
            }
        });


        RadioGroup scrollModel = (RadioGroup) findViewById(R.id.scroll_mode);
        scrollModel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any checked id other than these two buttons leaves isScroll unchanged.
                if (i == R.id.static_barrage) {
                    isScroll = false;
                    return;
                }
                if (i == R.id.scroll_barrage) {
                    isScroll = true;
                }
            }
        });


        AppCompatButton showBarrageBtn = (AppCompatButton)findViewById(R.id.show_barrage);
        showBarrageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText barrageEt = (EditText)findViewById(R.id.barrage_content);
                String barrageContent = barrageEt.getText().toString();
                // Empty text shows a toast and returns here, so the full-screen page is not opened
                // with blank content.
                if (barrageContent.length() == 0) {
                    ToastHelper.showToastSafely("还未输入弹幕内容哦^_^");
                    return;
                }

                // These static setters are the only channel to the next page, because the Intent
                // below carries no extras.
                ScrollScreenActivity.Companion.setScrollableText(barrageContent);
                ScrollScreenActivity.Companion.setScrollableTextSize(mTextSize);
                ScrollScreenActivity.Companion.setScrollableSpeed(mScrollSpeed);
                ScrollScreenActivity.Companion.setScrollable(isScroll);

                Intent intent = new Intent(HoldBarrageActivity.this, ScrollScreenActivity.class);
                startActivity(intent);
            }
        });
    }
}
