package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment on a view binding: viewBinding is inflated with the view and dropped with it.
 * binding is what subclasses set their views up through; it is read once the view exists.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    /**
     * Only this class assigns it: null before onCreateView and after onDestroyView.
     */
    var viewBinding: VB? = null
        private set

    /**
     * Open so a subclass can supply its binding another way; the default is null whenever there is
     * no view.
     */
    open val binding: VB?
        get() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold destroyed views while it lives on without them.
        viewBinding = null
    }
}
