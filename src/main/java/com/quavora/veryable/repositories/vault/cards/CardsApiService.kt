/*
 * Declares the Retrofit calls for a user's cards: a verification token, the card list per account,
 * card designs, creating physical or virtual cards, updating a card's status and getting mobile
 * wallet payloads. Each call except card designs takes userId, which defaults to UserRepo.userId
 * and is read on each call. Account and card ids are strings that the caller supplies. Card
 * designs are the only call not scoped to a user.
 */
package com.quavora.veryable.repositories.vault.cards

import com.quavora.veryable.models.vault.cards.Card
import com.quavora.veryable.models.vault.cards.CardDesign
import com.quavora.veryable.models.vault.cards.CardStatusWrapper
import com.quavora.veryable.models.vault.cards.CardsData
import com.quavora.veryable.models.vault.cards.CreateCardParams
import com.quavora.veryable.models.vault.cards.PayloadWrapper
import com.quavora.veryable.models.vault.cards.SignedNonceWrapper
import com.quavora.veryable.models.vault.verifications.VerificationTokenResponse
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface CardsApiService {

    @POST("users/{userId}/customer-token-verifications")
    suspend fun getVerificationToken(
        @Path("userId") userId: Int = UserRepo.userId
    ): Response<VerificationTokenResponse>

    @GET("users/{userId}/accounts/{accountId}/cards")
    suspend fun getCardsList(
        @Path("userId") userId: Int = UserRepo.userId,
        @Path("accountId") accountId: String
    ): Response<CardsData>

    @GET("card-designs")
    suspend fun getCardDesigns(): Response<List<CardDesign>>

    @POST("users/{userId}/accounts/{accountId}/cards")
    suspend fun createCard(
        @Path("userId") userId: Int = UserRepo.userId,
        @Path("accountId") accountId: String,
        @Body cardParams: CreateCardParams
    ): Response<Card>

    /**
     * Unlike createCard, this request sends no body, so only the path identifies the account.
     */
    @POST("users/{userId}/accounts/{accountId}/cards/virtual")
    suspend fun createVirtualCard(
        @Path("userId") userId: Int = UserRepo.userId,
        @Path("accountId") accountId: String,
    ): Response<Card>

    /**
     * The new status goes in a CardStatusWrapper body, and the reply is CardsData rather than a
     * single Card.
     */
    @PATCH("users/{userId}/accounts/{accountId}/cards/{cardId}")
    suspend fun updateCard(
        @Path("userId") userId: Int = UserRepo.userId,
        @Path("accountId") accountId: String,
        @Path("cardId") cardId: String,
        @Body status: CardStatusWrapper
    ): Response<CardsData>

    /**
     * Posts a signed nonce for the card and returns the wallet payload inside a PayloadWrapper.
     */
    @POST("users/{userId}/accounts/{accountId}/cards/{cardId}/mobile-wallet-payloads")
    suspend fun getPayload(
        @Path("userId") userId: Int = UserRepo.userId,
        @Path("accountId") accountId: String,
        @Path("cardId") cardId: String,
        @Body signedNonceWrapper: SignedNonceWrapper,
    ): Response<PayloadWrapper>
}
