/*
 * An empty class with no fields, methods or supertype beyond Object.
 */
package com.mercadopago.android.px.model.exceptions;

public class MercadoPagoError {
}
