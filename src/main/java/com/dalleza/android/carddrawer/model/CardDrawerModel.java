/*
 * Declares the data a card drawing reads: colours, font, number and security-code patterns,
 * placeholders, brands, and bank and logo images given both as resource ids and as URLs.
 */
package com.dalleza.android.carddrawer.model;

import android.graphics.Typeface;
import android.widget.ImageView;

import java.util.List;

public interface CardDrawerModel {
    /**
     * Called after the background colour has been set on the view, so whatever it applies lands on
     * top of that colour.
     */
    void applyCardBackground(ImageView view);

    int getBankImageRes();

    int getCardBackgroundColor();

    int getCardFontColor();

    int getCardLogoImageRes();

    int[] getCardNumberPattern();

    int getSecurityCodePattern();

    String getAnimationType();

    List<String> getCardBrands();

    String getBankImageUrl();

    String getCardLogoImageUrl();

    Typeface getTypeface();

    String getFontType();

    String getNamePlaceHolder();

    String getSecurityCodeLocation();

    String getExpirationPlaceHolder();

    void setBankImage(ImageView imageView);

    void setCardLogoImage(ImageView imageView);
}
