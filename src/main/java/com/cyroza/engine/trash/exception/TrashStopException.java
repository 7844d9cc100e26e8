/*
 * A checked exception that scan code throws to unwind when a stop is requested.
 */
package com.cyroza.engine.trash.exception;

/**
 * 扫描被停止时抛出
 */
public final class TrashStopException extends Exception {

    public TrashStopException(String message) {
        super(message);
    }
}
