/*
 * Fills the documents list when invoked; a null Prereqs, application or document list gives an
 * empty list. The adapter is kept on the fragment, which also hears the taps, and the overall
 * status is bound only after the adapter is set.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.models.onboarding.Prereqs

/** Lists the application's documents on the documents screen, then shows their overall status. */
class DocumentListBinder(private val fragment: ProfileFragment, private val reqs: Prereqs?) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.documentAdapter = DocumentListAdapter(reqs?.unitApplication?.documents.orEmpty(), fragment)
        fragment.requireView().findViewById<RecyclerView>(R.id.document_list).adapter = fragment.documentAdapter
        fragment.bindDocumentStatus()
    }
}
