package com.pelvinex.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderDeleteInlinedGetTypeClosure<T> : TypeReference<T>()
