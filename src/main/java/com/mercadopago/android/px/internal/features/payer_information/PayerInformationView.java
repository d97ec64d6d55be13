/*
 * Declares the callbacks the payer-information screen must implement: progress and loading
 * indicators, choosing an identification type, entering number, name, email and security code,
 * errors, and moving between screens. It fixes no order of calls, so each implementation must
 * accept them in whatever order its caller uses.
 */
package com.mercadopago.android.px.internal.features.payer_information;

import com.mercadopago.android.px.model.IdentificationType;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import com.mercadopago.android.px.internal.base.BaseView;

import java.util.List;

public interface PayerInformationView extends BaseView  {

    void showProgress();

    void hideProgress();

    void showIdentificationTypeSelector();

    void showIdentificationNumberInput();

    void showNextScreen();

    void showReviewScreen();

    void showEmptyState();

    void cancel();

    void dismiss();

    /**
     * The error comes with a string naming the request it came from.
     */
    void showError(MercadoPagoError mercadoPagoError, String requestOrigin);

    void showTitle(String title);

    void showMessage(String message);

    void goBack();

    void showHelp();

    void showLoadingMessage();

    void showRetryButton();

    void hideLoadingMessage();

    void showKeyboard();

    void hideKeyboard();

    /**
     * Receives the full list together with the type that is currently selected.
     */
    void showIdentificationTypes(List<IdentificationType> identificationTypes,
        IdentificationType selectedIdentificationType);

    void setPayerName(String payerName);

    void setIdentificationNumber(String identificationNumber);

    void clearIdentificationNumber();

    void showPayerNameInput();

    void setEmail(String email);

    void showEmailInput();

    void showSecurityCodeInput();

    void showSuccess();

    void showWarning();

    void showPayButton();

    void finishScreen();

    void hideErrors();
}
