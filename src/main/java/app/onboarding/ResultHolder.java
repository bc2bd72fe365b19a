/*
 * Immutable holder pairing an integer count with a function that turns an Android View into a
 * ProgressCallback; both values are fixed at construction.
 */
package app.onboarding;

import kotlin.jvm.functions.Function1;

public final class ResultHolder {
    public final int count;
    /**
     * Invoked by callers with a View to obtain the callback that will receive that view's progress
     * and completion events.
     */
    public final Function1<android.view.View, ProgressCallback> result;

    public ResultHolder(int count, Function1<android.view.View, ProgressCallback> result) {
        this.count = count;
        this.result = result;
    }

    public final int getCount() {
        return this.count;
    }

    public final Function1<android.view.View, ProgressCallback> getResult() {
        return this.result;
    }
}
