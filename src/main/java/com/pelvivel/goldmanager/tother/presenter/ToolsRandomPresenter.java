/*
 * Presenter that builds lists of random whole numbers within a range and hands each list to its
 * view in one call; one Random serves every draw, and the injected error handler is dropped on
 * destroy.
 */
package com.pelvivel.goldmanager.tother.presenter;

import com.pelvivel.base.presenter.SimplePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompletingMarker;
import unnamed.ToolsRandomContract;

public final class ToolsRandomPresenter extends SimplePresenter<ToolsRandomContract.ToolsRandomModel2, ToolsRandomContract.ToolsRandomView> {

    @Inject
    @CompletingMarker
    @Nullable
    public RxErrorHandler mErrorHandler;

    private final Random mRandom = new Random();

    @Inject
    public ToolsRandomPresenter(@NotNull ToolsRandomContract.ToolsRandomModel2 model, @NotNull ToolsRandomContract.ToolsRandomView view) {
        super(model, view);
    }

    public final void getRandomNumbers(long min, long max, int count) {
        // count numbers drawn evenly from min..max inclusive; the view receives them as one list.
        List<Long> numbers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // A double in [0,1) is scaled across the max - min + 1 possible values and truncated.
            // With min 1 and max 6, 0.99 gives 1 + 5 = 6 and 0.0 gives 1. Math.min keeps every
            // result at or below max. A count of zero or less leaves the list empty.
            numbers.add(Math.min(min + (long) (mRandom.nextDouble() * (max - min + 1)), max));
        }
        mRootView.onRandomNumbers(numbers);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is cleared only after the superclass has finished its own
        // teardown.
        this.mErrorHandler = null;
    }
}
