/*
 * Handles one AnswerResult emitted to HarizaPremiumFragment by updating its views and sounds and
 * posting delayed follow-ups to the main looper. Each value gets its own instance from create,
 * which stores the value in data. invokeSuspend then reads it and takes exactly one branch in a
 * fixed order: a completed set, a finished game, a good match, a bad match, or otherwise a fresh
 * deal. Follow-up work goes to FragmentActionTask or HarizaPremiumTask as an action code, so those
 * codes must stay in step with the switches in those classes.
 */
package app.premium.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alvonix.hellofirstgrade.premium.HarizaPremiumFragment;

import app.quiz.AnswerResult;
import databinding.HarizaBinding;
import effects.SoundEffect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.Checks;
import util.SoundPlayer;

public final class HarizaPremiumResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final HarizaPremiumFragment fragment;

    public HarizaPremiumResultCoroutine(HarizaPremiumFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HarizaPremiumResultCoroutine coroutine = new HarizaPremiumResultCoroutine(this.fragment, continuation);
        coroutine.data = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for every call and runs its body directly. The body contains no
        // suspension point, so invoke returns Unit once the branch has run.
        HarizaPremiumResultCoroutine coroutine = (HarizaPremiumResultCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        AnswerResult answerResult = (AnswerResult) this.data;
        // setAnswered is tested before gameFinished, so a result with both flags set takes the
        // reveal path and does not reach the end-of-game branch here.
        if (answerResult.setAnswered) {
            HarizaPremiumFragment.scheduleRevealAnimations(this.fragment);
            // The 1600 ms delay lets the reveal animations play before action 0 of
            // FragmentActionTask shows the finish screen and deals the next questions.
            new Handler(Looper.getMainLooper()).postDelayed(new FragmentActionTask(this.fragment, answerResult, 0), 1600L);
        } else if (answerResult.gameFinished) {
            boolean premiumEnabled = HarizaPremiumFragment.isActive;
            this.fragment.resetRound();
            HarizaBinding binding = this.fragment.binding;
            Checks.checkNotNull(binding);
            binding.cardsContainer.setVisibility(View.GONE);
            binding = this.fragment.binding;
            Checks.checkNotNull(binding);
            binding.startButton.setVisibility(View.GONE);
            binding = this.fragment.binding;
            Checks.checkNotNull(binding);
            binding.titleText.setAlpha(0.7f);
            binding = this.fragment.binding;
            Checks.checkNotNull(binding);
            binding.rightMascot.setVisibility(View.GONE);
            binding = this.fragment.binding;
            Checks.checkNotNull(binding);
            binding.leftMascot.setVisibility(View.GONE);
            binding = this.fragment.binding;
            Checks.checkNotNull(binding);
            binding.finishView.setVisibility(View.VISIBLE);
            binding = this.fragment.binding;
            Checks.checkNotNull(binding);
            binding.finishView.startAnimation(this.fragment.animations.build());
            binding = this.fragment.binding;
            Checks.checkNotNull(binding);
            binding.hintView.setVisibility(View.GONE);
            binding = this.fragment.binding;
            Checks.checkNotNull(binding);
            binding.leftCharacter.startAnimation(this.fragment.animations.build());
            this.fragment.roundCount = 0;
            binding = this.fragment.binding;
            Checks.checkNotNull(binding);
            binding.celebrationView.setVisibility(View.VISIBLE);
            SoundPlayer soundPlayer = this.fragment.soundPlayer;
            if (soundPlayer == null) {
                Checks.throwUninitializedProperty("soundPlayer");
                // Whatever the helper does, this throw keeps execution from reaching play with a
                // null player.
                throw null;
            }
            soundPlayer.play(SoundEffect.CLAP);
            // Premium players go back after 6.5 s, because action 4 lands in HarizaPremiumTask's
            // default branch, which navigates back. Other players are sent to the billing screen
            // after 5 s through action 0.
            if (this.fragment.isPremium) {
                new Handler(Looper.getMainLooper()).postDelayed(new HarizaPremiumTask(this.fragment, 4), 6500L);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new HarizaPremiumTask(this.fragment, 0), 5000L);
            }
        } else if (Checks.areEqual(answerResult.goodMatch, Boolean.TRUE)) {
            HarizaPremiumFragment.scheduleRevealAnimations(this.fragment);
        } else if (Checks.areEqual(answerResult.goodMatch, Boolean.FALSE)) {
            SoundPlayer soundPlayer = this.fragment.soundPlayer;
            if (soundPlayer == null) {
                Checks.throwUninitializedProperty("soundPlayer");
                throw null;
            }
            soundPlayer.play(SoundEffect.BAD_MATCH);
            HarizaBinding binding = this.fragment.binding;
            Checks.checkNotNull(binding);
            binding.badMatchView.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new HarizaPremiumTask(this.fragment, 3), 500L);
        } else {
            // Reached when neither flag is set and goodMatch is neither TRUE nor FALSE. Unlike the
            // 1600 ms path, this redeal runs immediately.
            HarizaPremiumFragment.showFinishScreen(this.fragment);
            HarizaPremiumFragment.dealCards(this.fragment, answerResult.currentQuestions);
        }
        return Unit.INSTANCE;
    }
}
