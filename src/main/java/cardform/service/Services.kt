/*
 * Retrofit declarations for the card, tokenize and association calls. Each returns a Response, so
 * an HTTP error arrives as a response carrying its status rather than as an exception. The
 * environment fills the first path segment of the card and association calls. card_ids is sent
 * once per list element and left out when the list is null, and the access token always goes in
 * the query string.
 */
package cardform.service

import com.quanerex.android.cardform.data.model.body.AssociatedCardBody
import com.quanerex.android.cardform.data.model.body.CardInfoBody
import com.quanerex.android.cardform.data.model.response.AssociatedCard
import com.quanerex.android.cardform.data.model.response.CardToken
import com.quanerex.android.cardform.data.model.response.RegisterCard
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CardService {
    @GET("{environment}/cards/{card_id}")
    suspend fun getCardInfo(
        @Path("environment") environment: String,
        @Path("card_id") cardId: String,
        @Query("site_id") siteId: String,
        @Query("card_ids") cardIds: List<String>?
    ): Response<RegisterCard>
}

internal interface TokenizeService {
    @POST("card_tokens")
    suspend fun tokenize(@Query("access_token") accessToken: String, @Body body: CardInfoBody): Response<CardToken>
}

internal interface CardAssociationService {
    @POST("{environment}/cards")
    suspend fun associate(
        @Path("environment") environment: String,
        @Query("access_token") accessToken: String,
        @Body body: AssociatedCardBody
    ): Response<AssociatedCard>
}
