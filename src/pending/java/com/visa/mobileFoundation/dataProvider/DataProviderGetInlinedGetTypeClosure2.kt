/*
 * Captures the full generic response type for get requests with queries.
 */
package com.visa.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderGetInlinedGetTypeClosure2<T> : TypeReference<T>()
