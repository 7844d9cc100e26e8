package unnamed;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * 监听进度
 */
public interface SeekListener {

    /**
     * Gets each progress change as a SeekEvent.
     */
    void onProgressChanged(SeekEvent seekEvent);

    void onStartTracking(IndicatorSeekBar seekBar);

    void onStopTracking(IndicatorSeekBar seekBar);


}
