package com.quanerex.android.cardform.presentation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.quanerex.android.cardform.CardForm;
import com.quanerex.android.cardform.R;

public final class CardFormActivity extends AppCompatActivity {
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default one for closing.
        overridePendingTransition(R.anim.slide_left_to_right_in, R.anim.slide_left_to_right_out);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_card_form);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (getSupportFragmentManager().findFragmentByTag("card_form") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            int containerId = R.id.container;
            CardFormFragment.Companion companion = CardFormFragment.Companion;
            // The extra must be a CardForm or the cast fails.
            Parcelable parcelableExtra = getIntent().getParcelableExtra("card_form");
            // This tag must match the lookup above.
            transaction.add(containerId, companion.newInstance(false, (CardForm) parcelableExtra), "card_form");
            transaction.commit();
        }
    }
}
