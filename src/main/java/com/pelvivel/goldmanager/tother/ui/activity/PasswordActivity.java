/*
 * Generates a random password from the chosen length and character kinds, shows it in plain text
 * or masked, and copies it to the clipboard. In setupData, the three PasswordSwitchView callbacks
 * keep the kind flags current, and the seek bar sets the length. The generate button passes these
 * values to PasswordGenerator.generate, stores the result in mPassword and reveals the copy row.
 * setPassword is the only method that writes the display, so both generating and toggling
 * visibility go through it and pick up the current mask state.
 */
package com.pelvivel.goldmanager.tother.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.goldmanager.tother.ui.activity.base.TotherBaseActivity;
import com.pelvivel.goldmanager.tother.ui.view.PasswordSwitchView;
import com.pelvivel.tools.other.R;
import com.warkiz.widget.IndicatorSeekBar;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ClipboardHelper;
import unnamed.OnSeekChangeListener;
import unnamed.PasswordGenerator;
import unnamed.SeekParams;
import unnamed.ToastHelper;

/**
 * 随机密码
 */
@Route(path = "/tools_other/tools_password_activity")
public final class PasswordActivity extends TotherBaseActivity {
    /**
     * Length passed to the generator, 8 until the seek bar moves. It is also the number of
     * asterisks shown when the password is masked.
     */
    public int mPasswordSize = 8;
    /**
     * Last generated password. It is empty until the first generate, so copying before then copies
     * an empty string.
     */
    public String mPassword = "";
    /**
     * True shows the password as text; false makes setPassword replace it with asterisks.
     */
    public boolean mShowPassword = true;
    /**
     * The three kind flags all start on and change only through the switch callbacks below.
     * Generation is refused while all three are off.
     */
    public boolean isOpenNumberPasswordType = true;
    public boolean isOpenLetterPasswordType = true;
    public boolean isOpenSymbolPasswordType = true;


    public PasswordActivity() {
        super(R.layout.activity_password, "密码生成器");
    }

    @Override
    public void setupData() {
        PasswordSwitchView letter_type = (PasswordSwitchView)findViewById(R.id.letter_type);
        // Passes an index and the current flag as the switch's starting state. The callback copies
        // each later toggle back into the field and returns Unit, as Kotlin's Function1 requires.
        letter_type.initialization(0, isOpenLetterPasswordType, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean selected) {
                isOpenLetterPasswordType = selected;
                return Unit.INSTANCE;
            }
        });

        PasswordSwitchView number_type = (PasswordSwitchView)findViewById(R.id.number_type);
        number_type.initialization(1, isOpenNumberPasswordType, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean selected) {
                isOpenNumberPasswordType = selected;
                return Unit.INSTANCE;
            }
        });

        PasswordSwitchView symbol_type = (PasswordSwitchView)findViewById(R.id.symbol_type);
        symbol_type.initialization(2, isOpenSymbolPasswordType, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean selected) {
                isOpenSymbolPasswordType = selected;
                return Unit.INSTANCE;
            }
        });

        TextView password_length = (TextView)findViewById(R.id.password_length);
        password_length.setText("默认8位");
    }

    @Override
    public void setupListener() {
        IndicatorSeekBar pswSeekBar = (IndicatorSeekBar)findViewById(R.id.password_length_seek_bar);
        pswSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(@Nullable SeekParams seekParams) {
                // A null SeekParams yields 0 here, unlike the 8 the field starts with.
                mPasswordSize = seekParams != null ? seekParams.progress : 0;
                TextView tv = (TextView)findViewById(R.id.password_length);
                tv.setText("当前" + mPasswordSize + "位");
            }
        });

        ImageView toggleIv = (ImageView)findViewById(R.id.show_password_toggle);
        toggleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode, swaps the icon, then redraws the stored password, so the change
                // shows without regenerating.
                mShowPassword = !mShowPassword;
                ImageView toggleIv = (ImageView)findViewById(R.id.show_password_toggle);
                toggleIv.setImageResource(mShowPassword ? R.mipmap.tother_icon_hide_password : R.mipmap.tother_icon_show_password);
                setPassword(mPassword);
            }
        });

        AppCompatButton generateBtn = (AppCompatButton)findViewById(R.id.generate_password);
        generateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With all three kinds off, a toast is shown and mPassword keeps its previous
                // value.
                if (!isOpenNumberPasswordType && !isOpenLetterPasswordType && !isOpenSymbolPasswordType) {
                    ToastHelper.showToastSafely("请至少打开一个开关");
                    return;
                }

                mPassword = PasswordGenerator.generate(mPasswordSize, isOpenLetterPasswordType, isOpenLetterPasswordType, isOpenSymbolPasswordType, isOpenNumberPasswordType);

                // The copy row is revealed the first time the generator returns a non-empty
                // result, and nothing here hides it again.
                if (mPassword.length() > 0) {
                    View copyLayout = (LinearLayoutCompat)findViewById(R.id.copy_layout);
                    if (copyLayout.getVisibility() == View.GONE) {
                        copyLayout.setVisibility(View.VISIBLE);
                    }
                }
                setPassword(mPassword);
            }
        });

        AppCompatButton copyPasswordBtn = (AppCompatButton)findViewById(R.id.copy_password);
        copyPasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies mPassword in plain text even while the display is masked.
                ClipboardHelper.INSTANCE.copyText(PasswordActivity.this, mPassword);
                ToastHelper.showToastSafely("复制成功");
            }
        });
    }

    private void setPassword(String password) {
        TextView passwordTv = (TextView)findViewById(R.id.show_password);
        // When masked, the argument's content is ignored. For example, with mPasswordSize 12 the
        // view shows twelve asterisks.
        if (!mShowPassword) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mPasswordSize; i++) {
                sb.append("*");
            }
            password = sb.toString();
        }
        passwordTv.setText(password);
    }
}
