/*
 * Shows a fixed list of documents in a RecyclerView. Each row is inflated from
 * RowDocumentListBinding and filled from one document, and a tap hands that document to the
 * listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.vault.documents.Document

/** The application's documents: each row names the document and shows its status; a tap selects it. */
class DocumentListAdapter(
    private val documents: List<Document>,
    private val listener: DocumentSelectionListener
) : RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder>() {

    class DocumentViewHolder(val binding: RowDocumentListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list is taken at construction and never replaced, so a changed list needs a new adapter.
     */
    override fun getItemCount(): Int = documents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(RowDocumentListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = documents[position]
        val context = holder.binding.root.context
        holder.binding.documentName.text = document.description
        holder.binding.documentIcon.setImageDrawable(ContextCompat.getDrawable(context, document.status.icon))
        holder.binding.documentIcon.imageTintList = generateColorStateList(document.status.iconColor, context)
        // Every bind resets the text, icon, tint and click listener, so a recycled row keeps
        // nothing of the document it showed before.
        holder.binding.root.setOnClickListener { listener.onDocumentSelected(document) }
    }
}
