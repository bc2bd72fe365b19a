/*
 * Wraps a single SharedPreferences file in a process-wide object that holds counters, flags and
 * saved funnel events. pref stays null until init or tryInit runs, and every accessor then falls
 * back to a default and skips its write. Most writes use apply, which updates the in-memory values
 * at once and saves to disk in the background. Listeners registered for the fullscreen item
 * counter are told the new count when it changes through the setter or
 * incrementFullscreenItemShowCount.
 */
package com.helper.ads.library.core.utils

import alarms.AlarmScheduler
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import purchase.PurchaseStatus
import support.FunnelType
import java.util.Date
import java.util.concurrent.TimeUnit

@Keep
object CoreSharedPreferences {
    const val APP_OPEN_COUNT = "APP_OPEN_COUNT"
    const val INTERSTITIAL_SHOWED = "INTERSTITIAL_SHOWED"
    const val FULLSCREEN_ITEM_SHOW_COUNT = "FULLSCREEN_ITEM_SHOW_COUNT"
    const val RATE_COUNT = "RATE_COUNT"
    const val PURCHASE_IS_ACTIVE = "PURCHASE_IS_ACTIVE"

    const val IS_FIRST_SESSION = "IS_FIRST_SESSION"

    var pref: SharedPreferences? = null

    /**
     * Opens the private preference file and stores it in pref, replacing any earlier instance, and
     * returns it.
     */
    fun init(context: Context): SharedPreferences {
        return context.getSharedPreferences("INTERNAL.PREF_NAME", Context.MODE_PRIVATE).apply {
            pref = this
        }
    }

    /**
     * Does nothing once pref is set, so it can be called again.
     */
    fun tryInit(context: Context) {
        if (pref == null) {
            init(context)
        }
    }

    /**
     * Days are counted as whole UTC days since the epoch. It returns false when no day is stored,
     * because the default is Long.MAX_VALUE, and true only when today is later than the stored
     * day, for example stored 19000 and today 19001.
     */
    fun isRateOpenedToday(): Boolean {
        val lastDay = pref?.getLong("RATE_LAST_OPEN_DAY", Long.MAX_VALUE) ?: Long.MAX_VALUE
        return (Date().time / TimeUnit.DAYS.toMillis(1)) > lastDay
    }

    fun updateRateLastOpenDay() {
        val day = (Date().time / TimeUnit.DAYS.toMillis(1))
        pref?.edit()?.apply {
            putLong("RATE_LAST_OPEN_DAY", day)
            apply()
        }
    }

    /**
     * Turns IS_FIRST_SESSION from true to false only if the key already exists. Example: the first
     * updateFirstSessionShowMain writes true, and the next splash call turns it to false.
     */
    fun updateFirstSessionInSplash() {
        val firstSessionUsed = pref?.contains(IS_FIRST_SESSION) == true
        val isFirstSession = pref?.getBoolean(IS_FIRST_SESSION, true) ?: true
        if (isFirstSession && firstSessionUsed) {
            pref?.edit()?.apply {
                putBoolean(IS_FIRST_SESSION, false)
                apply()
            }
        }
    }

    /**
     * Writes true only when the key is absent, so it never resets a session that was already
     * marked.
     */
    fun updateFirstSessionShowMain() {
        if (pref?.contains(IS_FIRST_SESSION) == false) {
            pref?.edit()?.apply {
                putBoolean(IS_FIRST_SESSION, true)
                apply()
            }
        }
    }

    var rateCount: Int
        get() = pref?.getInt(RATE_COUNT, 0) ?: 0
        set(value) { pref?.edit()?.apply { putInt(RATE_COUNT, value); apply() } }

    var interstitialShowed: Boolean
        get() = pref?.getBoolean(INTERSTITIAL_SHOWED, false) ?: false
        set(value) { pref?.edit()?.apply {
            putBoolean(INTERSTITIAL_SHOWED, value); apply() } }

    val purchaseIsActive: Boolean
        get() = pref?.getBoolean(PURCHASE_IS_ACTIVE, false) ?: false

    /**
     * Acts only when the state changes. Becoming active schedules two alarms, while becoming
     * inactive refreshes PurchaseStatus if it still reports active. The new value is saved with
     * commit, so the write finishes before the method returns.
     */
    fun setPurchaseState(context: Context, active: Boolean) {
        if ((pref?.getBoolean(PURCHASE_IS_ACTIVE, false) ?: false) != active) {
            if (active) {
                val alarmScheduler = AlarmScheduler.getInstance(context)
                alarmScheduler.schedule(556)
                alarmScheduler.schedule(600)
            } else {
                if (PurchaseStatus(context).isActive() == true) {
                    PurchaseStatus.updateState(context, true) {}
                }
            }
            pref?.edit()?.apply {
                putBoolean(PURCHASE_IS_ACTIVE, active)
                commit()
            }
        }
    }

    private val fullscreenShowListener = mutableListOf<(Int) -> Unit>()

    fun addFullscreenItemShowListener(listener: (Int) -> Unit) {
        fullscreenShowListener += listener
    }

    fun removeFullscreenItemShowListener(listener: (Int) -> Unit) {
        // Subtracting a list removes every registration of this listener.
        fullscreenShowListener -= listOf(listener)
    }

    /**
     * Saves the past background funnel event.
     */
    fun saveGoingBackgroundFunnelEvent(funnelType: FunnelType, event: FunnelEvents.Event, timeSaved: Long, showCount: Int) {
        // Stored as one string, for example "true;false;5000;3" for premium,
        // visible-in-foreground, saved time and show count.
        pref?.edit()?.apply {
            putString(funnelType.key,
                listOf(event.isPremium, event.isVisibleInForeground, timeSaved, showCount)
                    .joinToString(";")
            )
            apply()
        }
    }

    /**
     * Retrieves the past background funnel event.
     */
    fun getPastBackgroundFunnelEvent(funnelType: FunnelType): FunnelEvents.PastEvent? {
        val pastEventStr = pref?.getString(funnelType.key, null)
        // Any missing field gives null. A non-numeric time or count makes toLong or toInt throw,
        // and any text other than "true" reads as false.
        return pastEventStr?.let {
            val split = it.split(";")
            FunnelEvents.PastEvent(
                split.getOrNull(0)?.toBoolean() ?: return@let null,
                split.getOrNull(1)?.toBoolean() ?: return@let null,
                split.getOrNull(2)?.toLong() ?: return@let null,
                split.getOrNull(3)?.toInt() ?: return@let null,
            )
        }
    }

    /**
     * Deletes the past background funnel event.
     */
    fun deleteGoingBackgroundFunnelEvent(funnelType: FunnelType) {
        val edit = pref?.edit()
        edit?.remove(funnelType.key)
        edit?.apply()
    }

    /**
     * Defaults to true while nothing is stored or pref is null.
     */
    @get:JvmName("getIsFirstSession")
    val isFirstSession: Boolean
        get() = pref?.getBoolean(IS_FIRST_SESSION, true) ?: true

    val appOpenCount: Int
        get() = pref?.getInt(APP_OPEN_COUNT, 0) ?: 0

    /**
     * A read followed by a separate write, so two calls at the same moment can both write the same
     * count.
     */
    fun incrementAppOpenCount() {
        val count = (pref?.getInt(APP_OPEN_COUNT, 0) ?: 0)
        pref?.edit()?.apply {
            putInt(APP_OPEN_COUNT, count + 1)
            apply()
        }
    }

    var fullscreenItemShowCount: Int
        get() = pref?.getInt(FULLSCREEN_ITEM_SHOW_COUNT, 0) ?: 0
        set(value) {
            pref?.edit()?.apply {
                putInt(FULLSCREEN_ITEM_SHOW_COUNT, value)
                apply()
            }
            // Listeners are called even when pref is null and nothing was saved.
            fullscreenShowListener.forEach { it(value) }
        }

    fun incrementFullscreenItemShowCount() {
        pref?.edit()?.apply {
            // Writes directly instead of using the setter, so listeners are notified by the also
            // block below, not by the setter.
            putInt(FULLSCREEN_ITEM_SHOW_COUNT, fullscreenItemShowCount + 1)
            apply()
        }.also {
            // apply has already updated the in-memory value, so this read gives the new count. If
            // pref is null, the unchanged count of 0 is sent.
            fullscreenShowListener.forEach { listener -> listener(fullscreenItemShowCount) }
        }
    }

}
