/*
 * Wraps ApplicationApiService calls so each outcome, whether a thrown exception or an HTTP
 * response, becomes an MSResponse through toMSResponse, tagged with a call label and the request
 * as a string. Uploads read a local file from a URI, take the application id from OnBoardingRepo's
 * cached prerequisites, infer the MIME type from the file extension, and Base64-encode the bytes.
 * They then post to the front or back endpoint. OnBoardingRepo.reqs must already hold a unit
 * application, otherwise the upload fails without a network call.
 */
package com.quavora.veryable.repositories.vault.application

import android.util.Base64
import android.webkit.MimeTypeMap
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.vault.application.StringDocument
import com.quavora.veryable.models.vault.application.VaultApplication
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.models.vault.application.param.UpdateApplicationRequestParam
import com.quavora.veryable.models.vault.documents.Document
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.toMSResponse
import java.io.File
import java.net.URI

object ApplicationRepo {

    val api = ApiRequest.applicationApi

    suspend fun submitApplication(
        application: SubmitApplicationRequestParam,
    ): MSResponse<VaultApplication> {
        val result = runCatching { api.submitApplication(application) }
        return result.toMSResponse(
            "submitApplication",
            application.toString()
        )
    }

    suspend fun updateApplication(
        application: UpdateApplicationRequestParam,
    ): MSResponse<out Any> {
        // The user id is read from UserRepo when the call runs, not passed in.
        val result = runCatching { api.updateApplication(UserRepo.userId,application) }
        return result.toMSResponse(
            "submitApplication",
            application.toString()
        )
    }

    suspend fun uploadDocument(
        documentId: String,
        uri: URI,
        isBack: Boolean = false
    ): MSResponse<Document> {
        // These are declared outside runCatching so the tag and request body can report whatever
        // was set before a failure. If a step throws first, they keep their initial values.
        var stringDocument: StringDocument = StringDocument("", "")
        var applicationId: String = ""
        val result = runCatching {
            // File(URI) throws for URIs that are not file: URIs, and runCatching turns that into a
            // failed result.
            val file = File(uri)
            applicationId = OnBoardingRepo.reqs?.unitApplication?.applicationId
                ?: throw Exception("no Application Id Found")
            // An extension such as "jpg" maps to "image/jpeg". An unknown or missing extension
            // yields null and aborts the upload.
            val type = MimeTypeMap
                .getSingleton()
                .getMimeTypeFromExtension(file.extension)
                ?: throw Exception("Unrecognized file type")
            stringDocument = StringDocument(
                file = Base64.encodeToString(file.readBytes(), Base64.DEFAULT),
                contentType = type
            )
            if (isBack) {
                api.uploadDocumentBack(
                    applicationId = applicationId,
                    documentId = documentId,
                    file = stringDocument
                )
            } else {
                api.uploadDocument(
                    applicationId = applicationId,
                    documentId = documentId,
                    file = stringDocument
                )
            }
        }
        // The request body logged here is the full StringDocument, including the encoded file
        // content.
        return result.toMSResponse(
            tag = "uploadDocument: ApplicationId:${applicationId}, DocumentId:${documentId}",
            requestBody = stringDocument.toString()
        )
    }

}
