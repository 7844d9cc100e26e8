/*
 * Opens the money-in-capitals screen from the tools tab, as the other calculator tests do. It
 * checks that the presenter was set when the activity was created, then converts one amount that
 * has a zero tens digit and a fraction.
 */
package com.pelvivel.toolscalculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.tools.home.ToolsHomeFragment;
import com.pelvivel.toolscalculate.ui.activity.ToolsConvertMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Money in capitals from the tools tab: the screen gets its presenter from the component and hosts the converter. */
@RunWith(RobolectricTestRunner.class)
public class ToolsConvertMoneyActivityTest {
    @Test
    public void reachedFromToolsTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ToolsHomeFragment tools = new ToolsHomeFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        tools.getView().findViewWithTag("/tools_calculate/convert_money").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        ToolsConvertMoneyActivity money = Robolectric.buildActivity(ToolsConvertMoneyActivity.class, next).setup().get();
        // mPresenter is non-null once setup has run onCreate.
        assertNotNull(money.mPresenter);

        ((EditText) money.findViewById(R.id.etConvertInput)).setText("105.5");
        money.findViewById(R.id.btnConvert).performClick();
        // 105.5 reads as one hundred (壹佰), a zero for the empty tens place (零), five units (伍元)
        // and five tenths (伍角).
        assertEquals("壹佰零伍元伍角", ((TextView) money.findViewById(R.id.tvConvertResult)).getText().toString());
    }
}
