/*
 * Captures the full generic response type of T for get requests.
 */
package com.visa.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderGetInlinedGetTypeClosure<T> : TypeReference<T>()
