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

/**
 * Repository for card endpoints. Every call is wrapped in runCatching so a thrown network or
 * parsing error becomes a failed MSResponse rather than propagating to the caller.
 */
object CardsRepo {

    /**
     * The full cardParams string becomes the task description detail, so whatever its toString
     * includes goes along with a failure.
     */
    suspend fun createPhysicalCard(
        accountId: String,
        cardParams: CreateCardParams
    ): MSResponse<Card> =
        runCatching {
            ApiRequest.cardsApi.createCard(accountId = accountId, cardParams = cardParams)
        }.toMsResponse(
            taskDescription = "createPhysicalCard",
            taskDescriptionDetail = cardParams.toString()
        )

    /**
     * The user id is read when the response is built, after the request finishes, not before it is
     * sent.
     */
    suspend fun createVirtualCard(accountId: String): MSResponse<Card> =
        runCatching {
            ApiRequest.cardsApi.createVirtualCard(accountId = accountId)
        }.toMsResponse("createVirtualCard: UserId:${UserRepo.getUserId()}")

    suspend fun getCardDesigns(): MSResponse<List<CardDesign>> =
        runCatching {
            ApiRequest.cardsApi.getCardDesigns()
        }.toMsResponse(taskDescription = "getCardDesigns")

    suspend fun getCardsList(accountId: String): MSResponse<CardsData> =
        runCatching {
            ApiRequest.cardsApi.getCardsList(accountId = accountId)
        }.toMsResponse("getCardsList: UserId:${UserRepo.getUserId()}")

    /**
     * The signed nonce goes in a request body wrapper; only the card id is put in the task
     * description, so the nonce is kept out of it.
     */
    suspend fun getPayload(accountId: String, cardId: String, signedNonce: String): MSResponse<PayloadWrapper> =
        runCatching {
            ApiRequest.cardsApi.getPayload(
                accountId = accountId,
                cardId = cardId,
                signedNonceWrapper = SignedNonceWrapper(signedNonce)
            )
        }.toMsResponse(taskDescription = "GET payload", taskDescriptionDetail = "cardId: $cardId")

    /**
     * The chosen action is passed as the description detail, so a failure records which status
     * change was attempted.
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
                cardStatusWrapper = CardStatusWrapper(action)
            )
        }.toMsResponse("updateCard: CardId:$cardId", action.toString())
}
