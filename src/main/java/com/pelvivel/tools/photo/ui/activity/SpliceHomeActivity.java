/*
 * Start screen for picture splicing, registered under a router path. Tapping the add_image layout
 * asks for storage permission and then opens the image picker. When the picker returns
 * successfully, the chosen URIs and file paths are copied into the lists held by
 * SpliceListActivity's Companion, and SpliceListActivity is started to use them.
 */
package com.pelvivel.tools.photo.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PhotoPicker;
import unnamed.PictureResultParser;
import kotlin.Unit;

@Route(path = "/tools_photo/tools_picture_splice_activity")
public final class SpliceHomeActivity extends com.pelvivel.tools.photo.ui.activity.base.TphBaseActivity {
    
    public SpliceHomeActivity() {
        // The base activity receives the home layout together with a fixed string.
        super(com.pelvivel.tools.photo.R.layout.tph_activity_slipce_home, "\u56fe\u7247\u62fc\u63a5");
    }
    
    @java.lang.Override()
    public void setupListener() {
        ((LinearLayoutCompat) findViewById(com.pelvivel.tools.photo.R.id.add_image))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the image picker once storage permission is granted.
                final class OpenPicker extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        // 23 is the same value onActivityResult compares requestCode against to
                        // recognise this picker's result; the remaining arguments are passed as
                        // they stand.
                        PhotoPicker.pickImages(PhotoPicker.INSTANCE, SpliceHomeActivity.this, 9, 23, null, null, null, false, 56, null);
                    }

                    public OpenPicker() {
                        super(0);
                    }
                }
                SpliceHomeActivity.this.checkStoragePermission(new OpenPicker());
            }
        });
    }
    
    @java.lang.Override()
    @SuppressLint("NotifyDataSetChanged")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled picks and results for other requests are ignored.
        if (requestCode == 23 && resultCode == -1) {
            List<Uri> uris = PictureResultParser.obtainResult(data);
            // Each list is cleared before the new items are added, so a new pick replaces the
            // previous selection instead of extending it.
            SpliceListActivity.Companion.getPictureUriList().clear();
            List<Uri> uriList = SpliceListActivity.Companion.getPictureUriList();
            uriList.addAll(uris);
            List<String> paths = PictureResultParser.obtainPathResult(data);
            SpliceListActivity.Companion.getPicturePathList().clear();
            List<String> pathList = SpliceListActivity.Companion.getPicturePathList();
            pathList.addAll(paths);
            // Started only after both lists are filled, since SpliceListActivity reads them from
            // its Companion.
            startActivity(new Intent(this, SpliceListActivity.class));
        }
    }
}
