/*
 * Binds GenericType to BaseEncDataModel so that its type can be passed to the post call.
 */
package com.visa.mobileEnablement.pushProvisioning.api

import com.visa.mobileEnablement.dms.model.BaseEncDataModel
import unnamed.GenericType

class EncDataTypeToken : GenericType<BaseEncDataModel>() {}
