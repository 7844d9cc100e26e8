/*
 * Hosts the converter fragment in a bare FragmentActivity, then drives it the way a user would: it
 * sets the input text, clicks the convert button and reads the result view for each case. The last
 * steps check the input filter directly, with no button press.
 */
package com.pelvivel.toolscalculate;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.toolscalculate.ui.fragment.ToolsMoneyConvertFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Amounts typed into the money converter come out in capitals; the filter refuses a third decimal. */
@RunWith(RobolectricTestRunner.class)
public class ToolsMoneyConvertFragmentTest {
    @Test
    public void integerDecimalAndZero() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolsMoneyConvertFragment fragment = ToolsMoneyConvertFragment.Companion.create();
        // commitNow runs the transaction before returning, so getView() on the next line already
        // has the fragment's inflated layout; a plain commit would only be posted, and the view
        // could still be null here.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        EditText input = fragment.getView().findViewById(R.id.etConvertInput);
        TextView result = fragment.getView().findViewById(R.id.tvConvertResult);
        // Each pair is the typed amount and the expected text. The three cases cover a zero inside
        // the integer part with a fraction, a whole amount, and zero itself.
        String[][] cases = {{"105.5", "壹佰零伍元伍角"}, {"100", "壹佰元整"}, {"0", "零元整"}};
        for (String[] c : cases) {
            input.setText(c[0]);
            fragment.getView().findViewById(R.id.btnConvert).performClick();
            assertEquals(c[1], result.getText().toString());
        }
        input.setText("1.25");
        // append passes through the field's input filters, so a digit after two decimals is
        // dropped and the text stays "1.25".
        input.append("9");
        assertEquals("1.25", input.getText().toString());
    }
}
