/*
 * Captures T's generic type for the standalone getType helper.
 */
package com.visa.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderGetTypeClosure<T> : TypeReference<T>()
