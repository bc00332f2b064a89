/*
 * Translates a VTLError into a PlugError by choosing the ErrorCategory whose name matches its
 * VTLErrorType. The code, description and correlation ID are copied across unchanged. mapError
 * picks the category and hands it with the original error to createResult, which builds the
 * PlugError, so the category is the only field that varies with the error type.
 */
package com.visa.mobileEnablement.pushProvisioning.errors

import com.visa.mobileEnablement.pushProvisioning.model.ErrorCategory
import com.visa.mobileEnablement.pushProvisioning.model.PlugError
import com.visa.mobileEnablement.tlcmFeature.model.VTLError
import com.visa.mobileEnablement.tlcmFeature.model.VTLErrorType

/**
 * Maps {@link VTLError} to {@link PlugError} by converting VTL error codes to categorized
 * {@link ErrorCategory} values. Preserves original error messages and correlation identifiers.
 */
object ErrorMapper {
    /**
     * Maps a {@link VTLError} to a {@link PlugError} with appropriate {@link ErrorCategory}.
     *
     * @param vtlError The error from VTL SDK operations
     * @return Mapped PlugError with category and correlation ID
     */
    fun mapError(vtlError: VTLError): PlugError {
        // The when is the return expression and has no else branch, so it must cover every
        // VTLErrorType. Adding a type to VTLErrorType stops this from compiling until a matching
        // branch is added here. Each branch pairs a type with the same-named category, for example
        // VTLErrorType.NetworkFailure maps to ErrorCategory.NetworkFailure.
        return when (vtlError.type) {
            VTLErrorType.EmptyAppId -> createResult(vtlError, ErrorCategory.EmptyAppId)
            VTLErrorType.DeviceAuthenticationFailed -> createResult(vtlError, ErrorCategory.DeviceAuthenticationFailed)
            VTLErrorType.DeviceRootDetection -> createResult(vtlError, ErrorCategory.DeviceRootDetection)
            VTLErrorType.HookDetection -> createResult(vtlError, ErrorCategory.HookDetection)
            VTLErrorType.PlayIntegrityCheckFailed -> createResult(vtlError, ErrorCategory.PlayIntegrityCheckFailed)
            VTLErrorType.EmptyEncryptedPayload -> createResult(vtlError, ErrorCategory.EmptyEncryptedPayload)
            VTLErrorType.InvalidOperationInput -> createResult(vtlError, ErrorCategory.InvalidOperationInput)
            VTLErrorType.FeatureNotSupported -> createResult(vtlError, ErrorCategory.FeatureNotSupported)
            VTLErrorType.NetworkFailure -> createResult(vtlError, ErrorCategory.NetworkFailure)
            VTLErrorType.SessionExpired -> createResult(vtlError, ErrorCategory.SessionExpired)
            VTLErrorType.ApiError -> createResult(vtlError, ErrorCategory.ApiError)
            VTLErrorType.InvalidNonce -> createResult(vtlError, ErrorCategory.InvalidNonce)
            VTLErrorType.SDKLockout -> createResult(vtlError, ErrorCategory.SDKLockout)
            VTLErrorType.TokenNotFound -> createResult(vtlError, ErrorCategory.TokenNotFound)
            VTLErrorType.InvalidRequest -> createResult(vtlError, ErrorCategory.InvalidRequest)
            VTLErrorType.TokenStatusExists -> createResult(vtlError, ErrorCategory.TokenStatusExists)
            VTLErrorType.InvalidCardId -> createResult(vtlError, ErrorCategory.InvalidCardId)
            VTLErrorType.PayloadDecryptionFailed -> createResult(vtlError, ErrorCategory.PayloadDecryptionFailed)
        }
    }

    /**
     * errorCode takes vtlError.code, message takes vtlError.description and correlationId is
     * passed through as is, so every branch of mapError produces the same fields apart from
     * category.
     */
    private fun createResult(vtlError: VTLError, category: ErrorCategory): PlugError {
        return PlugError(
            errorCode = vtlError.code,
            message = vtlError.description,
            category = category,
            correlationId = vtlError.correlationId
        )
    }
}
