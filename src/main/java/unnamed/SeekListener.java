package unnamed;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * 监听进度
 */
public interface SeekListener {

    /**
     * Gets each progress change as SeekParams.
     */
    void onProgressChanged(SeekParams seekEvent);

    void onStartTracking(IndicatorSeekBar seekBar);

    void onStopTracking(IndicatorSeekBar seekBar);


}
