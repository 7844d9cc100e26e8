/*
 * Binds the add-image list item, whose root is a RoundAddImgLayout holding one image view. Both
 * inflate methods end in bind, which finds the item_add view and returns the binding, or throws a
 * NullPointerException naming the missing field.
 */
package com.pelvivel.tools.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.photo.R;
import com.pelvivel.tools.photo.ui.view.RoundAddImgLayout;

public final class TphListItemAddImgBinding implements ViewBinding {
    @NonNull
    public final RoundAddImgLayout rootView;

    @NonNull
    public final ImageView itemAdd;

    public TphListItemAddImgBinding(@NonNull RoundAddImgLayout rootView,
            @NonNull ImageView itemAdd) {
        this.rootView = rootView;
        this.itemAdd = itemAdd;
    }

    @Override
    @NonNull public RoundAddImgLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TphListItemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TphListItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, which would then return the parent; the root is
        // added by hand so bind gets the layout's own root, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tph_list_item_add_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TphListItemAddImgBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            ImageView itemAdd = rootView.findViewById(R.id.item_add);
            if (itemAdd == null) {
                missingId = "itemAdd";
                break missingId;
            }

            // The root passed in must itself be a RoundAddImgLayout, otherwise this cast throws a
            // ClassCastException.
            return new TphListItemAddImgBinding((RoundAddImgLayout) rootView, itemAdd);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
