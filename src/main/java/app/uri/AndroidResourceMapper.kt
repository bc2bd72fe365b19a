package app.uri

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import app.request.RequestContext

class AndroidResourceMapper : UriMapper {

    override fun map(input: Any, context: RequestContext): Any? {
        return resolve(input as Uri, context)
    }

    /**
     * Resolves resource Uri, it could have name instead of id or other package id.
     *
     * @param uri Uri that points to android resource.
     * @return If uri is `android.resource://<package_name>/drawable/icon` returns `android.resource://<package_name>/<resource_id>`.
     */
    fun resolve(uri: Uri, context: RequestContext): Uri? {
        if (!isAndroidResourceUri(uri)) return null

        // The authority is the package name; isAndroidResourceUri has already rejected a blank
        // one.
        val packageId = uri.authority.orEmpty()
        val packageContext = context.appContext.packageManager.getResourcesForApplication(packageId)
        // Destructuring is safe only because isAndroidResourceUri demands exactly two path
        // segments: type, then name.
        val (resType, resName) = uri.pathSegments
        val resId = packageContext.getIdentifier(resName, resType, packageId)

        // getIdentifier returns 0 when no resource matches, so an unknown name throws instead of
        // producing a dead Uri.
        if (resId == 0) {
            error("Invalid android.resource URI: $uri")
        }

        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageId/$resId".toUri()
    }

    private fun isAndroidResourceUri(uri: Uri): Boolean {
        val scheme = uri.scheme
        val authority = uri.authority
        val validScheme = scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
        val validAuthority = !authority.isNullOrBlank()
        val resourceIdPath = uri.pathSegments.size == 2
        return validScheme && validAuthority && resourceIdPath
    }
}
