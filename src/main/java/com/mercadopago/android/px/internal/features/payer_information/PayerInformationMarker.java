package com.mercadopago.android.px.internal.features.payer_information;

/**
 * Marker interface.
 */
public interface PayerInformationMarker {

}
