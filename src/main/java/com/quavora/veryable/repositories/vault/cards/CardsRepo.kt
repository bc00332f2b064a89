/*
 * Wraps the card endpoints of ApiRequest.cardsApi as suspend calls that each return an MSResponse.
 * Every function runs one API call inside runCatching, so a thrown exception becomes a failed
 * Result rather than escaping. That Result is then passed to toMSResponse with a tag and, for some
 * calls, a text description of the request. No state is kept between calls, so they can run in any
 * order.
 */
package com.quavora.veryable.repositories.vault.cards

import com.quavora.veryable.models.vault.cards.Card
import com.quavora.veryable.models.vault.cards.CardActions
import com.quavora.veryable.models.vault.cards.CardDesign
import com.quavora.veryable.models.vault.cards.CardStatusWrapper
import com.quavora.veryable.models.vault.cards.CardsData
import com.quavora.veryable.models.vault.cards.CreateCardParams
import com.quavora.veryable.models.vault.cards.PayloadWrapper
import com.quavora.veryable.models.vault.cards.SignedNonceWrapper
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.toMSResponse

/**
 * Singleton with no fields; every member is a stateless pass-through to cardsApi.
 */
object CardsRepo {

    /**
     * The requestBody handed to toMSResponse is the whole cardParams rendered by toString.
     */
    suspend fun createPhysicalCard(
        accountId: String,
        cardParams: CreateCardParams
    ): MSResponse<Card> =
        runCatching {
            ApiRequest.cardsApi.createCard(accountId = accountId, cardParams = cardParams)
        }.toMSResponse(
            tag = "createPhysicalCard",
            requestBody = cardParams.toString()
        )

    /**
     * The tag's user id is read only after the request finishes, because toMSResponse's arguments
     * are evaluated after runCatching returns.
     */
    suspend fun createVirtualCard(accountId: String): MSResponse<Card> =
        runCatching {
            ApiRequest.cardsApi.createVirtualCard(accountId = accountId)
        }.toMSResponse("createVirtualCard: UserId:${UserRepo.getUserId()}")

    suspend fun getCardDesigns(): MSResponse<List<CardDesign>> =
        runCatching {
            ApiRequest.cardsApi.getCardDesigns()
        }.toMSResponse(tag = "getCardDesigns")

    suspend fun getCardsList(accountId: String): MSResponse<CardsData> =
        runCatching {
            ApiRequest.cardsApi.getCardsList(accountId = accountId)
        }.toMSResponse("getCardsList: UserId:${UserRepo.getUserId()}")

    /**
     * The raw signedNonce is wrapped in SignedNonceWrapper for the call, and only the cardId goes
     * into requestBody.
     */
    suspend fun getPayload(accountId: String, cardId: String, signedNonce: String): MSResponse<PayloadWrapper> =
        runCatching {
            ApiRequest.cardsApi.getPayload(
                accountId = accountId,
                cardId = cardId,
                signedNonceWrapper = SignedNonceWrapper(signedNonce)
            )
        }.toMSResponse(tag = "GET payload", requestBody = "cardId: $cardId")

    /**
     * The action is sent wrapped in CardStatusWrapper, and its toString form is passed as
     * toMSResponse's second argument.
     */
    suspend fun updateCard(
        accountId: String,
        cardId: String,
        action: CardActions
    ): MSResponse<CardsData> =
        runCatching {
            ApiRequest.cardsApi.updateCard(
                accountId = accountId,
                cardId = cardId,
                status = CardStatusWrapper(action)
            )
        }.toMSResponse("updateCard: CardId:$cardId", action.toString())
}
