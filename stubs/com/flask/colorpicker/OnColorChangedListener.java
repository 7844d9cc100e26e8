// Stands in for com.flask.colorpicker.OnColorChangedListener (QuadFlask colorpicker, not on Maven Central).
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
