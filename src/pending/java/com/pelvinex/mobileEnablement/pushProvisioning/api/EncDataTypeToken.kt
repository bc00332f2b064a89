package com.pelvinex.mobileEnablement.pushProvisioning.api

import com.pelvinex.mobileEnablement.dms.model.BaseEncDataModel
import unnamed.GenericType

class EncDataTypeToken : GenericType<BaseEncDataModel>() {}
