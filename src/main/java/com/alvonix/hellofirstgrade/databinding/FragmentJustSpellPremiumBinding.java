/*
 * Inflates the premium spelling layout and wraps its ConstraintLayout root in the shared
 * JustSpellBinding base.
 */
package com.alvonix.hellofirstgrade.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvonix.hellofirstgrade.R;

import databinding.JustSpellBinding;

/** View binding of {@code fragment_just_spell_premium} as JustSpellPremiumFragment inflates it. */
public final class FragmentJustSpellPremiumBinding extends JustSpellBinding {
    private FragmentJustSpellPremiumBinding(ConstraintLayout root) {
        super(root);
    }

    /**
     * Callers should pass attachToParent false. With true and a parent, inflate returns the
     * parent, and the cast then requires the parent itself to be a ConstraintLayout.
     */
    public static FragmentJustSpellPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentJustSpellPremiumBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_just_spell_premium, parent, attachToParent));
    }
}
