/*
 * Previews one file, given either by a view intent's URI or by an extra holding its path.
 * initMediaData resolves the path into mOpenModePath and passes it to SinglePathPathMapper.
 * Deleting removes the file and rescans its path. Leaving through finishActivity or back opens the
 * welcome route at the album page unless a HomeActivity is running. onStart closes the screen when
 * first authorization was denied or storage write permission is missing.
 */
package com.pelvivel.focus.preview.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.beauty.biz.media.param.MediaDataWithParam;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import unnamed.AlbumRouter2;
import unnamed.AppSettings;
import unnamed.FileSizeUtils;
import unnamed.FileTypeChecker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaPreviewTracker;
import kotlin.Pair;
import kotlin.text.StringsKt;
import unnamed.UriPathUtils;

/**
 * <pre>
 *     desc   : 根据 mOpenModePath 渲染单文件预览
 * </pre>
 */
@Route(path = "/media_prev/media_prev_single_path_album_activity")
public final class SinglePathPrevActivity extends EditMediaPrevActivity {

    /**
     * Latches true once a HomeActivity is seen and is never reset, so later exits skip the
     * redirect.
     */
    public boolean isMainActivityInit;
    public String mOpenModePath;

    private void getPathFromIntent() {
        if (Intrinsics.areEqual(Intent.ACTION_VIEW, getIntent().getAction())) {
            Uri uri = (Uri) getIntent().getData();
            boolean isFromDocumentPath = false;
            // Only URIs whose text contains "content" are resolved; a file URI, or a null one that
            // becomes "null", leaves mOpenModePath as it was.
            if (StringsKt.contains(String.valueOf(uri), "content", false)) {
                try {
                    mOpenModePath = UriPathUtils.getPath(uri, getContentResolver());
                    // A null or empty result, like an exception, falls back to reading the path
                    // through the document provider.
                    isFromDocumentPath = mOpenModePath == null || Intrinsics.areEqual(mOpenModePath, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    isFromDocumentPath = true;
                }
            }
            if (isFromDocumentPath) {
                mOpenModePath = UriPathUtils.getPathFromDocument(this, uri);
            }
        }
    }

    /*****************************************
     *                 UI逻辑                 *
     *****************************************/
    @Override
    public void finishActivity() {
        super.finishActivity();
        for (Activity activity : ActivityUtils.getActivityList()) {
            isMainActivityInit = isMainActivityInit || Intrinsics.areEqual(activity.getClass().getSimpleName(), "HomeActivity");
        }
        if (!isMainActivityInit) {
            ARouter.getInstance().build("/app/WelcomeActivity").withString("ex_url", "home/album").navigation(SinglePathPrevActivity.this);
        }
    }

    /**
     * 单文件预览使用精简编辑菜单
     */
    @Override
    public void initEditMenu() {
        simpleEditMenu(SinglePathMenuAction.INSTANCE);
    }

    @NotNull
    @Override
    public Observable<Pair<ArrayList<MediaDataWithParam>, Integer>> initMediaData() {
        getPathFromIntent();
        // Falls back in order: the path from the intent data, then the all_category_open_mode_path
        // extra, then an empty string.
        if (mOpenModePath==null) {
            mOpenModePath = getIntent().getStringExtra("all_category_open_mode_path");
            if (mOpenModePath==null) {
                mOpenModePath = "";
            }
        }

        // The folder click is tracked only for a non-blank path that FileTypeChecker accepts as
        // media; the path is mapped either way.
        if (mOpenModePath != null && !StringsKt.isBlank(mOpenModePath) && mOpenModePath.length() > 0 && FileTypeChecker.isMediaFile(mOpenModePath)) {
            MediaPreviewTracker.INSTANCE.trackFolderClick();
        }

        return Observable.just(mOpenModePath).map(SinglePathPathMapper.INSTANCE);
    }

    @Override
    public void sendDelEventBus(@NotNull MediaDataWithParam mediaData) {
        Intrinsics.checkNotNullParameter(mediaData, "mediaData");
        // Deletes the file, then has MediaScannerConnection rescan that path with no MIME type or
        // callback so the media store can update its record.
        FileSizeUtils.delete(mediaData.getPath());
        MediaScannerConnection.scanFile(SinglePathPrevActivity.this, new String[]{mediaData.getPath()}, null, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        for (Activity activity : ActivityUtils.getActivityList()) {
            isMainActivityInit = isMainActivityInit || Intrinsics.areEqual(activity.getClass().getSimpleName(), "HomeActivity");
        }
        if (!isMainActivityInit) {
            ARouter.getInstance().build("/app/WelcomeActivity").withString("ex_url", "home/album").navigation(SinglePathPrevActivity.this);
        }
    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // getIntent now returns the new intent, and the path is cleared so a value from the
        // previous intent is not reused.
        setIntent(intent);
        mOpenModePath = null;
        addObservable();
        getPathFromIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes the current path to the welcome route under the extra that initMediaData reads as
        // its fallback, then finishes.
        if (AppSettings.isFirstAuthDenied()) {
            ARouter.getInstance().build("/app/WelcomeActivity").withString("all_category_open_mode_path", mOpenModePath).navigation(SinglePathPrevActivity.this);
            finish();
        }
        // Runs even after the check above, so finish can be called twice when both conditions
        // hold.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            finish();
        }
    }

    @Override
    public void videoPlayClick(@org.jetbrains.annotations.NotNull MediaDataWithParam mediaData) {
        Intrinsics.checkNotNullParameter(mediaData, "mediaData");
        AlbumRouter2.openVideoPlayer(SinglePathPrevActivity.this, mediaData.getName(), mediaData.getPath(), false, 0);
    }
}
