package com.pelvivel.toolscalculate.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.toolscalculate.R;
import com.pelvivel.toolscalculate.ui.activity.base.TcalBaseActivity;
import com.pelvivel.toolscalculate.ui.fragment.ToolsPinYinConvertFragment;

/** Chinese text to pinyin: hosts ToolsPinYinConvertFragment. */
@Route(path = "/tools_calculate/convert_pinyin")
public final class ToolsConvertPinYinActivity extends TcalBaseActivity {

    public ToolsConvertPinYinActivity() {
        super(R.layout.tcal_activity_text_convert, "文字转拼音");
    }

    @Override
    public void setupListener() {
        if (getSupportFragmentManager().findFragmentById(R.id.contentLayout) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentLayout, ToolsPinYinConvertFragment.Companion.create()).commitNow();
        }
    }
}
