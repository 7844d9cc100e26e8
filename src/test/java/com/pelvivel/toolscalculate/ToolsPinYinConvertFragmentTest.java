/*
 * Starts the real pinyin activity, so its header, layout and fragment come from the activity's own
 * setup. It then finds the fragment in the content slot and checks the header title. It drives the
 * fragment's input field, convert button and result view, first with input the filter must refuse
 * and then with a phrase to convert.
 */
package com.pelvivel.toolscalculate;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.common.ui.widget.HeadToolbarView;
import com.pelvivel.toolscalculate.ui.activity.ToolsConvertPinYinActivity;
import com.pelvivel.toolscalculate.ui.fragment.ToolsPinYinConvertFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Under its own titled header, a short phrase typed into the pinyin converter comes out in pinyin; latin-only input is refused by its filter. */
@RunWith(RobolectricTestRunner.class)
public class ToolsPinYinConvertFragmentTest {
    @Test
    public void shortPhrase() {
        FragmentActivity host = Robolectric.buildActivity(ToolsConvertPinYinActivity.class).setup().get();
        // The header widget exposes its title view as a public field, and the title is read
        // straight from it.
        assertEquals("文字转拼音", ((HeadToolbarView) host.findViewById(R.id.headBarView)).titleTextView.getText().toString());
        ToolsPinYinConvertFragment fragment = (ToolsPinYinConvertFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        EditText input = fragment.getView().findViewById(R.id.etConvertInput);
        // setText passes through the input filters; latin-only text is dropped whole, leaving the
        // field empty.
        input.setText("abc");
        assertEquals("", input.getText().toString());
        input.setText("你好");
        fragment.getView().findViewById(R.id.btnConvert).performClick();
        // For this phrase the expected output is lower-case syllables without tone marks,
        // separated by one space.
        assertEquals("ni hao", ((TextView) fragment.getView().findViewById(R.id.tvConvertResult)).getText().toString());
    }
}
