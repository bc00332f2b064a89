/*
 * Callback that receives the document a user tapped in the list.
 */
package unnamed

import com.quavora.veryable.models.vault.documents.Document

/** Told which document of the application's list was tapped. */
interface DocumentSelectionListener {
    fun onDocumentSelected(document: Document)
}
