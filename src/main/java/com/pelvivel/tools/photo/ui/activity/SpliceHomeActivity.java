package com.pelvivel.tools.photo.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.Function0;
import unnamed.KotlinMetadata;
import unnamed.Lambda;
import unnamed.PhotoPicker;
import unnamed.PictureResultParser;
import unnamed.Unit;

@Route(path = "/tools_photo/tools_picture_splice_activity")
@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\"\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0015J\b\u0010\n\u001a\u00020\u0004H\u0016\u00a8\u0006\u000b", d2 = {"Lcom/pelvivel/tools/photo/ui/activity/SpliceHomeActivity;", "Lcom/pelvivel/tools/photo/ui/activity/base/TphBaseActivity;", "()V", "onActivityResult", "", "requestCode", "", "resultCode", "data", "Landroid/content/Intent;", "setupListener", "tools_photo_release"}, k = 1, mv = {1, 4, 2})
public final class SpliceHomeActivity extends com.pelvivel.tools.photo.ui.activity.base.TphBaseActivity {
    
    public SpliceHomeActivity() {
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
        if (requestCode == 23 && resultCode == -1) {
            List<Uri> uris = PictureResultParser.obtainResult(data);
            SpliceListActivity.Companion.getUriList().clear();
            List<Uri> uriList = SpliceListActivity.Companion.getUriList();
            uriList.addAll(uris);
            List<String> paths = PictureResultParser.obtainPathResult(data);
            SpliceListActivity.Companion.getPathList().clear();
            List<String> pathList = SpliceListActivity.Companion.getPathList();
            pathList.addAll(paths);
            startActivity(new Intent(this, SpliceListActivity.class));
        }
    }
}
