/*
 * Immutable record pairing a numeric id and URI string with a category label.
 */
package com.example.hairandbeardmodule.api

import androidx.annotation.Keep

@Keep
data class IxveNixObject(val id: Int, val uri: String, val category: String)
