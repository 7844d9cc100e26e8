/*
 * Binds the nine-crop list item, a layout whose root is a WrapRoundedImageView and which also
 * resolves an item_image view of the same type. The inflate methods inflate the layout detached
 * and pass its root to bind, which resolves item_image and builds the binding, or throws naming
 * the missing field.
 */
package com.pelvivel.tools.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.tools.photo.R;
import com.pelvivel.tools.photo.ui.view.WrapRoundedImageView;

public final class TphListItemNineCropBinding implements ViewBinding {
    @NonNull
    public final WrapRoundedImageView rootView;

    @NonNull
    public final WrapRoundedImageView itemImage;

    public TphListItemNineCropBinding(@NonNull WrapRoundedImageView rootView,
            @NonNull WrapRoundedImageView itemImage) {
        this.rootView = rootView;
        this.itemImage = itemImage;
    }

    @Override
    @NonNull public WrapRoundedImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static TphListItemNineCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TphListItemNineCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment would return the parent rather than the root, so the root is
        // added by hand; this needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tph_list_item_nine_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TphListItemNineCropBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // findViewById also checks the root's own id, so itemImage can be the root view itself
            // when the root carries item_image.
            WrapRoundedImageView itemImage = rootView.findViewById(R.id.item_image);
            if (itemImage == null) {
                missingId = "itemImage";
                break missingId;
            }

            // A root of any other type fails this cast with a ClassCastException.
            return new TphListItemNineCropBinding((WrapRoundedImageView) rootView, itemImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
