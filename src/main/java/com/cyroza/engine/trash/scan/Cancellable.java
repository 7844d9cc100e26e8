/*
 * A single cancel operation for work that can be called off.
 */
package com.cyroza.engine.trash.scan;

public interface Cancellable {

    void cancel();
}
