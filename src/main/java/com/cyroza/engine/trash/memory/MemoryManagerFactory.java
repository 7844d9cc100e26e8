/*
 * Every call returns the same manager, an empty anonymous implementation created with the class.
 */
package com.cyroza.engine.trash.memory;

import com.cyroza.engine.trash.AVLMemoryManager;

public final class MemoryManagerFactory {

    private static final AVLMemoryManager manager = new AVLMemoryManager() {
    };

    public static AVLMemoryManager getManager() {
        return manager;
    }
}
