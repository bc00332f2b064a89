/*
 * Captures the full generic response type of T for post requests.
 */
package com.visa.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderPostInlinedGetTypeClosure<T> : TypeReference<T>()
