package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A dialog on a view binding whose views are bound by bindViews once the view exists. */
abstract class BaseViewBindingDialogFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BaseBindingFragment<VB>(inflate) {
    /**
     * The default only returns the binding, and subclasses override it to bind their views.
     */
    open fun bindViews(): VB? = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base's onViewCreated, so the binding is already set.
        bindViews()
    }
}
