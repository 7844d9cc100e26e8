// Stand-in for thoughtbot's expandablerecyclerview OnGroupClickListener (not served).
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    /** @return true if the click expanded the group, false if it collapsed it */
    boolean onGroupClick(int flatPos);
}
