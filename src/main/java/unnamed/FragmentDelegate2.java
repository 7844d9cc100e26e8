/*
 * Contract a fragment implements to take part in a shared setup: it receives saved and passed
 * data, gets dependencies from an AppComponent, inflates its view, states whether it uses EventBus
 * and supplies a string-keyed cache. The interface itself fixes no call order.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FragmentDelegate2 {

    void initData(@Nullable Bundle savedData);

    void setData(@Nullable Object data);

    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * 初始化view
     */
    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 是否使用EventBus
     */
    boolean useEventBus();

    /**
     * 提供缓存容器
     *
     * @return Cache-String->Object-KV数据结构
     */
    @NonNull
    Cache2<String, Object> provideCache();
}
