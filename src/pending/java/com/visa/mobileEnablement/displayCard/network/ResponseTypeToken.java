/*
 * Names GetNonceResponse as type argument, giving submitCard its response Type.
 */
package com.visa.mobileEnablement.displayCard.network;

import com.visa.mobileEnablement.displayCard.model.GetNonceResponse;

import unnamed.o4b;

public final class ResponseTypeToken extends o4b<GetNonceResponse> {
}
