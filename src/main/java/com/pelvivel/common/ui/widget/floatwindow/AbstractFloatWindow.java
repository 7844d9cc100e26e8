package com.pelvivel.common.ui.widget.floatwindow;

import android.view.View;

/**
 * A view shown in its own window above the app (or above other apps), moved by window position.
 */
public abstract class AbstractFloatWindow {
    public abstract void setView(View view);

    public abstract void setSize(int width, int height);

    public abstract void setGravity(int gravity, int x, int y);

    public abstract void show();

    public abstract void dismiss();

    public abstract int getPosX();

    public abstract int getPosY();

    public abstract void setPosX(int x);

    public abstract void setPosY(int y);

    public abstract void setPos(int x, int y);
}
