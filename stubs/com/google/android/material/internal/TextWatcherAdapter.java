// Stands in for com.google.android.material.internal.TextWatcherAdapter, which the material version the build
// can read (1.2.1) does not have yet: a TextWatcher whose three methods do nothing until overridden.
package com.google.android.material.internal;

import android.text.Editable;
import android.text.TextWatcher;

public class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
