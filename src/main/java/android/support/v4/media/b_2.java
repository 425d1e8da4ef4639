package android.support.v4.media;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The view binding of layout fragment_billing (FragmentBillingBinding; R8 put it under this name):
 * a the root, b the root by its id, c go_back_button, d mainLayout, e main_title, f price,
 * g price_drop, h purchase_button.
 */
public final class b_2 {
    public final FrameLayout a;
    public final MaterialButton c;
    public final TextView f;
    public final MaterialButton h;

    public b_2(FrameLayout a, FrameLayout b, MaterialButton c, ConstraintLayout d, TextView e, TextView f,
            TextView g, MaterialButton h) {
        this.a = a;
        this.c = c;
        this.f = f;
        this.h = h;
    }
}
