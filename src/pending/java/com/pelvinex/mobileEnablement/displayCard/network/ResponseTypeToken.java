package com.pelvinex.mobileEnablement.displayCard.network;

import com.pelvinex.mobileEnablement.displayCard.model.GetNonceResponse;

import unnamed.o4b;

public final class ResponseTypeToken extends o4b<GetNonceResponse> {
}
