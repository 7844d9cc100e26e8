/*
 * Inflates one shared layout and configures its input from the subclass hooks: the hint id, an
 * optional digits key listener, the subclass's filters plus a length filter, and a click handler
 * on the convert button. The handler passes non-empty input to handleConvert and shows the
 * returned text in the result view.
 */
package com.pelvivel.toolscalculate.ui.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvivel.toolscalculate.R;

import java.util.List;

/**
 * A text converter: the subclass gives the hint, the input filters and the conversion; the button shows its result.
 */
public abstract class BaseToolsTextConvertFragment extends Fragment {

    public abstract int getHintTextId();

    /**
     * The returned list must support add, because onCreateView appends a LengthFilter to it.
     */
    public abstract List<InputFilter> getInputFilters();

    public abstract String handleConvert(String content);

    /** The characters that may be typed; null allows all. */
    public String getDigits() {
        return null;
    }

    /**
     * The default leaves the length effectively unlimited; the LengthFilter is added either way.
     */
    public int getMaxInputLength() {
        return Integer.MAX_VALUE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tcal_fragment_text_convert, container, false);
        EditText input = view.findViewById(R.id.etConvertInput);
        TextView result = view.findViewById(R.id.tvConvertResult);
        input.setHint(getHintTextId());
        if (getDigits() != null) {
            input.setKeyListener(DigitsKeyListener.getInstance(getDigits()));
        }
        List<InputFilter> filters = getInputFilters();
        filters.add(new InputFilter.LengthFilter(getMaxInputLength()));
        input.setFilters(filters.toArray(new InputFilter[0]));
        view.findViewById(R.id.btnConvert).setOnClickListener(v -> {
            String content = input.getText().toString();
            // Empty input leaves the previous result unchanged instead of converting.
            if (content.length() > 0) {
                result.setText(handleConvert(content));
            }
        });
        return view;
    }
}
