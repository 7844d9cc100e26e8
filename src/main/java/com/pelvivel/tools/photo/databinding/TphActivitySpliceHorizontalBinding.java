/*
 * Binds the horizontal splice layout, holding its LinearLayoutCompat root, an inner
 * LinearLayoutCompat container and a save button. inflate loads the layout unattached and passes
 * its root to bind. bind finds llContainer and then saveNow, and throws a NullPointerException
 * naming the first one missing.
 */
package com.pelvivel.tools.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.photo.R;

public final class TphActivitySpliceHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatButton saveNow;

  public TphActivitySpliceHorizontalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull AppCompatButton saveNow) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.saveNow = saveNow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TphActivitySpliceHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TphActivitySpliceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the attach flag is false, root is the layout's own root, not parent. Attaching
    // happens below only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.tph_activity_splice_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TphActivitySpliceHorizontalBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set just before each lookup, so a missing ll_container reports "llContainer"
    // and skips the saveNow search entirely.
    missingId: {
      id = R.id.ll_container;
      missingId = "llContainer";
      LinearLayoutCompat llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.save_now;
      missingId = "saveNow";
      AppCompatButton saveNow = rootView.findViewById(id);
      if (saveNow == null) {
        break missingId;
      }

      // rootView and llContainer share a type but are distinct views: the cast turns the root into
      // the rootView field, and the container comes from its own lookup.
      return new TphActivitySpliceHorizontalBinding((LinearLayoutCompat) rootView, llContainer,
          saveNow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
