/*
 * Captures the full generic response type of T for put requests.
 */
package com.visa.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderPutInlinedGetTypeClosure<T> : TypeReference<T>()
