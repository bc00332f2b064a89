package com.visa.mobileEnablement.pushProvisioning.model

/**
 * Describes an error
 * @property code The String containing the error code
 * @property description The String containing the error description
 * @property type The [ErrorCategory] containing the error category type
 * @property correlationId The String containing the error correlation Id
 */
class PlugError (
    @JvmField var code: String,
    @JvmField var description: String,
    val type: ErrorCategory,
    @JvmField var correlationId: String){
    override fun hashCode(): Int =
        31 * (31 * (31 * this.code.hashCode() + this.description.hashCode()) + this.type.hashCode()) + this.correlationId.hashCode()

    override fun toString(): String {
        return "TLCMPlugError(code=$code, description=$description, type=$type, correlationId=$correlationId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is PlugError) {
            if (this.code != other.code) return false
            if (this.description != other.description) return false
            if (this.type != other.type) return false
            if (this.correlationId != other.correlationId) return false
            return true
        }
        return false
    }
}
