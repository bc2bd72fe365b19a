/*
 * Displays a result image whose URI string arrives as a navigation argument, with buttons to save,
 * share, go home or go back. Save and share first pass through ensurePremium with their own
 * feature key, and only a granted result continues. Saving runs ImageSaver.saveUri in the view's
 * lifecycle scope and shows a toast for success or failure. When the saver asks for write
 * permission, the storage permission is requested, and a grant reruns the save stored in
 * pendingAction. Sharing passes the URI to a system chooser with read access granted.
 */
package com.example.hairandbeardmodule.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.example.hairandbeardmodule.HairAndBeardMainActivity
import app.ads.ensurePremium
import app.ads.ImageSaver
import app.ads.Result
import app.ads.ViewUtils
import app.ads.navigateOnResume
import com.example.hairandbeardmodule.databinding.FragmentIxveNixResultBinding
import kotlinx.coroutines.launch
import resources.R

class IxveNixResultFragment : Fragment() {

    private var binding: FragmentIxveNixResultBinding? = null
    private lateinit var resultImage: String
    /**
     * Holds the last save attempt so the permission callback can repeat it. It is null until the
     * first save, so a grant before then does nothing.
     */
    private var pendingAction: Runnable? = null

    private val args: IxveNixResultFragmentArgs by navArgs()

    /**
     * The launcher is registered as a property initializer so it exists before the fragment is
     * created, which the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            pendingAction?.run()
        } else {
            Toast.makeText(context, R.string.hair_beard_module_no_permission, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both save and share convert this same string to a Uri. Because it is lateinit, any read
        // before onCreate would throw.
        resultImage = args.imageUri
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIxveNixResultBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.saveHomeBtn.setOnClickListener {
            goToHome()
        }

        binding!!.saveBackBtn.setOnClickListener {
            goBack()
        }

        Glide.with(binding!!.resultImage)
            .load(resultImage)
            .into(binding!!.resultImage)

        binding!!.saveBtn.setOnClickListener {
            onSaveClicked()
        }

        binding!!.shareBtn.setOnClickListener {
            onShareClicked()
        }
    }

    private fun goToHome() {
        val directions = IxveNixResultFragmentDirections
            .actionIxveNixResultFragmentToIxveNixHomeFragment()

        navigateOnResume(directions)
    }

    private fun goBack() {
        findNavController().navigateUp()
    }

    private fun onSaveClicked() {
        ensurePremium(null, "hair_beard_save") { granted ->
            onSaveGranted(granted)
        }
    }

    private fun onSaveGranted(granted: Boolean) {
        // A refused premium check ends here silently, with no message.
        if (!granted) return
        downloadImage(resultImage.toUri())
    }

    private fun onShareClicked() {
        ensurePremium(null, "hair_beard_share") { granted ->
            onShareGranted(granted)
        }
    }

    private fun onShareGranted(granted: Boolean) {
        if (!granted) return
        shareImage(resultImage.toUri())
    }

    // Kept so the save can be retried once the storage permission is granted
    private fun downloadImage(uri: Uri) {
        val action = Runnable { saveImage(uri) }
        pendingAction = action
        // The first attempt runs at once, and the permission callback reruns the same Runnable
        // after a grant.
        action.run()
    }

    private fun saveImage(uri: Uri) {
        val activity = activity ?: return
        if (!ViewUtils.isActivityAlive(activity)) return

        // Saving needs this specific host activity. Under any other activity the method returns
        // without any feedback.
        val hostActivity = activity as? HairAndBeardMainActivity ?: return

        // The coroutine is tied to the view's lifecycle, so it is cancelled, and no toast appears,
        // if the view is destroyed during the save.
        viewLifecycleOwner.lifecycleScope.launch {

            val result =
                ImageSaver.saveUri(
                    uri = uri,
                    context = hostActivity,
                    folderRes = R.string.hair_beard_module_name,
                    null
                )

            when (result) {

                is Result.Success -> {
                    Toast.makeText(
                        hostActivity,
                        R.string.image_downloaded,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                is Result.Failure -> {
                    Toast.makeText(
                        hostActivity,
                        R.string.hair_beard_module_your_image_could_not_saved,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // The answer comes back through permissionLauncher. A grant repeats the save
                // through pendingAction, and a denial shows the no-permission toast.
                Result.NeedWritePermission -> {
                    permissionLauncher.launch(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    private fun shareImage(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // This flag lets the receiving app read the content URI without holding its own
            // storage permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(
            Intent.createChooser(
                shareIntent,
                "Share Your MakeUp with your friends"
            )
        )
    }
}
