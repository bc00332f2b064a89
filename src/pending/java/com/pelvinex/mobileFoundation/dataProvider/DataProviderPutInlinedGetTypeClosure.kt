package com.pelvinex.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderPutInlinedGetTypeClosure<T> : TypeReference<T>()
