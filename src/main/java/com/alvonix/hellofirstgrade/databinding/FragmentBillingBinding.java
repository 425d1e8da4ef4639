package com.alvonix.hellofirstgrade.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The view binding of layout fragment_billing: the root, then the root again by its id,
 * go_back_button, mainLayout, main_title, price, price_drop and purchase_button.
 */
public final class FragmentBillingBinding {
    public final FrameLayout root;
    public final MaterialButton goBackButton;
    public final TextView price;
    public final MaterialButton purchaseButton;

    /**
     * Argument order follows the ids listed above. rootById, mainLayout, mainTitle and priceDrop
     * are not kept as fields.
     */
    public FragmentBillingBinding(FrameLayout root, FrameLayout rootById, MaterialButton goBackButton,
            ConstraintLayout mainLayout, TextView mainTitle, TextView price, TextView priceDrop,
            MaterialButton purchaseButton) {
        this.root = root;
        this.goBackButton = goBackButton;
        this.price = price;
        this.purchaseButton = purchaseButton;
    }
}
