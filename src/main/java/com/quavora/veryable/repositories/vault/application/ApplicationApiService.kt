/*
 * Declares the Retrofit HTTP endpoints for submitting and updating an application and attaching
 * document files to it. Each call is a suspend function returning a Retrofit Response, so callers
 * can check the status and body themselves. Both upload endpoints send a StringDocument JSON body
 * and differ only in the trailing "back" path segment.
 */
package com.quavora.veryable.repositories.vault.application

import com.quavora.veryable.models.vault.application.StringDocument
import com.quavora.veryable.models.vault.application.VaultApplication
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.models.vault.application.param.UpdateApplicationRequestParam
import com.quavora.veryable.models.vault.documents.Document
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ApplicationApiService {
    @POST("unit-applications")
    suspend fun submitApplication(@Body request: SubmitApplicationRequestParam): Response<VaultApplication>

    /**
     * The user id fills the path, so this updates that user's sole-proprietor application rather
     * than one addressed by application id.
     */
    @PATCH("users/{userId}/sole-proprietor-application")
    suspend fun updateApplication(@Path("userId") userId: Int, @Body request: UpdateApplicationRequestParam): Response<Any>

    @POST("unit-applications/{applicationId}/documents/{documentId}")
    suspend fun uploadDocument(
        @Path("applicationId") applicationId: String,
        @Path("documentId") documentId: String,
        @Body file: StringDocument
    ): Response<Document>

    @POST("unit-applications/{applicationId}/documents/{documentId}/back")
    suspend fun uploadDocumentBack(
        @Path("applicationId") applicationId: String,
        @Path("documentId") documentId: String,
        @Body file: StringDocument
    ): Response<Document>
}
