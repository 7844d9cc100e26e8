package com.pelvivel.focus.album.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.beauty.home.R;
import com.pelvivel.focus.preview.ui.AlbumTypeMapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AlbumRouter2;
import unnamed.AlbumUtils;
import unnamed.RoutePaths;

/**
 * The album tab: the album's categories with their counts; a category opens its preview.
 */
@Route(path = RoutePaths.AlbumPaths.ALBUM_HOME_PATH)
public class AlbumHomeFragment extends Fragment {
    /** Categories the album preview knows by name. */
    static final String[] CATEGORIES = {"时间", "视频", "截屏", "最近删除"};
    private Disposable mDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.album_fragment_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the album table up to date (new media in, rows of gone files out) and purges
        // overdue recycled items before counting.
        mDisposable = AlbumUtils.Companion.getInstance().loadAlbumsAsync(0)
                .observeOn(Schedulers.io())
                .map(updated -> {
                    AlbumUtils.Companion.getInstance().deleteOverdueRecycleImages();
                    List<Integer> counts = new ArrayList<>();
                    for (String category : CATEGORIES) {
                        counts.add(AlbumTypeMapper.INSTANCE.apply(category).size());
                    }
                    return counts;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCategories, Throwable::printStackTrace);
    }

    private void showCategories(List<Integer> counts) {
        LinearLayout list = requireView().findViewById(R.id.album_home_list);
        list.removeAllViews();
        for (int i = 0; i < CATEGORIES.length; i++) {
            final String category = CATEGORIES[i];
            TextView item = new TextView(requireContext());
            item.setText(category + "  " + counts.get(i));
            item.setTextSize(16);
            item.setPadding(0, 24, 0, 24);
            item.setEnabled(counts.get(i) > 0);
            item.setOnClickListener(v -> AlbumRouter2.openAlbumPreview(requireContext(), -1L, category));
            list.addView(item);
        }
    }

    @Override
    public void onPause() {
        if (mDisposable != null) mDisposable.dispose();
        super.onPause();
    }
}
