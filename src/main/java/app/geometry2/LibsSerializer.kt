package app.geometry2

import com.mikepenz.aboutlibraries.Libs
import kotlinx.serialization.json.Json
import java.io.Serializable

/** A Libs in a form that survives Java serialization (an Intent extra): its JSON. */
class SerializedLibs(val json: String) : Serializable

/** Turns a Libs into its Serializable copy and back, through the Libs' own JSON serializer. */
object LibsSerializer {
    /**
     * Both directions use the default Json settings, so a serialized copy decodes back the same
     * way.
     */
    fun serialize(libs: Libs): SerializedLibs = SerializedLibs(Json.encodeToString(Libs.serializer(), libs))

    /**
     * Throws when the text is not JSON in the Libs shape.
     */
    fun deserialize(serialized: SerializedLibs): Libs = Json.decodeFromString(Libs.serializer(), serialized.json)
}
