/*
 * Models the pay button's states as a class hierarchy: a stateless Initial singleton and two
 * result states that each wrap one payment model. The result states compare and hash by their
 * wrapped model, so two states holding equal models count as the same state. A null model is
 * accepted and hashes to 0.
 */
package com.mercadopago.android.px.internal.features.pay_button;

import com.mercadopago.android.px.internal.viewmodel.BusinessPaymentModel;
import com.mercadopago.android.px.internal.viewmodel.PaymentModel;

import java.util.Objects;

public class PayButtonState extends PayButtonUiState {

    /**
     * Every state subclass reaches PayButtonUiState through this constructor, including Initial
     * through its implicit super call, so each state passes null upward.
     */
    public PayButtonState() {
        super(null);
    }

    public static final class Initial extends PayButtonState {
        /**
         * The private constructor makes this the only Initial, and since Initial keeps Object's
         * equals, comparisons depend on this single instance.
         */
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }

    public static final class PaymentResult extends PayButtonState {
        private final PaymentModel paymentModel;

        public PaymentResult(final PaymentModel model) {
            paymentModel = model;
        }

        public final PaymentModel getPaymentModel() {
            return paymentModel;
        }

        @Override
        public boolean equals(final Object o) {
            // The same reference returns true at once; otherwise the result is true only for
            // another PaymentResult whose model passes Objects.equals, where two null models count
            // as equal.
            if (this != o) {
                if (o instanceof PaymentResult) {
                    final PaymentResult other = (PaymentResult) o;
                    if (Objects.equals(paymentModel, other.paymentModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final PaymentModel model = paymentModel;
            // Kept consistent with equals: equal models give equal hashes, and a null model gives
            // 0.
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "PaymentResult(model=" + paymentModel + ")";
        }
    }

    public static final class BusinessPaymentResult extends PayButtonState {
        private final BusinessPaymentModel businessPaymentModel;

        public BusinessPaymentResult(final BusinessPaymentModel model) {
            businessPaymentModel = model;
        }

        public final BusinessPaymentModel getBusinessPaymentModel() {
            return businessPaymentModel;
        }

        @Override
        public boolean equals(final Object o) {
            // Same rule as PaymentResult: equal only to another BusinessPaymentResult with an
            // equal or both-null model.
            if (this != o) {
                if (o instanceof BusinessPaymentResult) {
                    final BusinessPaymentResult other = (BusinessPaymentResult) o;
                    if (Objects.equals(businessPaymentModel, other.businessPaymentModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final BusinessPaymentModel model = businessPaymentModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "BusinessPaymentResult(model=" + businessPaymentModel + ")";
        }
    }
}
