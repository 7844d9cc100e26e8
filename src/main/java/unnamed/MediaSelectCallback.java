package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives the chosen media as both a Uri list and a path list.
 */
public interface MediaSelectCallback {
    /**
     * 选择完成的回调
     * @param uriList Uri 集合
     * @param pathList 路径集合
     */
    void onMediaSelected(@NonNull List<Uri> uriList,@NonNull List<String> pathList);
}
