/*
 * Pairs an optional score with an optional error; either may be null.
 */
package com.helper.ads.library.core.ipscore

import androidx.annotation.Keep

@Keep
data class IpScore(val score: Int?, val error: Throwable?)
