// Stands in for the media item of the image picker library (a Matisse fork, not served): only the
// sample-image members MediaSampleUtils reads.
package com.zhihu.matisse.internal.entity;

public class Item {
    /** The sample image's name (a default sample) or address (a network sample). */
    public String samplePath;

    public Item(String samplePath) {
        this.samplePath = samplePath;
    }

    /** Whether the item is a sample image. */
    public boolean oo() {
        return samplePath != null;
    }
}
