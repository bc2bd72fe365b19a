package com.example.hairandbeardmodule.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.hairandbeardmodule.R;

/** Navigation from the result screen back to the hair & beard home screen. */
public class IxveNixResultFragmentDirections {
    /**
     * Static factories only; never instantiated.
     */
    private IxveNixResultFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionIxveNixResultFragmentToIxveNixHomeFragment() {
        // Carries no arguments; the action id must exist in the hair & beard navigation graph.
        return new ActionOnlyNavDirections(R.id.action_ixveNixResultFragment_to_ixveNixHomeFragment);
    }
}
