/*
 * Holds final references to the seventeen views of the activity_fast_clean layout, whose root is a
 * CoordinatorLayout. The usual path is inflate, which builds the view tree from the layout and
 * passes it to bind; bind looks up each child by id and hands the results to the constructor. bind
 * can also be called directly on a tree of that layout that was inflated elsewhere. If any of the
 * sixteen child ids is missing, bind throws instead of returning a partial binding, and getRoot
 * returns the top of the tree.
 */
package com.pelvivel.goldmanager.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.goldmanager.clean.R;

public final class ActivityFastCleanBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to CoordinatorLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so changing the
   * visibility of one of these three Groups affects all of their members together.
   */
  @NonNull
  public final Group groupCleanAnim;

  @NonNull
  public final Group groupScanningSize;

  @NonNull
  public final Group groupTotalSize;

  @NonNull
  public final ImageView ivBackClean;

  @NonNull
  public final ImageView ivBgTrashSize;

  @NonNull
  public final LottieAnimationView lavClean;

  @NonNull
  public final LottieAnimationView lavCleanBg;

  @NonNull
  public final LinearLayout llTrashCleanTitle;

  @NonNull
  public final LinearLayoutCompat llTrashList;

  @NonNull
  public final RecyclerView rvFastClean;

  @NonNull
  public final TextView tvFastClean;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTrashSize;

  @NonNull
  public final TextView tvTrashSizeTotal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTotal;

  /**
   * The constructor only stores its arguments and checks nothing, so it will not catch views that
   * come from different trees. bind is the path that ensures every view comes from one root.
   */
  public ActivityFastCleanBinding(@NonNull CoordinatorLayout rootView, @NonNull Group groupCleanAnim,
      @NonNull Group groupScanningSize, @NonNull Group groupTotalSize, @NonNull ImageView ivBackClean,
      @NonNull ImageView ivBgTrashSize, @NonNull LottieAnimationView lavClean,
      @NonNull LottieAnimationView lavCleanBg, @NonNull LinearLayout llTrashCleanTitle,
      @NonNull LinearLayoutCompat llTrashList, @NonNull RecyclerView rvFastClean,
      @NonNull TextView tvFastClean, @NonNull TextView tvTitleTotal, @NonNull TextView tvTrashSize,
      @NonNull TextView tvTrashSizeTotal, @NonNull TextView tvUnit, @NonNull TextView tvUnitTotal) {
    this.rootView = rootView;
    this.groupCleanAnim = groupCleanAnim;
    this.groupScanningSize = groupScanningSize;
    this.groupTotalSize = groupTotalSize;
    this.ivBackClean = ivBackClean;
    this.ivBgTrashSize = ivBgTrashSize;
    this.lavClean = lavClean;
    this.lavCleanBg = lavCleanBg;
    this.llTrashCleanTitle = llTrashCleanTitle;
    this.llTrashList = llTrashList;
    this.rvFastClean = rvFastClean;
    this.tvFastClean = tvFastClean;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTrashSize = tvTrashSize;
    this.tvTrashSizeTotal = tvTrashSizeTotal;
    this.tvUnit = tvUnit;
    this.tvUnitTotal = tvUnitTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is requested. With true,
    // LayoutInflater would return the parent rather than the layout's own root, and bind must cast
    // the layout's root. Passing parent still gives the root layout params from it.
    View root = inflater.inflate(R.layout.activity_fast_clean, parent, false);
    // When attachToParent is true, parent must not be null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and the lookups run in field order.
   * rootView must be the layout's CoordinatorLayout root.
   */
  @NonNull
  public static ActivityFastCleanBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, for the error message
    String id;
    // The labelled block lets any failed lookup jump past the return straight to the throw, with
    // id still naming the view that was just missed. Lookups after the first miss are skipped.
    missingId: {
      id = "groupCleanAnim";
      Group groupCleanAnim = rootView.findViewById(R.id.groupCleanAnim);
      if (groupCleanAnim == null) {
        break missingId;
      }

      id = "groupScanningSize";
      Group groupScanningSize = rootView.findViewById(R.id.groupScanningSize);
      if (groupScanningSize == null) {
        break missingId;
      }

      id = "groupTotalSize";
      Group groupTotalSize = rootView.findViewById(R.id.groupTotalSize);
      if (groupTotalSize == null) {
        break missingId;
      }

      id = "ivBackClean";
      ImageView ivBackClean = rootView.findViewById(R.id.ivBackClean);
      if (ivBackClean == null) {
        break missingId;
      }

      id = "ivBgTrashSize";
      ImageView ivBgTrashSize = rootView.findViewById(R.id.ivBgTrashSize);
      if (ivBgTrashSize == null) {
        break missingId;
      }

      id = "lavClean";
      LottieAnimationView lavClean = rootView.findViewById(R.id.lavClean);
      if (lavClean == null) {
        break missingId;
      }

      id = "lavCleanBg";
      LottieAnimationView lavCleanBg = rootView.findViewById(R.id.lavCleanBg);
      if (lavCleanBg == null) {
        break missingId;
      }

      id = "llTrashCleanTitle";
      LinearLayout llTrashCleanTitle = rootView.findViewById(R.id.llTrashCleanTitle);
      if (llTrashCleanTitle == null) {
        break missingId;
      }

      id = "llTrashList";
      LinearLayoutCompat llTrashList = rootView.findViewById(R.id.llTrashList);
      if (llTrashList == null) {
        break missingId;
      }

      id = "rvFastClean";
      RecyclerView rvFastClean = rootView.findViewById(R.id.rvFastClean);
      if (rvFastClean == null) {
        break missingId;
      }

      id = "tvFastClean";
      TextView tvFastClean = rootView.findViewById(R.id.tvFastClean);
      if (tvFastClean == null) {
        break missingId;
      }

      id = "tvTitleTotal";
      TextView tvTitleTotal = rootView.findViewById(R.id.tvTitleTotal);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = "tvTrashSize";
      TextView tvTrashSize = rootView.findViewById(R.id.tvTrashSize);
      if (tvTrashSize == null) {
        break missingId;
      }

      id = "tvTrashSizeTotal";
      TextView tvTrashSizeTotal = rootView.findViewById(R.id.tvTrashSizeTotal);
      if (tvTrashSizeTotal == null) {
        break missingId;
      }

      id = "tvUnit";
      TextView tvUnit = rootView.findViewById(R.id.tvUnit);
      if (tvUnit == null) {
        break missingId;
      }

      id = "tvUnitTotal";
      TextView tvUnitTotal = rootView.findViewById(R.id.tvUnitTotal);
      if (tvUnitTotal == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned non-null. The cast throws a
      // ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityFastCleanBinding((CoordinatorLayout) rootView, groupCleanAnim,
          groupScanningSize, groupTotalSize, ivBackClean, ivBgTrashSize, lavClean, lavCleanBg,
          llTrashCleanTitle, llTrashList, rvFastClean, tvFastClean, tvTitleTotal, tvTrashSize,
          tvTrashSizeTotal, tvUnit, tvUnitTotal);
    }
    // For example, if groupCleanAnim is found but groupScanningSize is not, id was last set to
    // "groupScanningSize", so the message reads "Missing required view with ID:
    // groupScanningSize".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
