package com.example.makeupmodule.api

import androidx.annotation.Keep

/** One makeup item of the catalogue: its picture's uri and its category. */
@Keep
data class MakeUpObject(val id: Int, val uri: String, val category: String)
