/*
 * A single release operation; ScanResultCallback calls it once when a scan finishes.
 */
package com.cyroza.engine.trash.scan;

public interface Releasable {

    void release();
}
