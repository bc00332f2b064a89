package com.pelvinex.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderGetInlinedGetTypeClosure<T> : TypeReference<T>()
