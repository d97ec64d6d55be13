/*
 * Plain data classes for the card info, token and associated card response bodies.
 */
package com.quanerex.android.cardform.data.model.response

data class RegisterCard(val paymentMethodId: String, val issuerId: String)

data class CardToken(val id: String)

data class AssociatedCard(val id: String, val lastFourDigits: String)
