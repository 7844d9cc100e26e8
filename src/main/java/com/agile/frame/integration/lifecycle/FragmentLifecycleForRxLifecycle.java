package com.agile.frame.integration.lifecycle;

import androidx.fragment.app.FragmentManager;

/**
 * MVPArms' fragment callbacks that feed RxLifecycle. The frame has no RxLifecycle fragments, so
 * it overrides none of the callbacks.
 */
public class FragmentLifecycleForRxLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
}
