package com.mercadopago.android.px.internal.viewmodel;

/**
 * The result of a business payment, held by PayButtonState.BusinessPaymentResult.
 */
public class BusinessPaymentModel {
}
