/*
 * Captures the full generic response type of T for delete requests.
 */
package com.visa.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderDeleteInlinedGetTypeClosure<T> : TypeReference<T>()
