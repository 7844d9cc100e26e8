/*
 * Shows the album tab as a list of text rows: first the fixed categories, then each custom album,
 * each with its item count. Each time the tab resumes, a background chain refreshes the albums and
 * counts the items. It builds one list of counts and replaces mAlbums, and showCategories then
 * turns both into clickable rows on the main thread. Rows with a zero count are disabled. Tapping
 * a row opens the category or custom album preview. onPause disposes the chain so that no late
 * result reaches a paused fragment.
 */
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
import com.pelvivel.beauty.db.entity.album.CustomAlbum;
import com.pelvivel.beauty.home.R;
import com.pelvivel.focus.preview.ui.AlbumTypeMapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AlbumDbUtils;
import unnamed.AlbumRouter2;
import unnamed.AlbumUtils;
import unnamed.DbManager;
import unnamed.RoutePaths;

/**
 * The album tab: the album's categories, then the user's own albums, with their counts; each opens
 * its preview.
 */
@Route(path = RoutePaths.AlbumPaths.ALBUM_HOME_PATH)
public class AlbumHomeFragment extends Fragment {
    /** Categories the album preview knows by name. */
    static final String[] CATEGORIES = {"时间", "视频", "截屏", "最近删除"};
    /**
     * The chain started in the latest onResume; disposed in onPause.
     */
    private Disposable mDisposable;
    /**
     * The custom albums from the last load, in the same order as their counts after the category
     * counts.
     */
    private List<CustomAlbum> mAlbums = new ArrayList<>();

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
                    // Count layout: one entry per CATEGORIES element in order, then one per custom
                    // album. With 4 categories and 2 albums, that gives 6 entries, and the second
                    // album's count sits at index 5.
                    List<Integer> counts = new ArrayList<>();
                    for (String category : CATEGORIES) {
                        counts.add(AlbumTypeMapper.INSTANCE.apply(category).size());
                    }
                    // mAlbums is replaced in the same step that counts its albums, so
                    // showCategories pairs each album with its own count.
                    mAlbums = DbManager.getInstance().getDaoSession().getCustomAlbumDao().loadAll();
                    for (CustomAlbum album : mAlbums) {
                        // countMedia's long result is narrowed to int for the row label.
                        counts.add((int) AlbumDbUtils.countMedia(album.getId()));
                    }
                    return counts;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCategories, Throwable::printStackTrace);
    }

    private void showCategories(List<Integer> counts) {
        LinearLayout list = requireView().findViewById(R.id.album_home_list);
        // Clears the rows first, since this runs on every resume and would otherwise append
        // duplicates.
        list.removeAllViews();
        for (int i = 0; i < CATEGORIES.length; i++) {
            final String category = CATEGORIES[i];
            // -1L is passed as the item id along with the category name.
            addRow(list, category, counts.get(i)).setOnClickListener(v -> AlbumRouter2.openAlbumPreview(requireContext(), -1L, category));
        }
        for (int i = 0; i < mAlbums.size(); i++) {
            final CustomAlbum album = mAlbums.get(i);
            // Album counts are offset by CATEGORIES.length, matching the order in which the map
            // step appended them.
            addRow(list, album.getName(), counts.get(CATEGORIES.length + i)).setOnClickListener(v ->
                    AlbumRouter2.openCustomAlbumPreview(requireContext(), album.getId(), album.getName(), -1L, true));
        }
    }

    private TextView addRow(LinearLayout list, String name, int count) {
        TextView item = new TextView(requireContext());
        item.setText(name + "  " + count);
        item.setTextSize(16);
        item.setPadding(0, 24, 0, 24);
        // A disabled TextView does not fire its click listener, so albums or categories with no
        // items cannot be opened.
        item.setEnabled(count > 0);
        list.addView(item);
        return item;
    }

    @Override
    public void onPause() {
        // Disposing here drops a result that arrives after the tab is paused; the next onResume
        // starts a fresh chain.
        if (mDisposable != null) mDisposable.dispose();
        super.onPause();
    }
}
