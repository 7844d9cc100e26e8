/*
 * Shows a custom toast built from an inflated layout with an optional icon and a message text,
 * reached directly, by string resource, or through a bitmask-driven defaults wrapper.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.agile.frame.R;
import com.agile.frame.app.BaseApplication;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class ToastHelper2 {

public static final void showToast(int res) {
   String string = BaseApplication.getContext().getString(res);
   // Mask 6 sets bits 2 and 4, so the wrapper resets both the icon flag and the icon resource,
   // giving a text-only toast.
   showIconToast$default(string, false, 0, 6, null);
}

/**
 * Bit 2 of i2 replaces z with false and bit 4 replaces i with 0; obj is ignored.
 */
public static void showIconToast$default(String str, boolean z, int i, int i2, Object obj) {
   if ((i2 & 2) != 0) {
      z = false;
   }
   if ((i2 & 4) != 0) {
      i = 0;
   }
   showIconToast(str, z, i);
}

public static final void showIconToast(@Nullable String str, boolean z) {
   showIconToast(str, z, 0);
}

public static final void showIconToast(@Nullable String str, boolean z, @DrawableRes int i) {
   try {
      ToastUtils toastUtils = ToastUtils.make();
      Intrinsics.checkNotNullExpressionValue(toastUtils, "ToastUtils.make()");
      View inflate = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_toast_oval, null);
      ImageView findViewById = (ImageView) inflate.findViewById(R.id.img_icon);
      TextView findViewById2 = (TextView) inflate.findViewById(R.id.tv_msg);
      if (z) {
         // An icon id of 0 leaves whatever image the layout already holds while still making it
         // visible.
         if (i != 0) {
            findViewById.setImageResource(i);
         }
         Intrinsics.checkNotNullExpressionValue(findViewById, "imgIcon");
         findViewById.setVisibility(View.VISIBLE);
      } else {
         Intrinsics.checkNotNullExpressionValue(findViewById, "imgIcon");
         findViewById.setVisibility(View.GONE);
      }
      Intrinsics.checkNotNullExpressionValue(findViewById2, "tvMessage");
      findViewById2.setText(str);
      toastUtils.show(inflate);
   } catch (Exception e) {
      e.printStackTrace();
   }
}
}
