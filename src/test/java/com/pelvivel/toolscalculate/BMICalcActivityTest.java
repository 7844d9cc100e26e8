/*
 * Opens the BMI screen the way the tools tab does. The tools fragment is added to the home
 * activity, the view tagged with the BMI route is clicked, and the recorded intent starts the
 * calculator. Three presses then cover a missing height, an unreadable weight and a value on a
 * band boundary.
 */
package com.pelvivel.toolscalculate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.tools.home.ToolsHomeFragment;
import com.pelvivel.toolscalculate.ui.activity.BMICalcActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BMI from the tools tab: figures and band at the 24.0 boundary; an empty or unreadable field leaves the result untouched. */
@RunWith(RobolectricTestRunner.class)
public class BMICalcActivityTest {
    @Test
    public void bmiAtBoundaryAndEmptyField() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ToolsHomeFragment tools = new ToolsHomeFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        // The entry is found by its route tag; findViewWithTag returns null if no entry carries
        // that tag.
        tools.getView().findViewWithTag("/tools_calculate/bmi_calculate").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        BMICalcActivity bmi = Robolectric.buildActivity(BMICalcActivity.class, next).setup().get();

        ((EditText) bmi.findViewById(R.id.etWeight)).setText("70");
        // Height is still empty at this point, so the press must leave the result blank.
        bmi.findViewById(R.id.startCalculate).performClick();
        assertEquals("", ((TextView) bmi.findViewById(R.id.tvBmiValue)).getText().toString());

        // a lone "." is no weight: no figures, rather than 0.0 and 偏瘦
        ((EditText) bmi.findViewById(R.id.etHeight)).setText("175");
        ((EditText) bmi.findViewById(R.id.etWeight)).setText(".");
        bmi.findViewById(R.id.startCalculate).performClick();
        assertEquals("", ((TextView) bmi.findViewById(R.id.tvBmiValue)).getText().toString());

        // 73.5 kg at 175 cm: 24.0, the first value of the 偏胖 band; ideal weight 22 x 1.75² = 67.375
        ((EditText) bmi.findViewById(R.id.etHeight)).setText("175");
        ((EditText) bmi.findViewById(R.id.etWeight)).setText("73.5");
        bmi.findViewById(R.id.startCalculate).performClick();
        // 73.5 / 1.75² = 73.5 / 3.0625, which is exactly 24, shown with one decimal.
        assertEquals("24.0", ((TextView) bmi.findViewById(R.id.tvBmiValue)).getText().toString());
        assertEquals("偏胖", ((TextView) bmi.findViewById(R.id.tvBodyStatus)).getText().toString());
        // The ideal weight of 67.375 is shown to one decimal, with KG appended.
        assertEquals("67.4KG", ((TextView) bmi.findViewById(R.id.tvBodyNormalWeight)).getText().toString());
        // This is the risk text for the 偏胖 band.
        assertEquals("增加", ((TextView) bmi.findViewById(R.id.tvDiseaseRisk)).getText().toString());
    }
}
