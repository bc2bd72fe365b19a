/*
 * Inflates the fragment's layout through view binding, then adds one StickerImageView showing the
 * close-corner drawable to the vg_canvas container once the view exists. The binding is created in
 * onCreateView, and onViewCreated relies on that view already being built.
 */
package com.example.hairbeardtemp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.hairbeardtemp.R
import com.example.hairbeardtemp.databinding.FragmentMainBinding

class MainFragment : Fragment() {

    private var _binding: FragmentMainBinding? = null
    /**
     * Non-null asserts _binding, so reading this property while _binding is null throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val canvas = view.findViewById<FrameLayout>(R.id.vg_canvas)

        val imageView = StickerImageView(context)

        // context is null when the fragment is detached; in that case the image view is still
        // added, just without a drawable.
        context?.let {
            imageView.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_close_corner))
        }

        canvas.addView(imageView)
    }


}
