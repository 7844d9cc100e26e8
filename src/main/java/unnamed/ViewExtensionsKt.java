/*
 * Static helpers for Android views: one finds the Activity behind a view's or context's chain of
 * wrappers, and the other searches a view tree for a descendant by keyed tag. The Kotlin
 * Intrinsics checks throw when a parameter declared non-null is passed as null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    @Nullable
    public static final Activity getActivity(@NotNull View view) {
        // The string argument is the Kotlin receiver name used in the error message.
        Intrinsics.checkNotNullParameter(view, "$this$activity");
        return getActivity(view.getContext());
    }

    // Unwraps context wrappers until an Activity is found
    @Nullable
    public static final Activity getActivity(@Nullable Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else {
            // Recurses through getBaseContext; a chain that ends in a context that is neither an
            // Activity nor a wrapper yields null.
            return context instanceof ContextWrapper ? getActivity(((ContextWrapper) context).getBaseContext()) : null;
        }
    }

    // Depth-first search for a descendant whose tag under the given key equals tag
    @Nullable
    public static final View findViewWithKeyTag(@NotNull ViewGroup parent, int key, @NotNull Object tag) {
        Intrinsics.checkNotNullParameter(parent, "$this$findViewWithKeyTag");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Searches in pre-order: each child is tested, then its subtree, before the next sibling,
        // so a deep match in an earlier child beats a later sibling. The parent itself is never
        // tested.
        int childCount = parent.getChildCount();

        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
            // areEqual tolerates a null tag on the child and compares with equals otherwise.
            if (Intrinsics.areEqual(child.getTag(key), tag)) {
                return child;
            }

            if (child instanceof ViewGroup) {
                child = findViewWithKeyTag((ViewGroup) child, key, tag);
                if (child != null) {
                    return child;
                }
            }
        }

        return null;
    }
}
