/*
 * Uploads a document's chosen sides in a coroutine tied to the view model, sending the back only
 * if the front succeeded. Either way, the activity's uploading flag and the done button's loading
 * state are cleared. On success the cached application's copy of the document takes the new status
 * and reason, the activity's result names the document's index, and the screen moves to step 2.
 * Otherwise a snackbar reports the error.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.models.vault.documents.Document
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import kotlinx.coroutines.launch
import java.io.File

/** Sends a document's sides to the application (front, then back) and shows the document as it comes back. */
class DocumentUploadViewModel : ViewModel() {

    fun uploadDocument(
        frontSideUri: Uri,
        backSideUri: Uri?,
        document: Document,
        documentsActivity: DocumentUploadActivity,
        viewModel: DocumentUploadViewModel
    ) {
        viewModelScope.launch {
            // A content Uri is first copied into the cache directory under its file name; a file
            // Uri is used as it is.
            var response = ApplicationRepo.uploadDocument(document.id, documentsActivity.fileOf(frontSideUri).toURI())
            // response holds the last call made, so a failed back upload reports an error even
            // though the front was sent.
            if (response is MSResponse.VSuccess && backSideUri != null) {
                response = ApplicationRepo.uploadDocument(document.id, documentsActivity.fileOf(backSideUri).toURI(), isBack = true)
            }
            documentsActivity.isUploading = false
            documentsActivity.binding.doneButton.buttonLoading = false
            if (response is MSResponse.VSuccess) {
                val uploaded = response.data
                // the cached application shows the document's new status
                OnBoardingRepo.reqs?.unitApplication?.documents?.let { documents ->
                    documents.firstOrNull { it.id == uploaded.id }?.let {
                        it.status = uploaded.status
                        it.reason = uploaded.reason
                        // Set only when the uploaded id is found in the cached list; INDEX is the
                        // document's position in that list.
                        documentsActivity.setResult(Activity.RESULT_OK, Intent().putExtra("INDEX", documents.indexOf(it)))
                    }
                }
                documentsActivity.uploadStep = 2
                documentsActivity.bindDocument(uploaded)
            } else {
                Snackbar.make(documentsActivity.binding.root, documentsActivity.getString(R.string.app_documents_submission_error), Snackbar.LENGTH_LONG).show()
            }
        }
    }
}

/** The file behind a chosen side: a file Uri as it is, content copied to the cache under its name. */
private fun DocumentUploadActivity.fileOf(uri: Uri): File =
    if (uri.scheme == "file") uri.toFile()
    else File(cacheDir, with(this) { uri.getFileName() }.substringAfterLast('/')).also { file ->
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
    }
