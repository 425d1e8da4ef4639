/*
 * Shows the Just Spell level picker: three level cards with star ratings, plus a special card.
 * onCreateView inflates the layout and builds the binding only if every required view is present.
 * onViewCreated reads the unlocked navigation argument; when it is set, it makes the cards fully
 * opaque and swaps in a new background. It then starts the back button animation. Only when a
 * context is available does it load saved high scores into the rating bars, animate the title and
 * cards, and attach click listeners. navigateToLevelDelayed posts a NavigateToLevelRunnable to the
 * main thread 500 ms later.
 */
package com.alvonix.hellofirstgrade.mid;

import media.AnimationSet;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.google.android.gms.internal.measurement.u4_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvonix.hellofirstgrade.R;

import databinding.FragmentJustSpellSelectLevelBinding;

import levels.LevelClickListener;
import levels.JustSpellSelectLevelFragmentArgs;

import kotlin.jvm.internal.Reflection;

import runnables.NavigateToLevelRunnable;

import util.ArrayUtils;
import util.Checks;

public final class JustSpellSelectLevelFragment extends Fragment {
   /**
    * Set in onCreateView and cleared in onDestroyView; the onViewCreated steps rely on it being
    * non-null in between.
    */
   public FragmentJustSpellSelectLevelBinding binding;

   // isUnlocked
   public boolean isUnlocked;

   // animation
   public AnimationSet animations;

   /**
    * Arguments are read lazily through requireArguments, which throws IllegalStateException if the
    * fragment was created without arguments.
    */
   public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass
           (JustSpellSelectLevelFragmentArgs.class), () -> requireArguments());
   public static final int INITIAL_STATE = 0;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkParameterNotNull("inflater", inflater);
      View view = inflater.inflate(R.layout.fragment_just_spell_select_level, container, false);
      // missingId always holds the id about to be checked, so the exception at the end names the
      // first view that came back null.
      int missingId = R.id.back_button;
      FloatingActionButton backButton = (FloatingActionButton) u4_2.f(view, R.id.back_button);
      if (backButton != null) {
         missingId = R.id.card_view_level1;
         MaterialCardView cardLevel1 = (MaterialCardView) u4_2.f(view, R.id.card_view_level1);
         if (cardLevel1 != null) {
            missingId = R.id.card_view_level2;
            MaterialCardView cardLevel2 = (MaterialCardView) u4_2.f(view, R.id.card_view_level2);
            if (cardLevel2 != null) {
               missingId = R.id.card_view_level3;
               MaterialCardView cardLevel3 = (MaterialCardView) u4_2.f(view, R.id.card_view_level3);
               if (cardLevel3 != null) {
                  missingId = R.id.card_view_special;
                  MaterialCardView cardSpecial = (MaterialCardView) u4_2.f(view, R.id.card_view_special);
                  if (cardSpecial != null) {
                     // The root is cast only after the card checks pass, and a non-FrameLayout
                     // root throws ClassCastException here.
                     FrameLayout rootLayout = (FrameLayout) view;
                     missingId = R.id.js_level_title;
                     TextView levelTitle = (TextView) u4_2.f(view, R.id.js_level_title);
                     if (levelTitle != null) {
                        missingId = R.id.layoutImage;
                        ImageView layoutImage = (ImageView) u4_2.f(view, R.id.layoutImage);
                        if (layoutImage != null) {
                           missingId = R.id.rating_level1_stars;
                           RatingBar ratingLevel1 = (RatingBar) u4_2.f(view, R.id.rating_level1_stars);
                           if (ratingLevel1 != null) {
                              missingId = R.id.rating_level2_stars;
                              RatingBar ratingLevel2 = (RatingBar) u4_2.f(view, R.id.rating_level2_stars);
                              if (ratingLevel2 != null) {
                                 missingId = R.id.rating_level3_stars;
                                 RatingBar ratingLevel3 = (RatingBar) u4_2.f(view, R.id.rating_level3_stars);
                                 if (ratingLevel3 != null) {
                                    FragmentJustSpellSelectLevelBinding newBinding =
                                            new FragmentJustSpellSelectLevelBinding
                                                    (rootLayout, backButton, cardLevel1,
                                                            cardLevel2, cardLevel3, cardSpecial, rootLayout,
                                                            levelTitle, layoutImage, ratingLevel1, ratingLevel2, ratingLevel3, 4);
                                    this.binding = newBinding;
                                    FrameLayout root = (FrameLayout) newBinding.root;
                                    Checks.checkExpressionNotNull("getRoot(...)", root);
                                    return root;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkParameterNotNull("view", view);
      // The first getValue parses the argument bundle into JustSpellSelectLevelFragmentArgs; later
      // reads reuse it.
      this.isUnlocked = ((JustSpellSelectLevelFragmentArgs) this.args.getValue()).unlocked;
      this.animations = new AnimationSet(requireContext());

      FragmentJustSpellSelectLevelBinding currentBinding;
      // When locked, the background and card alpha keep whatever values the layout gave them.
      if (this.isUnlocked) {

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((ImageView) currentBinding.layoutImage).setBackgroundResource(R.drawable.back_img);

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((MaterialCardView) currentBinding.cardViewLevel1).setAlpha(1.0F);

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((MaterialCardView) currentBinding.cardViewLevel2).setAlpha(1.0F);

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((MaterialCardView) currentBinding.cardViewLevel3).setAlpha(1.0F);

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((MaterialCardView) currentBinding.cardViewSpecial).setAlpha(1.0F);

      }
      FirebaseCrashlytics.getInstance().logScreen("JustSpellSelectLevelFragment");

      ArrayUtils.getLogger().log("JustSpellSelectLevelFragment");
      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      View backButton = (FloatingActionButton) currentBinding.backButton;
      AnimationSet animationSet = this.animations;
      if (animationSet == null) {
         // If Checks.fail returns instead of throwing, the throw null that follows raises a
         // NullPointerException, so execution never goes on with a null set.
         Checks.fail("animations");
         throw null;
      }

      backButton.startAnimation(animationSet.backButtonAnimation());
      Context context = getContext();

      // Mode 0 is MODE_PRIVATE. The preferences file name comes from a string resource, so it must
      // match wherever the scores are saved.
      SharedPreferences preferences = context != null ? context.getSharedPreferences
              (getResources().getString(R.string.just_spell_selected_level), 0) : null;

      // With no context, everything after this is skipped, so in that case the ratings stay unset
      // and no click listeners are attached, not even to the back button.
      if (preferences == null) {

      } else {
         // A level with no saved score reads as 0.0 and shows no stars; a stored 2.5 is passed to
         // setRating unchanged.
         float level1Score = preferences.getFloat(this.getString(R.string.saved_high_score_level1_key), 0.0F);
         float level2Score = preferences.getFloat(this.getString(R.string.saved_high_score_level2_key), 0.0F);
         float level3Score = preferences.getFloat(this.getString(R.string.saved_high_score_level3_key), 0.0F);

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((RatingBar) currentBinding.ratingLevel1Stars).setRating(level1Score);

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((RatingBar) currentBinding.ratingLevel2Stars).setRating(level2Score);

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((RatingBar) currentBinding.ratingLevel3Stars).setRating(level3Score);
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         View animatedView = (TextView) currentBinding.levelTitle;
         animationSet = this.animations;
         if (animationSet == null) {
            Checks.fail("animations");
            throw null;
         }

         // titleAnimation is lazy, so the first getValue builds the animation; the result is
         // checked non-null before the cast.
         Object titleAnimation = animationSet.titleAnimation.getValue();
         Checks.checkExpressionNotNull("getValue(...)", titleAnimation);
         animatedView.startAnimation((Animation) titleAnimation);

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         animatedView = (MaterialCardView) currentBinding.cardViewLevel1;
         animationSet = this.animations;
         if (animationSet == null) {
            Checks.fail("animations");
            throw null;
         }

         // The level cards and the special card all use cardAnimation(), called once for each
         // card.
         animatedView.startAnimation(animationSet.cardAnimation());

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         animatedView = (MaterialCardView) currentBinding.cardViewLevel2;
         animationSet = this.animations;
         if (animationSet == null) {
            Checks.fail("animations");
            throw null;
         }

         animatedView.startAnimation(animationSet.cardAnimation());

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         animatedView = (MaterialCardView) currentBinding.cardViewLevel3;
         animationSet = this.animations;
         if (animationSet == null) {
            Checks.fail("animations");
            throw null;
         }

         animatedView.startAnimation(animationSet.cardAnimation());

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         animatedView = (MaterialCardView) currentBinding.cardViewSpecial;
         animationSet = this.animations;
         if (animationSet == null) {
            Checks.fail("animations");
            throw null;
         }

         animatedView.startAnimation(animationSet.cardAnimation());

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((FloatingActionButton) currentBinding.backButton).setOnClickListener(new LevelClickListener(0, this));

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((MaterialCardView) currentBinding.cardViewLevel1).setOnClickListener(new LevelClickListener(1, this));

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((MaterialCardView) currentBinding.cardViewLevel2).setOnClickListener(new LevelClickListener(2, this));

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((MaterialCardView) currentBinding.cardViewLevel3).setOnClickListener(new LevelClickListener(3, this));

         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         ((MaterialCardView) currentBinding.cardViewSpecial).setOnClickListener(new LevelClickListener(4, this));

      }
   }

   /**
    * The main-looper handler runs the runnable on the UI thread after 500 ms, with level passed
    * through unchanged. The posted runnable holds this fragment until it runs.
    */
   public final void navigateToLevelDelayed(int level) {
      (new Handler(Looper.getMainLooper())).postDelayed(new NavigateToLevelRunnable(level, this), 500L);
   }



}
