package com.dalleza.android.carddrawer.model;

import android.graphics.Typeface;
import android.widget.ImageView;

import java.util.List;

/**
 * Static helpers that take the model as first argument; the getters share their names with members
 * of CardDrawerModel.
 */
public final class CardDrawerUtilsKt {
    public static final List getCardBrands(CardDrawerModel model) {
        return null;
    }

    public static final void loadBankImage(CardDrawerModel model, ImageView view) {
    }

    public static final void loadCardBackground(CardDrawerModel model, ImageView view) {
    }

    public static final void loadCardLogo(CardDrawerModel model, ImageView view) {
    }

    public static final String getCardLogoImageUrl(CardDrawerModel model) {
        return null;
    }

    public static final Typeface getTypeface(CardDrawerModel model) {
        return null;
    }

    public static final String getBankImageUrl(CardDrawerModel model) {
        return null;
    }
}
