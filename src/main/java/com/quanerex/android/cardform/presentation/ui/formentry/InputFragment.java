/*
 * Base class for one input step of a card form: each subclass builds its input in setupInput and
 * reports validity through setInputValid. The validity flag is saved under the "input_valid" key
 * and restored in onViewCreated, so it survives fragment recreation. Navigation callbacks either
 * run unconditionally (applyValue) or only when the flag is set (runIfValid). Progress changes go
 * to the shared view model's presenter one FormProgress step at a time.
 */
package com.quanerex.android.cardform.presentation.ui.formentry;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import cardform.sdk.android.core.R;
import cardform.fragment.BaseFragment;
import cardform.sdk.android.core.model.viewmodel.CardFormViewModel;
import com.quanerex.android.cardform.presentation.ui.FormProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class InputFragment extends BaseFragment<CardFormViewModel> {

    private boolean inputValid;
    private HashMap viewCache;

    private final Class<CardFormViewModel> modelClass = CardFormViewModel.class;

    @Override
    protected Class<CardFormViewModel> getModelClass() {
        return modelClass;
    }

    /**
     * Moves to the given position whatever the current validity, unlike runIfValid.
     */
    public void applyValue(int position, Function1<? super Integer, Unit> move) {
        Intrinsics.checkParameterIsNotNull(move, "move");
        move.invoke(position);
    }

    public void decrease() {
        // Steps progress back by exactly one step, mirroring increase.
        getPresenter().updateProgress(-FormProgress.Companion.getStep());
    }

    public abstract void setupInput();

    public void increase() {
        getPresenter().updateProgress(FormProgress.Companion.getStep());
    }

    public void onInputShown() {
    }

    public void onValidationChanged(boolean isValid) {
    }

    public String getFragmentName() {
        return InputFragment.class.getName();
    }

    protected final boolean getInputValid() {
        return this.inputValid;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Fragment parentFragment = getParentFragment();
        // Entering, having no parent, or a parent that stays all fall back to the default
        // transition.
        if (enter || parentFragment == null || !parentFragment.isRemoving()) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        // Keep this fragment visible while its parent is being removed.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
        // The full-opacity hold lasts as long as the shared form animation duration, so this
        // fragment stays visible through that transition.
        alphaAnimation.setDuration(getResources().getInteger(R.integer.cf_anim_duration));
        return alphaAnimation;
    }

    protected void onInvalidInput() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        // Key must match the one read in onViewCreated or validity is lost on recreation.
        outState.putBoolean("input_valid", this.inputValid);
    }

    protected final void setInputValid(boolean inputValid) {
        this.inputValid = inputValid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A freshly created step starts invalid until a subclass calls setInputValid(true).
        this.inputValid = savedInstanceState != null ? savedInstanceState.getBoolean("input_valid", false) : false;
    }

    /**
     * Invalid input calls the onInvalidInput hook instead of moving; the base hook does nothing.
     */
    public void runIfValid(int position, Function1<? super Integer, Unit> move) {
        Intrinsics.checkParameterIsNotNull(move, "move");
        if (this.inputValid) {
            move.invoke(position);
        } else {
            onInvalidInput();
        }
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
