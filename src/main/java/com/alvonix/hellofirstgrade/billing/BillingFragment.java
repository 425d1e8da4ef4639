/*
 * Shows the one-off purchase screen backed by a PurchaseViewModel. onCreateView inflates
 * fragment_billing and builds a binding only when every required view is found. onViewCreated then
 * starts a billing connection for product details, strikes through the regular price text and
 * launches two coroutines in the view's lifecycle scope. It also attaches click handlers to the
 * purchase and back buttons. goBackToMainFragment navigates to the main fragment, and falls back
 * to the activity's back press if navigation throws.
 */
package com.alvonix.hellofirstgrade.billing;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.billing.BillingClickHandler;
import app.billing.CollectWhenResumed;
import app.billing.LaunchWhenResumed;
import app.billing.QueryType;

import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.z5_2;
import com.google.android.material.button.MaterialButton;
import com.alvonix.hellofirstgrade.MainActivity;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.databinding.FragmentBillingBinding;

import lazy.FragmentViewModels;

import androidx.navigation.ActionOnlyNavDirections;
import app.navigation.ScreenRouter;

import kotlin.jvm.internal.Reflection;

import ui.FragmentProducer;
import ui.OwnerSupplier;

import util.ArrayUtils;
import util.Checks;
import androidx.lifecycle.LifecycleOwnerKt;

import app.quiz.PurchaseViewModel;

//this class is for simple object purchase it
public final class BillingFragment extends Fragment  {
   /**
    * The binding is non-null only between onCreateView and onDestroyView; the view-accessing code
    * below assumes it is set.
    */
   public FragmentBillingBinding binding;
   public boolean isPurchaseSuccessful = false;
   /**
    * Nothing is created here; the PurchaseViewModel is built on the first getValue call, made
    * through getViewModel.
    */
   public final ViewModelLazy viewModel = FragmentViewModels.createViewModelLazy(this,
           Reflection.getOrCreateKotlinClass(PurchaseViewModel.class),
           new FragmentProducer(5, this),
           new OwnerSupplier(this, 2), new FragmentProducer(6, this));
   public static final int INITIAL_STATE = 0;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkParameterNotNull("inflater", inflater);

      // In each nested check below, missingId is set to the id about to be checked before that
      // lookup. If a lookup yields null, the code drops out with missingId naming the first
      // missing view.
      View view = inflater.inflate(R.layout.fragment_billing, container, false);
      int missingId = R.id.go_back_button;
      // The layout root must be a FrameLayout, or this cast throws ClassCastException before any
      // view is checked.
      FrameLayout rootLayout = (FrameLayout) view;
      MaterialButton goBackButton = (MaterialButton) u4_2.f(view, R.id.go_back_button);
      if (goBackButton != null) {
         missingId = R.id.mainLayout;
         ConstraintLayout mainLayout = (ConstraintLayout) u4_2.f(view, R.id.mainLayout);
         if (mainLayout != null) {
            missingId = R.id.main_title;
            TextView mainTitle = (TextView) u4_2.f(view, R.id.main_title);
            if (mainTitle != null) {
               missingId = R.id.price;
               TextView price = (TextView) u4_2.f(view, R.id.price);
               if (price != null) {
                  missingId = R.id.price_drop;
                  TextView priceDrop = (TextView) u4_2.f(view, R.id.price_drop);
                  if (priceDrop != null) {
                     missingId = R.id.purchase_button;
                     MaterialButton purchaseButton = (MaterialButton) u4_2.f(view, R.id.purchase_button);
                     if (purchaseButton != null) {
                        FragmentBillingBinding newBinding = new FragmentBillingBinding(rootLayout, rootLayout, goBackButton, mainLayout, mainTitle, price, priceDrop, purchaseButton);
                        this.binding = newBinding;
                        FrameLayout root = newBinding.root;
                        Checks.checkExpressionNotNull("getRoot(...)", root);
                        return root;
                     }
                  }
               }
            }
         }
      }
      // getResourceName returns the full resource name, for example package:id/price when the
      // price view is the one missing.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
      // itself stays on the back stack.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkParameterNotNull("view", view);
      FirebaseCrashlytics.getInstance().logScreen("BillingFragment");

      ArrayUtils.getLogger().log("BillingFragment");

      // Called on every view creation, so a return to this fragment from the back stack starts the
      // connection again.
      this.getViewModel().billingManager.startConnection(QueryType.QUERY_PRODUCT_DETAILS);

      SpannableString regularPrice = new SpannableString(getResources().getString(R.string.regular_price_text));
      // The strikethrough covers characters 0 to 17 of the regular price string, so that string
      // must be at least 17 characters long or setSpan throws.
      regularPrice.setSpan(new StrikethroughSpan(), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      FragmentBillingBinding currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.price.setText(regularPrice);
      // Both coroutines use the view lifecycle owner's scope, so they are cancelled when the view
      // is destroyed rather than when the fragment is.
      ArrayUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0,
              new CollectWhenResumed(this, null), 3);
      ArrayUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0,
              new LaunchWhenResumed(this, null), 3);


      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      // The handler index picks the behaviour: 0 for the purchase button, 1 for the back button.
      currentBinding.purchaseButton.setOnClickListener(new BillingClickHandler(this, 0));
      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.goBackButton.setOnClickListener(new BillingClickHandler(this, 1));

   }

   /**
    * The first call creates the view model; later calls return the same instance.
    */
   public final PurchaseViewModel getViewModel() {
      return (PurchaseViewModel) this.viewModel.getValue();
   }

   /**
    * Returns to the main fragment: the navigate action pops the back stack up to and including the
    * main destination; once the billing screen has left (a second call), it does nothing.
    */
   public final void goBackToMainFragment() {
      boolean hasPremiumTestExtra = MainActivity.hasPremiumTestExtra;
      try {
         ScreenRouter navController = z5_2.i(this);
         // When billingFragment is not a destination in the navigation controller, the method
         // returns without navigating.
         if (!navController.containsDestination(R.id.billingFragment)) {
            return;
         }
         int flag = Checks.flag;

         ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_billingFragment_to_mainFragment);

         z5_2.i(this).navigate(action);
      } catch (Exception e) {
         // Any exception from navigation lands here. If the fragment is no longer attached,
         // getActivity() is null and nothing happens.
         FragmentActivity activity = getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }
      }
   }
}
