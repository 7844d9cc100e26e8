/*
 * Binds the picture list item: a ConstraintLayout root with a delete icon and a rounded image. The
 * inflate methods inflate it detached and hand the root to bind, which looks up the two children
 * in a fixed order, delete icon first, and either builds the binding or throws a
 * NullPointerException naming the first field it could not find.
 */
package com.pelvivel.tools.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.photo.R;
import com.pelvivel.tools.photo.ui.view.WrapRoundedImageView;

public final class TphListItemPictureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemDelete;

    @NonNull
    public final WrapRoundedImageView itemImage;

    public TphListItemPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemDelete, @NonNull WrapRoundedImageView itemImage) {
        this.rootView = rootView;
        this.itemDelete = itemDelete;
        this.itemImage = itemImage;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TphListItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TphListItemPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, because attaching would return the parent rather than the
        // inflated root; when attachToParent is true the root is added by hand, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.tph_list_item_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TphListItemPictureBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            ImageView itemDelete = rootView.findViewById(R.id.item_delete);
            if (itemDelete == null) {
                missingId = "itemDelete";
                break missingId;
            }

            // Reached only once item_delete was found, so when both views are absent the message
            // names itemDelete.
            WrapRoundedImageView itemImage = rootView.findViewById(R.id.item_image);
            if (itemImage == null) {
                missingId = "itemImage";
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new TphListItemPictureBinding((ConstraintLayout) rootView, itemDelete, itemImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
