/*
 * Holds typed references to the views of the random number screen: min and max number inputs, a
 * count seek bar with its label and container, generate and copy buttons, a FlexboxLayout and a
 * result container. inflate turns the layout into a view tree and passes it to bind, which looks
 * up the nine child IDs one after another. The holder is built only when every lookup returns a
 * view; otherwise a NullPointerException names the first ID that failed. The two inflate overloads
 * differ only in whether a parent is supplied.
 */
package com.pelvivel.tools.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.other.R;
import com.google.android.flexbox.FlexboxLayout;
import com.warkiz.widget.IndicatorSeekBar;

public final class TotherRandomNumberActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton copyRandom;

  @NonNull
  public final EditText etInputMaxNumber;

  @NonNull
  public final EditText etInputMinNumber;

  @NonNull
  public final FlexboxLayout fbl;

  @NonNull
  public final AppCompatButton generateRandom;

  @NonNull
  public final IndicatorSeekBar randomCountSeekBar;

  @NonNull
  public final ConstraintLayout randomResultLayout;

  @NonNull
  public final LinearLayoutCompat seekBarLayout;

  @NonNull
  public final TextView tvRandomNumCount;

  public TotherRandomNumberActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton copyRandom, @NonNull EditText etInputMaxNumber,
      @NonNull EditText etInputMinNumber, @NonNull FlexboxLayout fbl,
      @NonNull AppCompatButton generateRandom, @NonNull IndicatorSeekBar randomCountSeekBar,
      @NonNull ConstraintLayout randomResultLayout, @NonNull LinearLayoutCompat seekBarLayout,
      @NonNull TextView tvRandomNumCount) {
    this.rootView = rootView;
    this.copyRandom = copyRandom;
    this.etInputMaxNumber = etInputMaxNumber;
    this.etInputMinNumber = etInputMinNumber;
    this.fbl = fbl;
    this.generateRandom = generateRandom;
    this.randomCountSeekBar = randomCountSeekBar;
    this.randomResultLayout = randomResultLayout;
    this.seekBarLayout = seekBarLayout;
    this.tvRandomNumCount = tvRandomNumCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TotherRandomNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the returned root is detached and has
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotherRandomNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here. The third argument stays false so
    // that attaching is controlled by the check below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tother_random_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotherRandomNumberActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Lookups run in the order the fields are declared. For example, if both etInputMaxNumber and
    // tvRandomNumCount are absent, the exception names etInputMaxNumber.
    missingId: {
      missingId = "copyRandom";
      AppCompatButton copyRandom = rootView.findViewById(R.id.copy_random);
      if (copyRandom == null) {
        break missingId;
      }

      missingId = "etInputMaxNumber";
      EditText etInputMaxNumber = rootView.findViewById(R.id.et_input_max_number);
      if (etInputMaxNumber == null) {
        break missingId;
      }

      missingId = "etInputMinNumber";
      EditText etInputMinNumber = rootView.findViewById(R.id.et_input_min_number);
      if (etInputMinNumber == null) {
        break missingId;
      }

      missingId = "fbl";
      FlexboxLayout fbl = rootView.findViewById(R.id.fbl);
      if (fbl == null) {
        break missingId;
      }

      missingId = "generateRandom";
      AppCompatButton generateRandom = rootView.findViewById(R.id.generate_random);
      if (generateRandom == null) {
        break missingId;
      }

      missingId = "randomCountSeekBar";
      IndicatorSeekBar randomCountSeekBar = rootView.findViewById(R.id.random_count_seek_bar);
      if (randomCountSeekBar == null) {
        break missingId;
      }

      missingId = "randomResultLayout";
      ConstraintLayout randomResultLayout = rootView.findViewById(R.id.random_result_layout);
      if (randomResultLayout == null) {
        break missingId;
      }

      missingId = "seekBarLayout";
      LinearLayoutCompat seekBarLayout = rootView.findViewById(R.id.seek_bar_layout);
      if (seekBarLayout == null) {
        break missingId;
      }

      missingId = "tvRandomNumCount";
      TextView tvRandomNumCount = rootView.findViewById(R.id.tv_random_num_count);
      if (tvRandomNumCount == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the @NonNull constructor parameters. The
      // cast requires the root to be a LinearLayoutCompat.
      return new TotherRandomNumberActivityBinding((LinearLayoutCompat) rootView, copyRandom,
          etInputMaxNumber, etInputMinNumber, fbl, generateRandom, randomCountSeekBar,
          randomResultLayout, seekBarLayout, tvRandomNumCount);
    }
    // String.concat appends the field name, giving for example "Missing required view with ID:
    // fbl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
