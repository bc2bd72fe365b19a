/*
 * Describes a user record parsed by Gson: device identifiers, access level, subscription status,
 * package name, timestamps and a nested CreditsDTO.
 */
package api.dto

import com.google.gson.annotations.SerializedName

/**
 * id reads the JSON key _id, and isDeleted falls back to false when its key is absent.
 * subscriptionStatus is typed Any, so Gson builds a generic value such as a map, list, string,
 * number or boolean.
 */
data class UserDTO(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("deviceIds")
    val deviceIds: List<String>? = null,
    @SerializedName("isDeleted")
    val isDeleted: Boolean = false,
    @SerializedName("accessLevel")
    val accessLevel: String? = null,
    @SerializedName("subscriptionStatus")
    val subscriptionStatus: Any? = null,
    @SerializedName("credits")
    val credits: CreditsDTO? = null,
    @SerializedName("packageName")
    val packageName: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null
)
