/*
 * Calls the card, tokenize and card association repositories against a fresh ApiStubServer and
 * checks both answers and failures. openForm runs first only so that CardFormManager holds
 * repositories and the API URL points at this test's server. failure returns the thrown exception
 * when it has the wanted type, rethrows any other, and fails the test when nothing is thrown.
 */
package com.quanerex.android.cardform

import app.network.error.ApiErrorException
import apistub.ApiStubServer
import cardform.manager.CardFormManager
import com.quanerex.android.cardform.data.model.body.AssociatedCardBody
import com.quanerex.android.cardform.data.model.body.CardInfoBody
import com.quanerex.android.cardform.data.model.response.AssociatedCard
import com.quanerex.android.cardform.data.model.response.CardToken
import com.quanerex.android.cardform.data.model.response.RegisterCard
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repositories as CardFormManager builds them from the CardForm that opens the form. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    private val api = ApiStubServer()
    private val manager = CardFormManager.instance

    @Before
    fun openForm() {
        launchCardForm(api)
    }

    @After
    fun stopApi() = api.stop()

    private inline fun <reified T : Exception> failure(block: () -> Unit): T {
        try {
            block()
        } catch (e: Exception) {
            if (e is T) return e
            throw e
        }
        fail("nothing was thrown")
        // Never reached, since fail throws; it only lets the function end without returning a T.
        throw AssertionError()
    }

    @Test
    fun cardInfoComesFromTheApiOnceAndNotWhileInFlight() = runBlocking {
        // Issuer 995 comes from bin 450995: its last five digits, 50995, modulo 1000. The leading
        // 4 gives visa.
        assertEquals(RegisterCard("visa", "995"), manager.cardRepository!!.getCardInfo("450995"))
        val requests = api.received.size
        assertEquals(RegisterCard("visa", "995"), manager.cardRepository!!.getCardInfo("450995"))
        // No new request was made, so the first answer was cached.
        assertEquals(requests, api.received.size)

        api.hold = CountDownLatch(1)
        // UNDISPATCHED on Unconfined runs the lookup on this thread up to its first suspension, so
        // it is in flight before the next line.
        val first = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            manager.cardRepository!!.getCardInfo("550000")
        }
        // The repeat lookup must return null at once. If it waited on the server, the test would
        // hang, because the latch opens only afterwards.
        assertNull(manager.cardRepository!!.getCardInfo("550000"))
        api.hold!!.countDown()
        // Bin 550000 gives issuer 50000 % 1000 = 0, and the leading 5 gives master.
        assertEquals(RegisterCard("master", "0"), first.await())
    }

    @Test
    fun cardInfoFailuresKeepTheApiError() = runBlocking {
        // Bin 45 is not six digits, so the server answers 400, and its JSON body is kept in
        // apiError.
        val badRequest = failure<ApiErrorException> { runBlocking { manager.cardRepository!!.getCardInfo("45") } }
        assertEquals(400, badRequest.apiError.getInt("status"))
        assertEquals("card_id must be the first six digits of the card number", badRequest.message)

        val notFound = failure<IOException> { runBlocking { manager.cardRepository!!.getCardInfo("950000") } }
        assertEquals("no payment method for bin 950000", notFound.message)
    }

    @Test
    fun aTokenizedCardIsAssociated() = runBlocking {
        val token = manager.tokenizeRepository!!.tokenizeCard(CardInfoBody("4509953566233704", "Ada", 12, 2040, "123"))!!
        val card = manager.cardAssociationRepository!!.associateCard(AssociatedCardBody(token.id, "visa", "995"))
        assertEquals(AssociatedCard("1001", "3704"), card)
        assertEquals(CardToken(token.id), token)
    }

    @Test
    fun tokenizeAndAssociateFailuresThrowTheApiMessage() = runBlocking {
        val badCard = failure<IOException> {
            // Month 13 fails the expiry check; the number and name pass before it, so that is the
            // message returned.
            runBlocking { manager.tokenizeRepository!!.tokenizeCard(CardInfoBody("4509953566233704", "Ada", 13, 2040, "123")) }
        }
        assertEquals("the expiration date is not a valid month in the future", badCard.message)

        val unknown = failure<IOException> {
            runBlocking { manager.cardAssociationRepository!!.associateCard(AssociatedCardBody("nope", "visa", "995")) }
        }
        assertEquals("unknown card token", unknown.message)
    }
}
