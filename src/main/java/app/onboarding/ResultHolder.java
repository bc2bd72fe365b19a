package app.onboarding;

import callback.Callback;

/**
 * Immutable pair of a count and a callback; fields are public final, so the getters add no
 * protection.
 */
public final class ResultHolder {
    public final int count;
    public final Callback result;

    public ResultHolder(int count, Callback result) {
        this.count = count;
        this.result = result;
    }

    public final int getCount() {
        return this.count;
    }

    public final Callback getResult() {
        return this.result;
    }
}
