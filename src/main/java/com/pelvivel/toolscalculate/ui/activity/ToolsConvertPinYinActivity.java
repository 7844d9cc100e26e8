/*
 * Pinyin conversion screen built on TcalBaseActivity, which receives the layout and the title
 * through super and then calls setupListener from initData.
 */
package com.pelvivel.toolscalculate.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.common.ui.widget.HeadToolbarView;
import com.pelvivel.toolscalculate.R;
import com.pelvivel.toolscalculate.ui.activity.base.TcalBaseActivity;
import com.pelvivel.toolscalculate.ui.fragment.ToolsPinYinConvertFragment;

import kotlin.Unit;

/** Chinese text to pinyin: hosts ToolsPinYinConvertFragment under its own header, whose back closes the screen. */
@Route(path = "/tools_calculate/convert_pinyin")
public final class ToolsConvertPinYinActivity extends TcalBaseActivity {

    public ToolsConvertPinYinActivity() {
        super(R.layout.tcal_activity_text_convert, "文字转拼音");
    }

    @Override
    public void setupListener() {
        HeadToolbarView head = findViewById(R.id.headBarView);
        // getTitle already holds the title, because the base class's initData sets it before
        // calling setupListener.
        head.setTitle(getTitle().toString());
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        head.setNavigationListener(() -> {
            finish();
            return Unit.INSTANCE;
        });
        // After recreation the fragment manager restores the fragment on its own, so adding one
        // only when contentLayout is empty avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.contentLayout) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentLayout, ToolsPinYinConvertFragment.Companion.create()).commitNow();
        }
    }
}
