/*
 * Hosts the card form screen: it adds a CardFormFragment built from the CardForm carried in the
 * intent extra "card_form", and it slides out when finished.
 */
package com.quanerex.android.cardform.presentation.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.quanerex.android.cardform.CardForm;
import com.quanerex.android.cardform.R;

public final class CardFormActivity extends AppCompatActivity {
    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish() so that it replaces the default exit animation.
        overridePendingTransition(R.anim.slide_left_to_right_in, R.anim.slide_left_to_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_form);
        // After recreation the fragment manager restores the tagged fragment, so adding only when
        // the lookup finds nothing avoids a duplicate.
        if (getSupportFragmentManager().findFragmentByTag("card_form") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            CardForm cardForm = (CardForm) getIntent().getParcelableExtra("card_form");
            transaction.add(R.id.container, CardFormFragment.Companion.newInstance(false, cardForm), "card_form");
            transaction.commit();
        }
    }
}
