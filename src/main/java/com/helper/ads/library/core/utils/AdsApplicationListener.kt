package com.helper.ads.library.core.utils

/**
 * The application's ad callbacks as the module screens reach them (bindActivity shows the
 * no-internet retry dialog when offline); the app implements them through CpmListener.
 */
typealias AdsApplicationListener = app.ads.CpmListener
