// Stands in for the picker settings of the image picker library (a Matisse fork, not served): the
// default sample images, by name and by drawable resource id at the same index.
package com.zhihu.matisse.internal.entity;

import java.util.ArrayList;
import java.util.List;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();
    public final List<String> defaultImageListInnerList = new ArrayList<>();
    public final List<Integer> defaultImageResIds = new ArrayList<>();

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }
}
