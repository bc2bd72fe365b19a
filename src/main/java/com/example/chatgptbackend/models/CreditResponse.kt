/*
 * Carries a remaining credit count as a Serializable value kept by @Keep.
 */
package com.example.chatgptbackend.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CreditResponse(
    val remainingCredits: Int
) : Serializable
