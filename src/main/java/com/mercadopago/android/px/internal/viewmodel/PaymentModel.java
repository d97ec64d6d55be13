package com.mercadopago.android.px.internal.viewmodel;

/**
 * The result of a payment, held by PayButtonState.PaymentResult.
 */
public class PaymentModel {
}
