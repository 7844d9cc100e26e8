/*
 * Holds typed references for a list item layout whose root is a Chip, plus the Chip found under
 * the tool_name ID. inflate builds the item view and optionally adds it to a parent. bind then
 * resolves the child Chip and wraps both views.
 */
package com.pelvivel.tools.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.other.R;
import com.google.android.material.chip.Chip;

public final class TotherItemFlexBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip toolName;

  public TotherItemFlexBinding(@NonNull Chip rootView, @NonNull Chip toolName) {
    this.rootView = rootView;
    this.toolName = toolName;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static TotherItemFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotherItemFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the Chip layout params. Attaching happens on
    // the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tother_item_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotherItemFlexBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "toolName";
      Chip toolName = rootView.findViewById(R.id.tool_name);
      if (toolName == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so toolName and rootView are the same Chip if
      // the root carries that ID. The cast requires the root to be a Chip.
      return new TotherItemFlexBinding((Chip) rootView, toolName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
