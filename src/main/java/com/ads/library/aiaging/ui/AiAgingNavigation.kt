/*
 * Builds the navigation action that moves from the welcome screen to the image picker, carrying an
 * action id and no arguments.
 */
package com.ads.library.aiaging.ui

import aiaging.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class AiAgingNavigation {
    companion object {
        fun generateAction(): NavDirections =
            ActionOnlyNavDirections(R.id.ai_aging_action_ai_aging_welcomefragment_to_ai_aging_imagepickerfragment)
    }
}
