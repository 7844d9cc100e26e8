package com.pelvivel.tools.photo.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.common.ui.dialog.SimpleCommonDialog;
import com.pelvivel.tools.photo.adapter.PictureListAdapter;
import com.pelvivel.tools.photo.ui.activity.base.TphBaseActivity;
import com.pelvivel.tools.photo.ui.view.RecyclerViewDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LogUtils;
import unnamed.PhotoPicker;
import unnamed.PictureResultParser;
import kotlin.Unit;

public final class SpliceListActivity extends TphBaseActivity {
    @NotNull
    public static final SpliceListActivity.Companion Companion = new SpliceListActivity.Companion(null);
    @NotNull
    public static List<String> picturePathList = new ArrayList<>();
    @NotNull
    public static List<Uri> pictureUriList = new ArrayList<>();
    public PictureListAdapter pictureListAdapter;
    // 0 = horizontal splice, 1 = vertical splice
    public int spliceMode;

    public SpliceListActivity() {
        super(com.pelvivel.tools.photo.R.layout.tph_activity_splice_list, "\u56fe\u7247\u62fc\u63a5");
    }

    public static final int access$getSpliceMode$p(SpliceListActivity activity) {
        return activity.spliceMode;
    }

    public static final void access$setPictureListAdapter$p(SpliceListActivity activity,
            PictureListAdapter pictureListAdapter) {
        activity.pictureListAdapter = pictureListAdapter;
    }

    private final void startSpliceActivity() {
        if (picturePathList.isEmpty()) {
            return;
        }
        int spliceMode = this.spliceMode;
        if (spliceMode != 0) {
            if (spliceMode == 1) {
                startActivity(new Intent(this, SpliceVerticalActivity.class));
            }
        } else {
            startActivity(new Intent(this, SpliceHorizontalActivity.class));
        }
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 is the request code used when opening the picture picker
        if (requestCode == 23 && resultCode == -1) {
            List<Uri> uris = PictureResultParser.obtainUriResult(data);
            SpliceListActivity.pictureUriList.clear();
            List<Uri> pictureUriList = SpliceListActivity.pictureUriList;
            Intrinsics.checkNotNullExpressionValue(uris, "uris");
            pictureUriList.addAll(uris);
            List<String> paths = PictureResultParser.obtainPathResult(data);
            SpliceListActivity.picturePathList.clear();
            List<String> picturePathList = SpliceListActivity.picturePathList;
            Intrinsics.checkNotNullExpressionValue(paths, "paths");
            picturePathList.addAll(paths);
            RecyclerView.Adapter pictureListAdapter = this.pictureListAdapter;
            if (pictureListAdapter != null) {
                pictureListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        final class ExitConfirmAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                SpliceListActivity.this.finish();
            }

            public ExitConfirmAction() {
                super(0);
            }
        }
        SimpleCommonDialog.Companion.createWithDefaults(SimpleCommonDialog.Companion, this, "\u63d0\u793a",
                "\u786e\u5b9a\u9000\u51fa\u62fc\u63a5\uff0c\u9000\u51fa\u540e\uff0c\u5c06\u6e05\u7a7a\u5df2\u9009\u62e9\u56fe\u7247",
                true, new ExitConfirmAction(), null, 32, null).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pictureUriList.clear();
        picturePathList.clear();
    }

    @Override
    public void setupData() {
        ((RecyclerView) findViewById(com.pelvivel.tools.photo.R.id.pictureListView))
                .addItemDecoration(new RecyclerViewDividerItemDecoration(0.0F, 1, null));
        final class AddPictureAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                final class PickPicturesAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        PhotoPicker.openPickerWithDefaults(PhotoPicker.INSTANCE, SpliceListActivity.this, 9, 23, null,
                                SpliceListActivity.Companion.getPictureUriList(), null, false, 40, null);
                    }

                    public PickPicturesAction() {
                        super(0);
                    }
                }
                SpliceListActivity.this.checkStoragePermission(new PickPicturesAction());
            }

            public AddPictureAction() {
                super(0);
            }
        }
        final class RemovePictureAction extends Lambda implements Function1 {
            public final void onRemove(int position) {
                LogUtils.log("adapterPosition = " + position);
                if (SpliceListActivity.Companion.getPicturePathList().contains(SpliceListActivity.Companion.getPicturePathList().get(position))) {
                    SpliceListActivity.Companion.getPicturePathList().remove(SpliceListActivity.Companion.getPicturePathList().get(position));
                    RecyclerView.Adapter adapter = SpliceListActivity.this.pictureListAdapter;
                    if (adapter != null) {
                        adapter.notifyItemRemoved(position);
                    }
                }
                if (SpliceListActivity.Companion.getPictureUriList().contains(SpliceListActivity.Companion.getPictureUriList().get(position))) {
                    SpliceListActivity.Companion.getPictureUriList().remove(SpliceListActivity.Companion.getPictureUriList().get(position));
                }
                if (SpliceListActivity.Companion.getPicturePathList().isEmpty()) {
                    SpliceListActivity.this.finish();
                }
            }

            @Override
            public Object invoke(Object o) {
                onRemove(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public RemovePictureAction() {
                super(1);
            }
        }
        pictureListAdapter = new PictureListAdapter(picturePathList, new AddPictureAction(), new RemovePictureAction());
        RecyclerView view = (RecyclerView) findViewById(com.pelvivel.tools.photo.R.id.pictureListView);
        Intrinsics.checkNotNullExpressionValue(view, "pictureListView");
        view.setAdapter(pictureListAdapter);
    }

    @Override
    public void setupListener() {
        ((RadioGroup) findViewById(com.pelvivel.tools.photo.R.id.rg_splice_mode))
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                SpliceListActivity.this.spliceMode = checkedId != com.pelvivel.tools.photo.R.id.rb_horizontal_splice
                        && checkedId == com.pelvivel.tools.photo.R.id.rb_vertical_splice ? 1 : 0;
            }
        });
        ((AppCompatButton) findViewById(com.pelvivel.tools.photo.R.id.start_splice))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpliceListActivity.this.startSpliceActivity();
            }
        });
        ImageView view = (ImageView) findViewById(com.pelvivel.tools.photo.R.id.toolbar_icon);
        Intrinsics.checkNotNullExpressionValue(view, "toolbarIcon");
        view.setVisibility(0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                final class ClearConfirmAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        SpliceListActivity.Companion.getPictureUriList().clear();
                        SpliceListActivity.Companion.getPicturePathList().clear();
                        RecyclerView.Adapter adapter = SpliceListActivity.this.pictureListAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        SpliceListActivity.this.finish();
                    }

                    public ClearConfirmAction() {
                        super(0);
                    }
                }
                SimpleCommonDialog.Companion.createWithDefaults(SimpleCommonDialog.Companion, SpliceListActivity.this, "\u63d0\u793a",
                        "\u786e\u5b9a\u8981\u6e05\u7a7a\u5217\u8868\u4e2d\u5df2\u6dfb\u52a0\u7684\u56fe\u7247\u5417\uff1f",
                        true, new ClearConfirmAction(), null, 32, null).show();
            }
        });
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final List<String> getPicturePathList() {
            return SpliceListActivity.picturePathList;
        }

        @NotNull
        public final List<Uri> getPictureUriList() {
            return SpliceListActivity.pictureUriList;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setPicturePathList(@NotNull List<String> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            SpliceListActivity.picturePathList = list;
        }

        public final void setPictureUriList(@NotNull List<Uri> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            SpliceListActivity.pictureUriList = list;
        }
    }
}
