package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import java.net.URI

/**
 * Emits the uploaded data on success and null on error, once per call.
 */
private suspend fun LiveDataScope<Any?>.uploadDocumentFlow(fileName: String, uri: URI, isLegalDocument: Boolean) {
    when (val responseModel = ApplicationRepo.uploadDocument(fileName, uri, isLegalDocument)) {
        is MSResponse.VSuccess -> emit(responseModel.data)
        is MSResponse.VError -> emit(null)
    }
}
