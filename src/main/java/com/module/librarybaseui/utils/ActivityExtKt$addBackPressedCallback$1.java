/*
 * Wraps a Kotlin action as an OnBackPressedCallback, so every handled back press runs that action.
 */
package com.module.librarybaseui.utils;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityExtKt$addBackPressedCallback$1 extends OnBackPressedCallback {
    final Function0<Unit> $action;

    public ActivityExtKt$addBackPressedCallback$1(Function0<Unit> $action) {
        // true makes the callback enabled from the start.
        super(true);
        this.$action = $action;
    }

    @Override
    public void handleOnBackPressed() {
        $action.invoke();
    }
}
