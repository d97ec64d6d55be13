/*
 * Abstract base with no fields or abstract methods. Subclasses must pass a
 * DefaultConstructorMarker, which the constructor ignores.
 */
package com.mercadopago.android.px.internal.features.pay_button;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the pay button's states; its one constructor takes the marker of a Kotlin sealed
 * class's synthetic constructor.
 */
public abstract class PayButtonUiState {

    protected PayButtonUiState(final DefaultConstructorMarker marker) {
    }
}
