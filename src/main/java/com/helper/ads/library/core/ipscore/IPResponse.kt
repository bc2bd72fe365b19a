/*
 * Carries a single query string; @Keep keeps the class and its field from being stripped or
 * renamed.
 */
package com.helper.ads.library.core.ipscore

import androidx.annotation.Keep

@Keep
data class IPResponse(
    val query: String
)
