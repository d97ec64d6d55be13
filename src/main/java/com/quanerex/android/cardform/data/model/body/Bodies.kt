/*
 * Request bodies for the tokenize and association services, which CardFormViewModel fills from the
 * form's steps and earlier responses.
 */
package com.quanerex.android.cardform.data.model.body

data class CardInfoBody(
    val cardNumber: String,
    val holderName: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val securityCode: String
)

data class AssociatedCardBody(
    val cardTokenId: String,
    val paymentMethodId: String,
    val issuerId: String
)
