/*
 * Binds the activity_time_screen layout to nine typed child-view fields under a LinearLayoutCompat
 * root. Either inflate overload builds the tree and calls bind. Bind resolves the children by ID
 * in a fixed order, throws at the first one missing, and otherwise passes them all to the
 * constructor. The fields are final and point into the one tree given to bind, so the binding
 * holds no state of its own beyond those references.
 */
package com.pelvivel.tools.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.goldmanager.tother.ui.view.CircleView;
import com.pelvivel.tools.other.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityTimeScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * backgroundColor is a TextView, while showBackgroundColor is a separate CircleView. The same
   * split applies to textColor and showTextColor.
   */
  @NonNull
  public final TextView backgroundColor;

  @NonNull
  public final AppCompatButton btnShowScreenTime;

  @NonNull
  public final CircleView showBackgroundColor;

  @NonNull
  public final CircleView showTextColor;

  @NonNull
  public final TextView textColor;

  /**
   * textSize and tvTextSize are two distinct TextViews, found by the IDs text_size and
   * tv_text_size. Mixing them up compiles without error, since both have the same type.
   */
  @NonNull
  public final TextView textSize;

  @NonNull
  public final LinearLayoutCompat textSizeLayout;

  @NonNull
  public final IndicatorSeekBar textSizeSeekBar;

  @NonNull
  public final TextView tvTextSize;

  /**
   * The constructor does no checks of its own; bind is what guarantees that every argument was
   * found.
   */
  public ActivityTimeScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView backgroundColor, @NonNull AppCompatButton btnShowScreenTime,
      @NonNull CircleView showBackgroundColor, @NonNull CircleView showTextColor,
      @NonNull TextView textColor, @NonNull TextView textSize,
      @NonNull LinearLayoutCompat textSizeLayout, @NonNull IndicatorSeekBar textSizeSeekBar,
      @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.btnShowScreenTime = btnShowScreenTime;
    this.showBackgroundColor = showBackgroundColor;
    this.showTextColor = showTextColor;
    this.textColor = textColor;
    this.textSize = textSize;
    this.textSizeLayout = textSizeLayout;
    this.textSizeSeekBar = textSizeSeekBar;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; a true attachToParent needs a non-null
    // parent, because the view is added to it on the next line.
    View root = inflater.inflate(R.layout.activity_time_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception names the missing view.
    String missingId;
    missingId: {
      missingId = "backgroundColor";
      TextView backgroundColor = rootView.findViewById(R.id.background_color);
      if (backgroundColor == null) {
        break missingId;
      }

      missingId = "btnShowScreenTime";
      AppCompatButton btnShowScreenTime = rootView.findViewById(R.id.btn_show_screen_time);
      if (btnShowScreenTime == null) {
        break missingId;
      }

      missingId = "showBackgroundColor";
      // The result of findViewById is narrowed to CircleView. If a view of another class carries
      // this ID, the lookup fails with ClassCastException rather than the missing-view message.
      CircleView showBackgroundColor = rootView.findViewById(R.id.show_background_color);
      if (showBackgroundColor == null) {
        break missingId;
      }

      missingId = "showTextColor";
      CircleView showTextColor = rootView.findViewById(R.id.show_text_color);
      if (showTextColor == null) {
        break missingId;
      }

      missingId = "textColor";
      TextView textColor = rootView.findViewById(R.id.text_color);
      if (textColor == null) {
        break missingId;
      }

      missingId = "textSize";
      TextView textSize = rootView.findViewById(R.id.text_size);
      if (textSize == null) {
        break missingId;
      }

      missingId = "textSizeLayout";
      LinearLayoutCompat textSizeLayout = rootView.findViewById(R.id.text_size_layout);
      if (textSizeLayout == null) {
        break missingId;
      }

      missingId = "textSizeSeekBar";
      // The ID text_size_seek_bar also appears in ActivityHoldBarrageBinding, but the lookup
      // searches only the tree passed to bind, so each binding finds its own view.
      IndicatorSeekBar textSizeSeekBar = rootView.findViewById(R.id.text_size_seek_bar);
      if (textSizeSeekBar == null) {
        break missingId;
      }

      missingId = "tvTextSize";
      TextView tvTextSize = rootView.findViewById(R.id.tv_text_size);
      if (tvTextSize == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayoutCompat; it runs only after
      // all nine lookups have succeeded.
      return new ActivityTimeScreenBinding((LinearLayoutCompat) rootView, backgroundColor,
          btnShowScreenTime, showBackgroundColor, showTextColor, textColor, textSize,
          textSizeLayout, textSizeSeekBar, tvTextSize);
    }
    // This line is only reached through a break. For example, if text_color is missing, the first
    // four lookups pass and the message ends in textColor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
