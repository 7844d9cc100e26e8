package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets an amount be typed with one decimal point and at most two decimals (角 and 分). */
public class MoneyInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot != -1 && (result.indexOf('.', dot + 1) != -1 || result.length() - dot - 1 > 2)) {
            return "";
        }
        return null;
    }
}
