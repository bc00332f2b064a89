package com.pelvinex.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderPostInlinedGetTypeClosure<T> : TypeReference<T>()
