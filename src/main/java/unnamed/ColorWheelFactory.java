/*
 * Turns a color picker wheel type into a new ToolsDataSource wheel, creating a fresh instance on
 * every call.
 */
package unnamed;

import com.flask.colorpicker.ColorPickerView;

public class ColorWheelFactory {

    public static ToolsDataSource create(ColorPickerView.WHEEL_TYPE wheelType) {
        ToolsDataSource colorWheel;
        switch (wheelType) {
            case CIRCLE:
                colorWheel = new CircleColorWheel();
                break;
            case FLOWER:
                colorWheel = new FlowerColorWheel();
                break;
            // Any other wheel type is rejected with an exception rather than returning null.
            default:
                throw new IllegalArgumentException("wrong WHEEL_TYPE");
        }
        return colorWheel;
    }
}
