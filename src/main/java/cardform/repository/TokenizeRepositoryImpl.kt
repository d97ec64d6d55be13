/*
 * Tokenizes card data by calling the tokenize service with the access token on the IO dispatcher.
 * A successful response yields its body, possibly null; any other response raises IOException
 * carrying the error body's message.
 */
package cardform.repository

import com.quanerex.android.cardform.data.model.body.CardInfoBody
import com.quanerex.android.cardform.data.model.response.CardToken
import cardform.service.TokenizeService
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class TokenizeRepositoryImpl(
        private val tokenizeService: TokenizeService,
        private val accessToken: String
) : TokenizeRepository {

    override suspend fun tokenizeCard(body: CardInfoBody): CardToken? =
            withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                val response = tokenizeService.tokenize(accessToken, body)

                if (!response.isSuccessful) {
                    val errorString = response.errorBody()?.string()
                    val apiError = JSONObject(errorString)

                    // Parsing fails with its own exception if the error body is not JSON with a
                    // "message" field.
                    throw IOException(apiError.getString("message"))
                }

                response.body()
            }
}
