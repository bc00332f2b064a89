/*
 * Shows certificates in a RecyclerView and narrows them with a case-insensitive name search. The
 * full list stays in certificates, while rows are drawn from filteredCertificates.
 * CertificateFilter builds a subset from the full list, and publishResults swaps that subset in
 * and redraws the rows. Each bound row gets a toggle set from userHasCertificate and wired to a
 * CertificateCheckedListener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.certificate.Certificate

class CertificateAdapter(
      certificates: ArrayList<Certificate>,
      clickListener: CertificateClickHandler,
      val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

  var certificates: List<Certificate> = certificates
  val clickListener: CertificateClickListener = clickListener
  /**
   * Starts as the full list, so every certificate shows before any filter runs.
   */
  var filteredCertificates: List<Certificate> = certificates

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = RowCertificateListBinding.inflate(layoutInflater, parent, false)
    val holder = CertificateViewHolder(binding.root)
    holder.binding = binding
    return holder
  }

  override fun getItemCount(): Int {
    return filteredCertificates.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as CertificateViewHolder
    val certificate = filteredCertificates[position]
    val listener: CertificateClickListener = clickListener
    viewHolder.binding.setCertificate(certificate)
    // The old listener is cleared before setting isChecked, so a recycled row's previous listener
    // does not fire for the new certificate.
    viewHolder.binding.certificateToggle.setOnCheckedChangeListener(null)
    viewHolder.binding.certificateToggle.isChecked = certificate.userHasCertificate
    viewHolder.applyTextColor(context)
    viewHolder.binding.certificateToggle.setOnCheckedChangeListener(CertificateCheckedListener(listener, certificate,
            viewHolder, context))
    viewHolder.binding.executePendingBindings()
  }

  override fun getFilter(): Filter {
    return CertificateFilter()
  }

  inner class CertificateFilter : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
      val q: String = constraint.toString()
      // An empty query returns the full list; otherwise "weld" matches a certName of "Welding
      // Level 1", because contains ignores case here.
      val filtered = if (q == "") certificates
              else certificates.filter{ (it.certName.contains(q,
        true)) }
      val result = FilterResults()
      result.values = filtered
      return result
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
      filteredCertificates = results?.values as MutableList<Certificate>
      // Every row is rebound, since the new subset may differ at any position.
      notifyDataSetChanged()
    }

  }
}
