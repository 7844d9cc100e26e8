/*
 * Lets the user pick one picture, shows it under the nine-grid overlay, and cuts it into tiles
 * that NineCropPreviewActivity shows. The add button passes the picker launch to
 * checkStoragePermission. The result arrives in onActivityResult, which decodes the first path and
 * stores the bitmap in picture. The crop button splits a copy of that picture and hands the tiles
 * over through a static setter before starting the preview.
 */
package com.pelvivel.tools.photo.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.tools.photo.R;
import com.pelvivel.tools.photo.databinding.TphActivityNineCropBinding;
import com.pelvivel.tools.photo.ui.activity.base.TphBaseActivity;

import java.util.List;

import kotlin.Unit;
import unnamed.BitmapGridSplitter;
import unnamed.ImageUtils;
import unnamed.PhotoPicker;
import unnamed.PictureResultParser;
import unnamed.ToastHelper;

/**
 * 九宫格切图: pick one picture, see the cutting grid over it, cut it into nine tiles for the preview.
 */
@Route(path = "/tools_photo/tools_nine_crop_picture_activity")
public final class NineCropActivity extends TphBaseActivity {
    /**
     * Request code for the picker, matched in onActivityResult.
     */
    private static final int REQUEST_PICK = 24;
    private TphActivityNineCropBinding binding;
    private Bitmap picture;

    public NineCropActivity() {
        super(R.layout.tph_activity_nine_crop, "九宫格切图");
    }

    @Override
    public void setupData() {
        binding = TphActivityNineCropBinding.bind(findViewById(R.id.nine_crop_root));
    }

    @Override
    public void setupListener() {
        binding.addImage.setOnClickListener(v -> checkStoragePermission(() -> {
            // Asks the picker for one image.
            PhotoPicker.INSTANCE.pickImages(this, 1, REQUEST_PICK);
            return Unit.INSTANCE;
        }));
        binding.floatBtnCrop.setOnClickListener(v -> {
            if (picture == null) {
                ToastHelper.showToastSafely("请先添加图片");
                return;
            }
            // The splitter recycles what it cuts, so it gets a copy and the picture stays on screen.
            List<Bitmap> tiles = BitmapGridSplitter.split(picture.copy(Bitmap.Config.ARGB_8888, false));
            // A null list means the split failed, and the preview is not opened.
            if (tiles == null) {
                ToastHelper.showToastSafely("切图失败，请重新尝试");
                return;
            }
            // The tiles are passed through a static setter before the activity starts, not in the
            // Intent.
            NineCropPreviewActivity.Companion.setBitmapList(tiles);
            startActivity(new Intent(this, NineCropPreviewActivity.class));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            List<String> paths = PictureResultParser.obtainPathResult(data);
            // Only the first path is used; no paths and a file that cannot be decoded both end in
            // the error toast.
            Bitmap bitmap = paths.isEmpty() ? null : ImageUtils.decodeFile(paths.get(0));
            if (bitmap == null) {
                ToastHelper.showToastSafely("图片读取失败");
                return;
            }
            picture = bitmap;
            binding.cropImage.setImageBitmap(bitmap);
            binding.cropImage.setVisibility(View.VISIBLE);
            binding.nineGridView.setVisibility(View.VISIBLE);
            // Once a picture is loaded the add button is hidden, so no other picture can be picked
            // from this screen.
            binding.addImage.setVisibility(View.GONE);
        }
    }
}
