package com.pelvivel.clean.app.entity;

import android.graphics.Bitmap;

/**
 * A cleanable app: display name, package, default icon, group (entries of one group show once) and a line of text.
 * installed and icon are filled in when the installed apps are looked up.
 */
public class CleanAppConfigEntity {
    private final String name;
    private final String pkg;
    private final int iconRes;
    private final int groupId;
    private final String desc;
    private boolean installed;
    private Bitmap icon;

    public CleanAppConfigEntity(String name, String pkg, int iconRes, int groupId, String desc) {
        this.name = name;
        this.pkg = pkg;
        this.iconRes = iconRes;
        this.groupId = groupId;
        this.desc = desc;
    }

    /** Kotlin default-argument form: bit 16 of mask leaves desc null. */
    public CleanAppConfigEntity(String name, String pkg, int iconRes, int groupId, String desc, int mask, Object marker) {
        this(name, pkg, iconRes, groupId, (mask & 16) != 0 ? null : desc);
    }

    public String getName() { return name; }
    public String getPkg() { return pkg; }
    public int getIconRes() { return iconRes; }
    public int getGroupId() { return groupId; }
    public String getDesc() { return desc; }
    public boolean getInstalled() { return installed; }
    public void setInstalled(boolean installed) { this.installed = installed; }
    public Bitmap getIcon() { return icon; }
    public void setIcon(Bitmap icon) { this.icon = icon; }
}
