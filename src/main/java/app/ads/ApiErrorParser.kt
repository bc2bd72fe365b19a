/*
 * Pulls a readable error text from an HTTP error body, preferring the JSON "message" field over
 * "error". A null body, non-JSON text or any other exception yields the fixed fallback string.
 */
package app.ads

import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject

object ApiErrorParser {
val gson = Gson()

fun parseErrorMessage(body: ResponseBody?): String {
    try {
        val json = JSONObject(body!!.string())

        return if (json.has("message")) {
            json.getString("message")
        } else if (json.has("error")) {
            json.getString("error")
        } else {
            "Something wrong"
        }
    } catch (e: Exception) {
        return "Something wrong"
    }
}
}
