/*
 * Captures the full generic response type of T for patch requests.
 */
package com.visa.mobileFoundation.dataProvider

import unnamed.TypeReference

class DataProviderPatchInlinedGetTypeClosure<T> : TypeReference<T>()
