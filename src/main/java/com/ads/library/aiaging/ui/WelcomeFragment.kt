/*
 * Shows the welcome screen: a looping intro video played from a raw resource and a start button
 * that, on a live AiAgingMainActivity, asks for an interstitial before navigating on to age
 * selection. Video playback is paused in onPause and resumed in onResume so it follows the
 * screen's visibility.
 */
package com.ads.library.aiaging.ui

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import com.ads.library.aiaging.R
import com.helper.ads.library.core.utils.showInterstitialFromFragment
import app.ui.binding.AiAgingFragmentWelcomeBinding
import app.ads.isActivityAlive
import extensions.safeNavigateTo

class WelcomeFragment : Fragment() {

  private var binding: AiAgingFragmentWelcomeBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = AiAgingFragmentWelcomeBinding.inflate(inflater, container, false)
    .also { binding = it }.root

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onPause() {
    super.onPause()
    binding?.videoPlayer?.let { if (it.isPlaying) it.pause() }
  }

  override fun onResume() {
    super.onResume()
    binding?.videoPlayer?.resume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding?.apply {
      startButton.setOnClickListener(::onStartClicked)
      videoPlayer.apply {
        // Clipping to the background outline makes the video take the background's shape.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        val uri = Uri.parse("android.resource://${view.context.packageName}/" + R.raw.ai_aging_video_welcome)
        setVideoURI(uri)
        // Looping and playback begin only once the player is prepared.
        setOnPreparedListener(::loopAndStart)
      }
    }
  }

  private fun loopAndStart(player: MediaPlayer) {
    player.isLooping = true
    player.start()
  }

  private fun onStartClicked(view: View) {
    activity?.let {
      // With no activity, a dead one or another activity type, the click does nothing.
      if (isActivityAlive(it) && it is AiAgingMainActivity) {
        // navigateToAgeSelect is handed over as the callback, alongside the config's interstitial
        // key, which may be null.
        showInterstitialFromFragment(
          it.configKeys?.interstitialEnableKey,
          "ai_aging_lets_start",
          ::navigateToAgeSelect,
        )
      }
    }
  }

  private fun navigateToAgeSelect() {
    safeNavigateTo(AiAgingNavigation) { generateAction() }
  }
}
