/*
 * Listens to seek bar progress; only onSeeking has to be implemented, because the touch start and
 * stop hooks do nothing by default.
 */
package unnamed;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * 进度监听
 */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    default void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    default void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
