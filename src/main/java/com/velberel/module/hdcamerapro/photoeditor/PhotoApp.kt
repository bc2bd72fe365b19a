/*
 * Keeps a static reference to the running Application, set in onCreate, so instance is null before
 * that.
 */
package com.velberel.module.hdcamerapro.photoeditor

import android.app.Application

class PhotoApp : Application() {
    companion object {
        val TAG: String = PhotoApp::class.java.simpleName
        var instance: PhotoApp? = null
    }

    override fun onCreate() {
        super.onCreate()
        PhotoApp.instance = this
    }
}
