/*
 * Holds the package name that AuthInterceptor sends as the package-name header.
 */
package app.aibot

class PackageNameProvider(
    val packageName: String
)
