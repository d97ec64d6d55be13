/*
 * An empty class with no fields or methods of its own.
 */
package com.mercadopago.android.px.model;

public class IdentificationType {
}
