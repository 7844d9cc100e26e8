package com.pelvivel.goldmanager.mgr.bean;

/**
 * A sensitive permission an app holds: its name and what it allows.
 */
public final class ChildPermission {

    private final String name;

    private final String content;

    public ChildPermission(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public final String getName() {
        return name;
    }

    public final String getContent() {
        return content;
    }
}
