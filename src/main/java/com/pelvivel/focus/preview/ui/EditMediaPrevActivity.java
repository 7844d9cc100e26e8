/*
 * Base screen for paging through media items, one full-screen page per item. Subclasses supply the
 * items and start position through initMediaData, and react to video taps and the edit menu.
 * onCreate wires the pager, title, back and menu buttons, then calls the setup hooks in a fixed
 * order and loads the data in the background. Deleting asks for confirmation, posts a delete event
 * for the item's path, then removes it from mDataList, which both the pager and the title read.
 * The screen finishes when loading fails or the last item is deleted.
 */
package com.pelvivel.focus.preview.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.beauty.biz.media.param.MediaDataWithParam;
import com.pelvivel.focus.preview.R;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.EventBusHelper;
import unnamed.EventFactory;

/**
 * Base of the media previews: pages through the media its subclass loads, starting at the given
 * position; a video page opens the player, delete removes the current item, the menu button hands
 * the current item to the subclass's edit-menu action.
 */
public abstract class EditMediaPrevActivity extends AppCompatActivity {
    /**
     * Shared by the adapter, the title and subclasses; the page position is an index into it.
     */
    protected final ArrayList<MediaDataWithParam> mDataList = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Set through simpleEditMenu; without it the menu button does nothing.
     */
    private Function2<Object, Object, ?> mMenuAction;
    private ViewPager2 mViewPager;
    private TextView mTitle;
    /**
     * Reads mDataList directly, so every change to the list must be followed by a notify call.
     */
    private final PageAdapter mAdapter = new PageAdapter();

    /** The media to show and the position to start at. */
    @NonNull
    public abstract Observable<Pair<ArrayList<MediaDataWithParam>, Integer>> initMediaData();

    public abstract void initEditMenu();

    public abstract void videoPlayClick(@NonNull MediaDataWithParam mediaData);

    public void initIntentExtras() {
    }

    public void initBottomView() {
        setBottomView(R.layout.prev_layout_bottom);
        // Default bottom bar with only a delete button; subclasses may override this to use
        // another layout.
        findViewById(R.id.prev_tv_delete).setOnClickListener(v -> showDeleteDialog());
    }

    /**
     * Called when the user deletes an item, before it leaves the pager: hands the deletion to the
     * album data (AlbumUtils), which deletes the file and its row.
     */
    public void sendDelEventBus(@NonNull MediaDataWithParam mediaData) {
        EventBusHelper.getDefault().post(EventFactory.delete(mediaData.getPath()));
    }

    public void finishActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prev_activity_edit_media);
        mViewPager = findViewById(R.id.prev_view_pager);
        mTitle = findViewById(R.id.prev_tv_title);
        mViewPager.setAdapter(mAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the title in step with swipes.
                showTitle(position);
            }
        });
        findViewById(R.id.prev_iv_back).setOnClickListener(v -> finishActivity());
        findViewById(R.id.prev_iv_menu).setOnClickListener(v -> {
            MediaDataWithParam current = getCurrentData(getCurrentItem());
            if (mMenuAction != null && current != null) {
                // The second argument is always false from this button.
                mMenuAction.invoke(current, false);
            }
        });
        // Hook order: extras first, so the menu, bottom bar and data loading can use them; loading
        // comes last, once the views are wired.
        initIntentExtras();
        initEditMenu();
        initBottomView();
        addObservable();
    }

    /** The edit menu: action receives the current item and whether it is a favourite. */
    public void simpleEditMenu(Function2 action) {
        mMenuAction = action;
    }

    public void setBottomView(int layoutId) {
        FrameLayout bottom = findViewById(R.id.prev_fl_bottom);
        // Clears the container so a second call replaces the bottom bar instead of adding to it.
        bottom.removeAllViews();
        LayoutInflater.from(this).inflate(layoutId, bottom, true);
    }

    /** Loads the media in the background and shows it from the start position. */
    public void addObservable() {
        // Added to mDisposables so onDestroy can stop a load that is still running.
        mDisposables.add(initMediaData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    mDataList.clear();
                    mDataList.addAll(pair.getFirst());
                    mAdapter.notifyDataSetChanged();
                    // Jumps without animation. The title is also set directly, because selecting
                    // the page already shown, such as position 0, reports no page change.
                    mViewPager.setCurrentItem(pair.getSecond(), false);
                    showTitle(pair.getSecond());
                }, throwable -> {
                    throwable.printStackTrace();
                    // A failed load closes the screen.
                    finishActivity();
                }));
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public MediaDataWithParam getCurrentData(int position) {
        // Returns null for any position outside the list, such as -1 or size.
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    /** Removes the item from the pager; the screen closes when none is left. */
    public void deleteItem(int position) {
        // Positions outside the list are ignored.
        if (getCurrentData(position) == null) {
            return;
        }
        mDataList.remove(position);
        // notifyItemRemoved lets the pager move to a neighbour; the title is then refreshed from
        // the page the pager now reports.
        mAdapter.notifyItemRemoved(position);
        if (mDataList.isEmpty()) {
            finishActivity();
        } else {
            showTitle(getCurrentItem());
        }
    }

    /** Asks before the current item is deleted. */
    public void showDeleteDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.prev_delete_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> deleteCurrent())
                .show();
    }

    /**
     * Reads the current item once, then posts the delete event before removing it, because after
     * removal that index holds a different item.
     */
    private void deleteCurrent() {
        MediaDataWithParam current = getCurrentData(getCurrentItem());
        if (current != null) {
            sendDelEventBus(current);
            deleteItem(getCurrentItem());
        }
    }

    private void showTitle(int position) {
        MediaDataWithParam data = getCurrentData(position);
        // Title falls back to the file name, e.g. path "/sdcard/DCIM/a.jpg" shows "a.jpg"; an
        // empty list shows "".
        mTitle.setText(data == null ? "" : data.getTitle() != null ? data.getTitle() : new File(data.getPath()).getName());
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the load, so its result cannot touch views after destroy.
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * One full-size ImageView per page: videos show a play icon that opens the player hook, and
     * images are decoded from their path.
     */
    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MediaDataWithParam data = mDataList.get(position);
            ImageView view = (ImageView) holder.itemView;
            if (data.isVideo()) {
                view.setImageResource(android.R.drawable.ic_media_play);
                view.setOnClickListener(v -> videoPlayClick(data));
            } else {
                view.setImageBitmap(BitmapFactory.decodeFile(data.getPath()));
                // Holders are reused, so an image page clears any play listener left over from a
                // video it showed before.
                view.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }
}
