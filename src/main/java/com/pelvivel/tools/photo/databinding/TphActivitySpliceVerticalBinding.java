/*
 * Gives typed access to the views of the vertical splice screen: the root linear layout, a
 * container inside it and a save button. Either inflate the layout through one of the inflate
 * methods or wrap an already inflated tree with bind. Both paths end in bind, which looks up each
 * child id in a fixed order and builds the binding only when every one is found.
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

public final class TphActivitySpliceVerticalBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llContainer;

    @NonNull
    public final AppCompatButton saveNow;

    public TphActivitySpliceVerticalBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llContainer,
            @NonNull AppCompatButton saveNow) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.saveNow = saveNow;
    }

    @Override
    @NonNull public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TphActivitySpliceVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TphActivitySpliceVerticalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, because it would then return the parent instead
        // of the layout's own root. Attaching is done by hand below so bind always gets the root,
        // and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.tph_activity_splice_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TphActivitySpliceVerticalBinding bind(@NonNull View rootView) {
        String missingId;
        // The labelled block lets each failed lookup jump straight to the throw carrying the
        // missing field's name; for example, a layout without save_now produces a message ending
        // in saveNow.
        missingId: {
            LinearLayoutCompat llContainer = rootView.findViewById(R.id.ll_container);
            if (llContainer == null) {
                missingId = "llContainer";
                break missingId;
            }

            AppCompatButton saveNow = rootView.findViewById(R.id.save_now);
            if (saveNow == null) {
                missingId = "saveNow";
                break missingId;
            }

            return new TphActivitySpliceVerticalBinding((LinearLayoutCompat) rootView, llContainer,
                    saveNow);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
