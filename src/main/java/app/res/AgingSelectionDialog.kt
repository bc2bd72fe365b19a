/*
 * A dialog with the Material bottom-sheet theme that lets the user pick one of two aging features
 * and starts the matching activity. The view binding lives only between onCreateView and
 * onDestroyView. onViewCreated wires the radio group, the back icon and the next button. The next
 * button stays disabled until a radio button is checked, and its click uses the checked id to
 * choose the launcher. Both launchers start something only when the host passes
 * ViewUtils.isActivityAlive and is a MainActivity, whose configKeys they pass on.
 */
package app.res

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ads.library.aiaging.ui.AiAgingMainActivity
import com.milatra.procameralens.photography.MainActivity
import com.lib.module.transformationaging.AgingMainActivity
import com.google.android.material.R.style as Styles
import app.ads.ViewUtils
import app.binding.MakeMeOldDialogBinding

class AgingSelectionDialog : DialogFragment() {
    /**
     * Non-null only while the fragment's view exists, so the dialog does not hold destroyed views
     * between onDestroyView and the next onCreateView.
     */
    private var binding: MakeMeOldDialogBinding? = null

    override fun getTheme(): Int = Styles.ThemeOverlay_MaterialComponents_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return MakeMeOldDialogBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView has already set the binding, so this return only guards the case where the
        // binding is missing.
        val b = binding ?: return

        // The check-change listener fires only on later changes, so a selection restored with the
        // view must enable the button here.
        b.nextText.isEnabled = b.radioGroup.checkedRadioButtonId != View.NO_ID

        b.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            b.nextText.isEnabled = checkedId != View.NO_ID
        }

        b.backIcon.setOnClickListener { dismiss() }

        b.nextText.setOnClickListener {
            // When the checked id matches neither radio button, the click does nothing.
            when (b.radioGroup.checkedRadioButtonId) {
                b.firstRadio.id -> openAiAgingActivity()
                b.secondRadio.id -> openAgingMainActivity()
            }
        }
    }

    fun openAiAgingActivity() {
        val activity = activity
        // Skips the launch when ViewUtils.isActivityAlive rejects the current host.
        if (!ViewUtils.isActivityAlive(activity)) return

        // configKeys exists only on MainActivity, so any other host type starts nothing.
        if (activity is MainActivity) {
            AiAgingMainActivity.start(
                activity = activity,
                configKeys = activity.configKeys
            )
        }
    }

    fun openAgingMainActivity() {
        val activity = activity
        if (!ViewUtils.isActivityAlive(activity)) return

        if (activity is MainActivity) {
            AgingMainActivity.start(
                activity = activity,
                uri = null,
                isCamera = null,
                configKeys = activity.configKeys
            )
        }
    }

    companion object {
        fun show(activity: FragmentActivity) {
            // Shown through the activity's support fragment manager under the fixed tag
            // "make_me_old_selection".
            AgingSelectionDialog()
                .show(
                    activity.supportFragmentManager,
                    "make_me_old_selection"
                )
        }
    }
}
