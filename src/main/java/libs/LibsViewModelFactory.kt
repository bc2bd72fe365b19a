/*
 * Answers every ViewModel request with a LibsViewModel built from the stored context and both
 * builders, cast unchecked to whatever class is asked for.
 */
package libs

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.viewmodel.LibsViewModel
import com.mikepenz.aboutlibraries.LibsBuilder

class LibsViewModelFactory(
    private val context: Context,
    private val builder: LibsBuilder,
    private val libsBuilder: Libs.Builder
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LibsViewModel(context, builder, libsBuilder) as T
    }
}
