/*
 * Shows the big-file scan and clean: initData wires the list, the clean button and the animation
 * view, then starts the scan. The presenter answers with showTotal and showList, and after a clean
 * with cleanFinish and startCleanAnim. When the animation ends, the result page opens with the
 * freed size and the activity finishes. firstLevelNode holds the tree the adapter shows, and
 * refreshCleanButton and the presenter read the selections from it.
 */
package com.pelvivel.clean.bigfile.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.clean.bigfile.R;
import com.pelvivel.clean.bigfile.presenter.CleanBigFilePresenter;
import com.pelvivel.clean.bigfile.ui.adapter.CleanExpandAdapter;
import com.pelvivel.clean.bigfile.widget.CleanAnimView;
import com.pelvivel.clean.common.bean.CountEntity;

import java.util.Collections;

import unnamed.AppComponent;
import unnamed.CleanBigFileContract;
import unnamed.DaggerCleanBigFileComponent;
import unnamed.FileLeafNode;
import unnamed.FirstLevelNode;
import unnamed.ResultPageNavigator;
import unnamed.RoutePaths;
import unnamed.SizeFormatter;
import unnamed.StatusBarUtils;

/**
 * 大文件清理: lists the big files found on the storage by type, cleans the ticked ones with the
 * clean animation, then opens the clean-finish page.
 */
@Route(path = RoutePaths.CleanPaths.BIG_FILE_PATH)
public final class CleanBigFileActivity extends AppBaseActivity<CleanBigFilePresenter> implements CleanBigFileContract.View {
    private final CleanExpandAdapter adapter = new CleanExpandAdapter();
    private FirstLevelNode firstLevelNode;
    private TextView totalView;
    private TextView cleanButton;
    private CleanAnimView cleanAnimView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.clean_big_activity_big_file;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCleanBigFileComponent.builder().appComponent(appComponent).activity(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText("大文件清理");
        totalView = findViewById(R.id.tv_big_file_total);
        cleanButton = findViewById(R.id.btn_big_file_clean);
        cleanAnimView = findViewById(R.id.clean_anim_view);
        RecyclerView list = findViewById(R.id.rv_big_file);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Ticking a single file or a whole group both recount the selected size from
        // firstLevelNode.
        adapter.setOnItemSelectListener((node, selected) -> refreshCleanButton());
        adapter.setOnSecondItemSelectedListener((selected, files) -> refreshCleanButton());
        cleanButton.setOnClickListener(v -> {
            // The button is turned off on click, so a second tap cannot start another clean while
            // one runs.
            cleanButton.setEnabled(false);
            mPresenter.cleanBigFile(firstLevelNode);
        });
        cleanAnimView.setAnimationEnd(() -> {
            // The freed size passed on is the result text of the count entity bound in
            // startCleanAnim.
            ResultPageNavigator.INSTANCE.open(CleanAnimView.getCountEntity(cleanAnimView).getResultSize(), false);
            finish();
        });
        cleanAnimView.setOnColorChangeListener(this::showBarColor);
        totalView.setText("正在扫描…");
        // The button stays off until showList computes the first selection.
        cleanButton.setEnabled(false);
        mPresenter.scanBigFile(this);
    }

    /** The button shows the size of the ticked files and is off while none is ticked. */
    private void refreshCleanButton() {
        long size = 0;
        for (BaseNode group : firstLevelNode.getChildNode()) {
            for (BaseNode leaf : group.getChildNode()) {
                // Sizes are summed over the ticked leaves; with none ticked the button is turned
                // off and asks for a choice.
                if (((FileLeafNode) leaf).isSelected()) size += ((FileLeafNode) leaf).getSize();
            }
        }
        cleanButton.setEnabled(size > 0);
        cleanButton.setText(size > 0 ? "清理 " + SizeFormatter.formatSize(size) : "请选择要清理的文件");
    }

    @Override
    public void showTotal(long total) {
        totalView.setText("共发现大文件 " + SizeFormatter.formatSize(total));
    }

    @Override
    public void showList(FirstLevelNode list) {
        // Nothing big on the storage: the finish page says so.
        if (list.getChildNode().isEmpty()) {
            ResultPageNavigator.INSTANCE.openNothingFound();
            finish();
            return;
        }
        // The tree is kept before the adapter gets it, so the selection counts that follow read
        // this same list.
        firstLevelNode = list;
        // The adapter receives the single root node, whose children are the type groups.
        adapter.setList(Collections.singletonList(list));
        refreshCleanButton();
    }

    @Override
    public void cleanFinish(FirstLevelNode firstLevelEntity, long total, long clearedSize) {
        // total is the tree's size after the deleted files were removed, and the list is set again
        // to show the smaller tree.
        showTotal(total);
        adapter.setList(Collections.singletonList(firstLevelEntity));
    }

    @Override
    public void startCleanAnim(CountEntity countEntity) {
        // The animation view is shown over the list and counts through the freed size bound here.
        cleanAnimView.setVisibility(View.VISIBLE);
        cleanAnimView.setTitle("大文件清理");
        cleanAnimView.bindCountData(countEntity, 0);
        cleanAnimView.animateContentHeight(false);
    }

    @Override
    public void showBarColor(int color) {
        StatusBarUtils.setStatusBarColor(this, color);
    }
}
