/*
 * Holds a user's credit balances for several services, a monthly usage count and two reset
 * timestamps, as read from JSON by Gson.
 */
package api.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin emits a no-arg constructor and any key absent from
 * the JSON leaves its property null; the timestamps stay unparsed strings.
 */
data class CreditsDTO(
    @SerializedName("dailyCredits")
    val dailyCredits: Int? = null,
    @SerializedName("remainingCredits")
    val remainingCredits: Int? = null,
    @SerializedName("whatsappRemainingCredits")
    val whatsappRemainingCredits: Int? = null,
    @SerializedName("imageGenerationRemainingCredits")
    val imageGenerationRemainingCredits: Int? = null,
    @SerializedName("huggingRemainingCredits")
    val huggingRemainingCredits: Int? = null,
    @SerializedName("sunoRemainingCredits")
    val sunoRemainingCredits: Int? = null,
    @SerializedName("monthlyHuggingUsage")
    val monthlyHuggingUsage: Int? = null,
    @SerializedName("lastReset")
    val lastReset: String? = null,
    @SerializedName("lastMonthlyHuggingReset")
    val lastMonthlyHuggingReset: String? = null
)
