/*
 * Shows the settings screen and keeps the reminder switch in the shared preferences file named
 * after the package with "_preferences". Switching it on asks for notification permission through
 * the callback registered at construction. Switching it off cancels the scheduled reminders. The
 * other rows hand off to the consent, licences, rating and sharing helpers.
 */
package com.milatra.procameralens.photography

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import app.lanvono.LibsConfig
import app.rating.RatingDialog
import app.res.StringRes
import com.milatra.procameralens.photography.databinding.ActivitySettingsBinding
import consent.ConsentManager
import notifications.NotificationScheduler
import utils.ShareHelper

/**
 * Settings: the reminder switch, the ad consent form, the open-source licences, rate and share.
 */
class SettingsActivity : AppCompatActivity() {

    private val requestNotifications = NotificationScheduler.register(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val prefs = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
        val key = getString(StringRes.pref_key_notification)

        binding.imgBack.setOnClickListener { finish() }
        // With no stored value the switch shows as on.
        binding.switchNotification.isChecked = prefs.getBoolean(key, true)
        binding.switchNotification.setOnCheckedChangeListener { view, checked ->
            prefs.edit { putBoolean(key, checked) }
            if (checked) {
                // If permission is refused, the switch is set back off. That fires this listener
                // again with false, which stores false and calls cancel().
                requestNotifications { allowed -> if (!allowed) view.isChecked = false }
            } else {
                NotificationScheduler(this).cancel()
            }
        }
        binding.txtAdConsent.setOnClickListener { ConsentManager.gatherConsent(this, true) { } }
        binding.txtLicences.setOnClickListener {
            LibsConfig().withActivityTitle(getString(StringRes.licences)).start(this)
        }
        binding.txtRate.setOnClickListener { RatingDialog.show(this) {} }
        binding.txtShare.setOnClickListener { ShareHelper.shareApp(this) }
    }
}
