/*
 * Maps the activity_hold_barrage layout onto eleven typed child-view fields plus its
 * LinearLayoutCompat root. Either inflate overload builds the tree and hands its root to bind.
 * Bind looks up the children in a fixed order, stops and throws at the first absent one, and
 * otherwise passes all of them to the constructor. Callers then reach the edit field, buttons,
 * radio controls, seek bars and labels through public final fields that never change after
 * construction.
 */
package com.pelvivel.tools.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.other.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityHoldBarrageBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout and the value of getRoot. Bind fills it by casting the
   * view it is given, not by an ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EditText barrageContent;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final RadioButton scrollBarrage;

  @NonNull
  public final RadioGroup scrollMode;

  @NonNull
  public final IndicatorSeekBar scrollSpeedSeekBar;

  @NonNull
  public final AppCompatButton showBarrage;

  @NonNull
  public final RadioButton staticBarrage;

  @NonNull
  public final IndicatorSeekBar textSizeSeekBar;

  @NonNull
  public final TextView tvCurrentTextSize;

  @NonNull
  public final TextView tvScrollSpeed;

  @NonNull
  public final TextView tvTextSize;

  /**
   * The constructor takes views that are already resolved and checks none of them itself; bind is
   * the path that makes sure none is null.
   */
  public ActivityHoldBarrageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText barrageContent, @NonNull AppCompatButton btnDelete,
      @NonNull RadioButton scrollBarrage, @NonNull RadioGroup scrollMode,
      @NonNull IndicatorSeekBar scrollSpeedSeekBar, @NonNull AppCompatButton showBarrage,
      @NonNull RadioButton staticBarrage, @NonNull IndicatorSeekBar textSizeSeekBar,
      @NonNull TextView tvCurrentTextSize, @NonNull TextView tvScrollSpeed,
      @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.barrageContent = barrageContent;
    this.btnDelete = btnDelete;
    this.scrollBarrage = scrollBarrage;
    this.scrollMode = scrollMode;
    this.scrollSpeedSeekBar = scrollSpeedSeekBar;
    this.showBarrage = showBarrage;
    this.staticBarrage = staticBarrage;
    this.textSizeSeekBar = textSizeSeekBar;
    this.tvCurrentTextSize = tvCurrentTextSize;
    this.tvScrollSpeed = tvScrollSpeed;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoldBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root has no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoldBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attachment
    // happens in the next step instead. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hold_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoldBarrageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception names the missing view.
    String missingId;
    missingId: {
      missingId = "barrageContent";
      // Resource IDs here are snake_case while the field names and exception text are camel case,
      // so a failure here reports barrageContent, not barrage_content.
      EditText barrageContent = rootView.findViewById(R.id.barrage_content);
      if (barrageContent == null) {
        break missingId;
      }

      missingId = "btnDelete";
      // Each assignment narrows findViewById's generic result to the declared type. A view of
      // another class carrying this ID therefore fails with ClassCastException instead of the
      // missing-view message.
      AppCompatButton btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      missingId = "scrollBarrage";
      RadioButton scrollBarrage = rootView.findViewById(R.id.scroll_barrage);
      if (scrollBarrage == null) {
        break missingId;
      }

      missingId = "scrollMode";
      RadioGroup scrollMode = rootView.findViewById(R.id.scroll_mode);
      if (scrollMode == null) {
        break missingId;
      }

      missingId = "scrollSpeedSeekBar";
      IndicatorSeekBar scrollSpeedSeekBar = rootView.findViewById(R.id.scroll_speed_seek_bar);
      if (scrollSpeedSeekBar == null) {
        break missingId;
      }

      missingId = "showBarrage";
      AppCompatButton showBarrage = rootView.findViewById(R.id.show_barrage);
      if (showBarrage == null) {
        break missingId;
      }

      missingId = "staticBarrage";
      RadioButton staticBarrage = rootView.findViewById(R.id.static_barrage);
      if (staticBarrage == null) {
        break missingId;
      }

      missingId = "textSizeSeekBar";
      IndicatorSeekBar textSizeSeekBar = rootView.findViewById(R.id.text_size_seek_bar);
      if (textSizeSeekBar == null) {
        break missingId;
      }

      missingId = "tvCurrentTextSize";
      TextView tvCurrentTextSize = rootView.findViewById(R.id.tv_current_text_size);
      if (tvCurrentTextSize == null) {
        break missingId;
      }

      missingId = "tvScrollSpeed";
      // Unlike the snake_case IDs above, tvScrollSpeed and tvTextSize are camel-case resource IDs
      // and must match the layout's spelling exactly.
      TextView tvScrollSpeed = rootView.findViewById(R.id.tvScrollSpeed);
      if (tvScrollSpeed == null) {
        break missingId;
      }

      missingId = "tvTextSize";
      TextView tvTextSize = rootView.findViewById(R.id.tvTextSize);
      if (tvTextSize == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayoutCompat; it runs only after
      // all eleven lookups have found their views.
      return new ActivityHoldBarrageBinding((LinearLayoutCompat) rootView, barrageContent,
          btnDelete, scrollBarrage, scrollMode, scrollSpeedSeekBar, showBarrage, staticBarrage,
          textSizeSeekBar, tvCurrentTextSize, tvScrollSpeed, tvTextSize);
    }
    // This line is only reached by a break. For example, if show_barrage is absent, the five
    // earlier lookups succeed and the message ends in showBarrage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
