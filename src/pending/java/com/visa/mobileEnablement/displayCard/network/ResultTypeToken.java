/*
 * Fixes TypeHolder's type argument to Object so its runtime Type can be passed to
 * DataProvider.post.
 */
package com.visa.mobileEnablement.displayCard.network;

import unnamed.TypeHolder;

public final class ResultTypeToken extends TypeHolder<Object> {}
