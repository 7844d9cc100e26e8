/*
 * Receives the media chosen in a PictureSelector picker and logs each item's compression, crop,
 * original, path and size details at verbose level. It then gives the whole result list to a
 * GridImageAdapter and asks the adapter to redraw. The adapter is held through a weak reference,
 * so this listener does not keep it alive; if it has already been collected, the results are only
 * logged.
 */
package unnamed;

import com.pelvivel.photo.picker.adapter.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class PictureResultListener implements OnResultCallbackListener<LocalMedia> {
    public static final String TAG = "DOOoOODo";
    /**
     * Weak reference, so a pending picker callback does not hold the adapter in memory; it can be
     * cleared at any time.
     */
    public WeakReference<GridImageAdapter> adapterRef;

    public PictureResultListener(GridImageAdapter adapter) {
        adapterRef = new WeakReference<>(adapter);
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        for (LocalMedia media : result) {
            LogUtils.verbose(TAG, "是否压缩:" + media.isCompressed());
            LogUtils.verbose(TAG, "压缩:" + media.getCompressPath());
            LogUtils.verbose(TAG, "原图:" + media.getPath());
            LogUtils.verbose(TAG, "绝对路径:" + media.getRealPath());
            LogUtils.verbose(TAG, "是否裁剪:" + media.isCut());
            LogUtils.verbose(TAG, "裁剪:" + media.getCutPath());
            LogUtils.verbose(TAG, "是否开启原图:" + media.isOriginal());
            LogUtils.verbose(TAG, "原图路径:" + media.getOriginalPath());
            LogUtils.verbose(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
            LogUtils.verbose(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
            LogUtils.verbose(TAG, "Size: " + media.getSize());
        }
        // setList followed by notifyDataSetChanged makes the grid redraw with every picked item; a
        // cleared reference skips both steps.
        if (adapterRef.get() != null) {
            adapterRef.get().setList(result);
            adapterRef.get().notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel() {
        // Cancel only logs; the adapter keeps whatever list it already had.
        LogUtils.verbose(TAG, "PictureSelector Cancel");
    }
}
