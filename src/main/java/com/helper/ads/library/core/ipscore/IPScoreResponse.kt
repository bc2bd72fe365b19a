/*
 * Carries one integer fraud_score; @Keep preserves the snake_case field name.
 */
package com.helper.ads.library.core.ipscore

import androidx.annotation.Keep

@Keep
data class IPScoreResponse(
    val fraud_score: Int
)
