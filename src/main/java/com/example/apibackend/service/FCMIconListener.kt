package com.example.apibackend.service

/** Implemented by the Application: the small icon of the backend's result notification. */
interface FCMIconListener {
    /**
     * May return null; callers must cope with having no icon.
     */
    fun getNotificationIcon(): Int?
}
