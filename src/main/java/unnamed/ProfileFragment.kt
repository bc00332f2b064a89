/*
 * Lists onboarding documents from OnBoardingRepo.reqs through DocumentListBinder and acts as the
 * selection listener. Picking a document opens DocumentUploadActivity with the document as the
 * "document" extra. When that activity returns, with any result, the header icon and text are
 * rebuilt from the lowest status among all documents.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.quavora.veryable.R
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.models.vault.documents.Document
import com.quavora.veryable.models.vault.documents.DocumentStatus
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo

class ProfileFragment : BaseFragment2(), DocumentSelectionListener {

  companion object {

    val DEFAULT_INDEX: Int = 0

  }

  private lateinit var binding: DocumentListBinding

  lateinit var documentAdapter: DocumentListAdapter

  /**
   * Registered as a field so it exists before the fragment starts, as the Activity Result API
   * requires; the callback ignores the result code and data.
   */
  private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    bindDocumentStatus()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_vault_document_list, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding = DocumentListBinding.bind(view)
    val reqs = OnBoardingRepo.reqs

    runWithContext(DocumentListBinder(this, reqs))
  }

  override fun onDocumentSelected(document: Document) {
    runWithContext {

      val intent = Intent(it, DocumentUploadActivity::class.java)
      intent.putExtra(
        "document", document
      )
      launcher.launch(intent)
    }
  }



  fun bindDocumentStatus() {
    // Returns without touching the header if the requirements, the application or its documents
    // are null.
    val documents = OnBoardingRepo.reqs?.unitApplication?.documents ?: return

    // Starts at APPROVED and keeps any lower status, so one document below APPROVED sets the whole
    // header; an empty list leaves APPROVED.
    var minLevel = DocumentStatus.APPROVED

    for (doc in documents) {

      if (doc.status < minLevel) {
        minLevel = doc.status
      }
    }

    runWithContext {
      val drawable = androidx.core.content.ContextCompat.getDrawable(
        it, minLevel.icon
      )

      binding.statusIcon.setImageDrawable(drawable)

      binding.statusText.setText(
        getString(minLevel.overallText)
      )

      val colorState = generateColorStateList(
        minLevel.iconColor, it
      )
      binding.statusIcon.imageTintList = colorState

      val bgColorStateList = generateColorStateList(
        minLevel.iconBackgroundColor, it
      )

      binding.statusIcon.backgroundTintList = bgColorStateList
    }
  }

}
