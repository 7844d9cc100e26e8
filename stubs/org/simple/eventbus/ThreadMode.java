// Stand-in for AndroidEventBus's ThreadMode.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
