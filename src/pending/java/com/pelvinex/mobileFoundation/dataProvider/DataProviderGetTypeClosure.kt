package com.pelvinex.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderGetTypeClosure<T> : TypeReference<T>()
