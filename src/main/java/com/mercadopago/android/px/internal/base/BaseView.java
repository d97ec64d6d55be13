/*
 * An empty interface that declares no methods for its implementers.
 */
package com.mercadopago.android.px.internal.base;

public interface BaseView {
}
