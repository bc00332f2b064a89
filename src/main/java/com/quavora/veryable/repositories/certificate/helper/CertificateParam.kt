/*
 * Certification PUT body; operatorId defaults to UserRepo.getOperatorId() when constructed.
 */
package com.quavora.veryable.repositories.certificate.helper

import com.quavora.veryable.repositories.user.UserRepo

data class CertificateParam(
    val operatorId: Int = UserRepo.getOperatorId(),
    val certId: Int
)
