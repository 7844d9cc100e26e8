package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvivel.photo.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(bv = {1, 0, 3},
    d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u0002:\u0002\u0016\u0017B\u0019\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007B#\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\b\u001a\u0004\u0018\u00010\t\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\nB!\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u000b\u001a\u00020\f\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\rB)\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u000e\u001a\u00020\f\u0012\u0006\u0010\u000b\u001a\u00020\f\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u000fJ\b\u0010\u0011\u001a\u00020\u0012H\u0002J\u0010\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0015H\u0016R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018",
    d2 = {"Lcom/pelvivel/photo/picker/widget/TakePhotoDialog;",
      "Landroid/app/Dialog;",
      "Landroid/view/View$OnClickListener;",
      "context",
      "Landroid/content/Context;",
      "listener",
      "Lcom/pelvivel/photo/picker/widget/TakePhotoDialog$OnPhotoDialogClickListener;",
      "(Landroid/content/Context;Lcom/pelvivel/photo/picker/widget/TakePhotoDialog$OnPhotoDialogClickListener;)V",
      "title",
      "",
      "(Landroid/content/Context;Ljava/lang/String;Lcom/pelvivel/photo/picker/widget/TakePhotoDialog$OnPhotoDialogClickListener;)V",
      "isShowPickPhoto",
      "",
      "(Landroid/content/Context;ZLcom/pelvivel/photo/picker/widget/TakePhotoDialog$OnPhotoDialogClickListener;)V",
      "isShowTakePhoto",
      "(Landroid/content/Context;ZZLcom/pelvivel/photo/picker/widget/TakePhotoDialog$OnPhotoDialogClickListener;)V",
      "onTakeClickListener",
      "init",
      "",
      "onClick",
      "v",
      "Landroid/view/View;",
      "Actions",
      "OnPhotoDialogClickListener",
      "photolib_release"
    },
    k = 1,
    mv = {1, 4, 2})
public final class TakePhotoDialog extends Dialog implements View.OnClickListener {
  public boolean isShowTakePhoto = true;

  public boolean isShowPickPhoto = true;

  public String title;

  public OnPhotoDialogClickListener listener;

  public TakePhotoDialog(@NotNull Context context, @Nullable OnPhotoDialogClickListener listener) {
    super(context, R.style.dialog_theme_no_full);
    this.listener = listener;
    init();
  }

  public TakePhotoDialog(@NotNull Context context, @Nullable String title,
                         @Nullable OnPhotoDialogClickListener listener) {
    super(context, R.style.dialog_theme_no_full);
    this.title = title;
    this.listener = listener;
    init();
  }

  public TakePhotoDialog(@NotNull Context context,
                         boolean isShowPickPhoto, @Nullable OnPhotoDialogClickListener listener) {
    super(context, R.style.dialog_theme_no_full);
    this.isShowPickPhoto = isShowPickPhoto;
    this.listener = listener;
    init();
  }

  public TakePhotoDialog(@NotNull Context context, boolean isShowTakePhoto, boolean isShowPickPhoto,
                         @Nullable OnPhotoDialogClickListener listener) {
    super(context, R.style.dialog_theme_no_full);
    this.isShowTakePhoto = isShowTakePhoto;
    this.isShowPickPhoto = isShowPickPhoto;
    this.listener = listener;
    init();
  }

  private void init() {
    setContentView(R.layout.dialog_take_photo);

    ((AppCompatTextView) findViewById(R.id.tv_take_photo)).setOnClickListener(this);
    ((AppCompatTextView) findViewById(R.id.tv_pick_photo)).setOnClickListener(this);
    findViewById(R.id.tv_photo_dailog_cancel).setOnClickListener(this);
    findViewById(R.id.tv_take_photo).setVisibility(isShowTakePhoto ? View.VISIBLE : View.GONE);
    findViewById(R.id.tv_pick_photo).setVisibility(isShowPickPhoto ? View.VISIBLE : View.GONE);
    if (title != null && !title.isEmpty()) {
      ((TextView) findViewById(R.id.tv_photo_dialog_title)).setText(title);
      findViewById(R.id.tv_photo_dialog_title).setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onClick(@NotNull View v) {
    if (listener == null) {
      return;
    }
    int id = v.getId();
    if (id == R.id.tv_take_photo) {
      if (listener != null) {
        listener.onAction(Action.TAKE);
      }
    } else if (id == R.id.tv_pick_photo) {
      if (listener != null) {
        listener.onAction(Action.PICK);
      }
    } else if (id == R.id.tv_photo_dailog_cancel) {
      if (listener != null) {
        listener.onAction(Action.CANCEL);
      }
    }
  }

  public interface OnPhotoDialogClickListener {
    void onAction(@NotNull Action action);
  }

  public enum Action {
    TAKE, PICK, CANCEL
  }
}
