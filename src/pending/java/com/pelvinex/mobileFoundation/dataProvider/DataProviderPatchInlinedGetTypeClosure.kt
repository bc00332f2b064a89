package com.pelvinex.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderPatchInlinedGetTypeClosure<T> : TypeReference<T>()
