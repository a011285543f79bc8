package com.xy.track.ui;

import androidx.annotation.Nullable;

import com.xy.track.observer.FragmentLifecycleObserver;

/**
 * A tracked fragment. Its page events come from the observer it hands out, which the fragment
 * also feeds with the visibility changes that the lifecycle does not report.
 */
public interface IPoint extends IBasePoint {

    /**
     * May be null, so callers must check before forwarding visibility changes.
     */
    @Nullable
    FragmentLifecycleObserver getFragmentLifecycleObserver();
}
