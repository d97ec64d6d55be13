/*
 * Associates a card by calling the association service with the access token on the IO dispatcher.
 * A successful response yields its body, which may be null; any other response raises IOException
 * carrying the server's error message.
 */
package cardform.repository

import com.quanerex.android.cardform.data.model.body.AssociatedCardBody
import com.quanerex.android.cardform.data.model.response.AssociatedCard
import cardform.service.CardAssociationService
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class CardAssociationRepositoryImpl(
    private val associationService: CardAssociationService,
    private val accessToken: String
) : CardAssociationRepository {

    override suspend fun associateCard(body: AssociatedCardBody): AssociatedCard? =
        withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            val response = associationService.associate("production", accessToken, body)

            if (!response.isSuccessful) {
                val errorString = response.errorBody()?.string()
                val apiError = JSONObject(errorString)

                // If the error body is not JSON holding a "message" string, parsing throws before
                // this IOException is built.
                throw IOException(apiError.getString("message"))
            }

            response.body()
        }
}
