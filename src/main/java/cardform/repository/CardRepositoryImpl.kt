package cardform.repository

import com.quanerex.android.cardform.data.model.response.RegisterCard
import app.network.error.ApiErrorException
import cardform.service.CardService
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

internal class CardRepositoryImpl(
    private val cardService: CardService,
    private val siteId: String,
    private val cardIds: List<String>?
) :
    CardRepository {

    private val cardCache: MutableMap<String, RegisterCard> = mutableMapOf()
    // Ids whose request is still running; a second request for them returns null
    private val pendingCardIds: MutableList<String> = mutableListOf()

    /**
     * Cached ids return without a network call; an id whose request is already running returns
     * null at once instead of waiting.
     */
    override suspend fun getCardInfo(cardId: String): RegisterCard? {
        // Kotlin no longer takes @Synchronized on a suspend function: the check and the mark
        // are held under the same lock here.
        synchronized(this) {
            if (pendingCardIds.contains(cardId)) return null
            cardCache[cardId]?.let { return it }

            pendingCardIds.add(cardId)
        }
        val call = CoroutineScope(Dispatchers.IO).async {
            try {
                val response = cardService.getCardInfo("production", cardId, siteId, cardIds)

                if (response.isSuccessful) {
                    val result = response.body()
                    // Any answer clears the pending mark; only a non-null body is cached. The IO
                    // thread changes both under the same lock as the check above.
                    return@async synchronized(this@CardRepositoryImpl) {
                        pendingCardIds.remove(cardId)
                        result?.let {
                            cardCache[cardId] = it
                            result
                        }
                    }
                } else {
                    val errorString = response.errorBody()?.string()
                    val apiError = JSONObject(errorString)

                    // A 400 keeps the whole parsed error in ApiErrorException; other codes keep
                    // only "message" in an IOException.
                    if (response.code() == 400) throw ApiErrorException(apiError)
                    throw IOException(apiError.getString("message"))
                }

            } catch (e: Exception) {
                // Clearing the mark on any failure lets a later call retry this id.
                synchronized(this@CardRepositoryImpl) { pendingCardIds.remove(cardId) }
                throw e
            }
        }
        return call.await()
    }
}
