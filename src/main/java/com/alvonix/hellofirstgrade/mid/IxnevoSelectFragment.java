/*
 * Shows a screen of five sign cards plus back, instruction and next buttons, and lets the child
 * toggle signs in an activity-scoped IxnevoViewModel while hearing each sign's name. The lifecycle
 * sets things up in order: onCreate writes the model's initial signs into its state flow and
 * creates the speech engine and animations, onCreateView inflates and binds the views, and
 * onViewCreated animates them, wires the buttons and starts a state collector tied to the view
 * lifecycle. When the engine reports ready, onInit switches it to Hebrew and speaks the
 * instruction. onOptionSelected maps a tapped card to its sign, toggles it, speaks its name and
 * plays a click animation. The rest wraps contexts and inflaters through Hilt's
 * FragmentComponentManager so the fragment can be injected once.
 */
package com.alvonix.hellofirstgrade.mid;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.components.ComponentProvider;
import app.ixnevo.ui.IxnevoClickListener;
import app.quiz.IxnevoSelectUiState;

import media.AnimationSet;

import bindings.ViewBindingHolder;

import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel;

import util.ArrayUtils;
import util.Checks;
import util.SoundPlayer;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import java.util.Locale;

import nikudselect.IxnevoSelectCollector;
import nikudselect.IxnevoSelectFragmentInjector;

import model.NikudSign;

/**
 * Screen where the child picks ixnevo signs; each of the five option cards toggles one sign in
 * IxnevoViewModel and speaks its name through text-to-speech. It is also a Hilt component provider
 * that builds its own injection context.
 */
public final class IxnevoSelectFragment extends Fragment implements TextToSpeech.OnInitListener, ComponentProvider {

    public static final int INITIAL_INDEX = 0;
    /**
     * Resolved on first read through getViewModel; the store, extras and factory all come from the
     * host activity, so the instance is scoped to the activity rather than this fragment, and
     * reading it before attach throws from requireActivity.
     */
    public final Lazy viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView; every method that reads it checks it
     * first.
     */
    public ViewBindingHolder binding;
    /**
     * Created in onCreate and shut down in onDestroy; each use throws through throwUninitialized
     * if onCreate has not run.
     */
    public TextToSpeech textToSpeech;
    public AnimationSet animations;
    /**
     * Empty until onViewCreated fills it with the five cards in the fixed order kamats, hirik,
     * segol, holam, shuruk.
     */
    public List<MaterialCardView> optionViews = CollectionsKt.emptyList();
    /**
     * Wrapped Hilt context, built at most once by injectIfNeeded and returned by getContext.
     */
    public ContextWrapper componentContext;
    public boolean isInjectedContext;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean locked;
    /** Whether the full version is on (the state collector sets it). */
    public boolean isPremium;
    /**
     * Monitor that guards creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads so the injector is requested only on the first attach.
     */
    public boolean injected = false;

    public IxnevoSelectFragment() {
        // The three lambdas run only when the lazy is first resolved, not here in the constructor,
        // where no activity is attached yet.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IxnevoViewModel.class),
                () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first read creates or fetches the model; onCreate runs after attach, so
        // requireActivity succeeds.
        IxnevoViewModel model = getViewModel();
        MutableStateFlow state = model.signsState;
        // The loop body is empty: compareAndSet fails and the loop rereads the value whenever
        // another writer changed the state between read and write, so the copy is always based on
        // the latest state.
        Object value;
        // Atomically replace the current state with a copy carrying the model's initial signs
        while (!state.compareAndSet(value = state.getValue(),
                IxnevoSelectUiState.copy((IxnevoSelectUiState) value, model.signTypes, false, false, 4))) {
        }
        // Engine start-up is asynchronous; this fragment is the listener, so onInit runs later
        // with the result.
        textToSpeech = new TextToSpeech(requireContext(), this);

        new SoundPlayer(requireContext());
        // Must exist before onViewCreated and onOptionSelected, which throw if it is still unset.
        animations = new AnimationSet(requireContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull("inflater", inflater);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_ixnevo_select, container, false);

        // i always holds the id being looked up, so if any lookup returns null the exception below
        // names that view; for example a null for holam_option leaves i at R.id.holam_option and
        // the message ends with its resource name.
        int i = R.id.back_button;
        FloatingActionButton floatingActionButton = (FloatingActionButton) u4_2.f(inflate, R.id.back_button);
        if (floatingActionButton != null) {
            // The inflated root is itself the FrameLayout and is passed to the holder twice, once
            // as root and once as the container field.
            FrameLayout frameLayout = (FrameLayout) inflate;
            i = R.id.hirik_option;
            MaterialCardView materialCardView = (MaterialCardView) u4_2.f(inflate, R.id.hirik_option);
            if (materialCardView != null) {
                i = R.id.holam_option;
                MaterialCardView materialCardView2 = (MaterialCardView) u4_2.f(inflate, R.id.holam_option);
                if (materialCardView2 != null) {
                    i = R.id.instruction_Button;
                    FloatingActionButton floatingActionButton2 = (FloatingActionButton) u4_2.f(inflate,
                            R.id.instruction_Button);
                    if (floatingActionButton2 != null) {
                        i = R.id.kamats_option;
                        MaterialCardView materialCardView3 = (MaterialCardView) u4_2.f(inflate, R.id.kamats_option);
                        if (materialCardView3 != null) {
                            i = R.id.layout_image;
                            ImageView imageView = (ImageView) u4_2.f(inflate, R.id.layout_image);
                            if (imageView != null) {
                                i = R.id.next_button;
                                MaterialButton materialButton = (MaterialButton) u4_2.f(inflate, R.id.next_button);
                                if (materialButton != null) {
                                    i = R.id.segol_option;
                                    MaterialCardView materialCardView4 = (MaterialCardView) u4_2.f(inflate,
                                            R.id.segol_option);
                                    if (materialCardView4 != null) {
                                        i = R.id.shuruk_option;
                                        MaterialCardView materialCardView5 = (MaterialCardView) u4_2.f(inflate,
                                                R.id.shuruk_option);
                                        if (materialCardView5 != null) {
                                            i = R.id.title_mid_select_ixnevo;
                                            TextView textView = (TextView) u4_2.f(inflate,
                                                    R.id.title_mid_select_ixnevo);
                                            if (textView != null) {
                                                // The holder receives the views in a fixed
                                                // positional order, and onViewCreated reads them
                                                // back by field name.
                                                binding = new ViewBindingHolder(
                                                        frameLayout,
                                                        floatingActionButton,
                                                        frameLayout,
                                                        materialCardView,
                                                        materialCardView2,
                                                        floatingActionButton2,
                                                        materialCardView3,
                                                        imageView,
                                                        materialButton,
                                                        materialCardView4,
                                                        materialCardView5,
                                                        textView, 5);
                                                ViewBindingHolder binding2 = binding;
                                                FrameLayout root;
                                                // Both branches read the same root field, so the
                                                // returned view is always the inflated FrameLayout.
                                                switch (5) {
                                                    default:
                                                        root = (FrameLayout) binding2.root;
                                                        break;
                                                    case 4:
                                                        root = (FrameLayout) binding2.root;
                                                        break;
                                                }
                                                Checks.checkValueNotNull("getRoot(...)", root);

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
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(
        inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // The engine is stopped here and shut down in onDestroy, so the screen still speaks when
        // its view is made again (back from the game).
        super.onDestroyView();
        // Dropping the holder releases the destroyed view tree; code that runs later must not read
        // binding until the next onCreateView.
        binding = null;
        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech == null) {
            Checks.throwUninitialized("textToSpeech");
            throw null;
        }
        // stop cuts off any utterance still playing so speech does not outlive the visible screen.
        textToSpeech.stop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TextToSpeech textToSpeech2 = this.textToSpeech;
        if (textToSpeech2 == null) {
            Checks.throwUninitialized("textToSpeech");
            throw null;
        }
        // After shutdown the engine cannot speak again; a new one is made only when onCreate runs
        // on a fresh instance.
        textToSpeech2.shutdown();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull("view", view);

        // Each following block rereads binding and animations and checks them before use; a
        // missing animations set throws via throwUninitialized, which happens only if onCreate
        // never ran.
        ViewBindingHolder binding2 = binding;
        Checks.checkNotNull(binding2);
        FloatingActionButton button = (FloatingActionButton) binding2.backButton;
        AnimationSet animations = this.animations;
        if (animations == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        button.startAnimation(animations.buttonAnimation());
        ViewBindingHolder binding3 = binding;
        Checks.checkNotNull(binding3);
        FloatingActionButton button2 = (FloatingActionButton) binding3.instructionButton;
        AnimationSet animations2 = this.animations;
        if (animations2 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        button2.startAnimation(animations2.buttonAnimation());
        ViewBindingHolder binding4 = binding;
        Checks.checkNotNull(binding4);
        TextView textView = (TextView) binding4.titleText;
        AnimationSet animations3 = this.animations;
        if (animations3 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        // The title and next-button animations are taken from lazy holders, so their values are
        // checked for null and cast rather than built by a method call.
        Object value = animations3.titleAnimation.getValue();
        Checks.checkValueNotNull("getValue(...)", value);
        textView.startAnimation((Animation) value);
        ViewBindingHolder binding5 = binding;
        Checks.checkNotNull(binding5);
        MaterialCardView materialCardView = (MaterialCardView) binding5.kamatsOption;
        AnimationSet animations4 = this.animations;
        if (animations4 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        materialCardView.startAnimation(animations4.cardAnimation());
        ViewBindingHolder binding6 = binding;
        Checks.checkNotNull(binding6);
        MaterialCardView materialCardView2 = (MaterialCardView) binding6.hirikOption;
        AnimationSet animations5 = this.animations;
        if (animations5 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        materialCardView2.startAnimation(animations5.cardAnimation());
        ViewBindingHolder binding7 = binding;
        Checks.checkNotNull(binding7);
        MaterialCardView materialCardView3 = (MaterialCardView) binding7.segolOption;
        AnimationSet animations6 = this.animations;
        if (animations6 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        materialCardView3.startAnimation(animations6.cardAnimation());
        ViewBindingHolder binding8 = binding;
        Checks.checkNotNull(binding8);
        MaterialCardView materialCardView4 = (MaterialCardView) binding8.holamOption;
        AnimationSet animations7 = this.animations;
        if (animations7 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        materialCardView4.startAnimation(animations7.cardAnimation());
        ViewBindingHolder binding9 = binding;
        Checks.checkNotNull(binding9);
        MaterialCardView materialCardView5 = (MaterialCardView) binding9.shurukOption;
        AnimationSet animations8 = this.animations;
        if (animations8 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        materialCardView5.startAnimation(animations8.cardAnimation());
        ViewBindingHolder binding10 = binding;
        Checks.checkNotNull(binding10);
        MaterialButton button3 = (MaterialButton) binding10.nextButton;
        AnimationSet animations9 = this.animations;
        if (animations9 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        Object value2 = animations9.nextButtonAnimation.getValue();
        Checks.checkValueNotNull("getValue(...)", value2);
        button3.startAnimation((Animation) value2);

        // The array position sets each card's index in optionViews: 0 kamats, 1 hirik, 2 segol, 3
        // holam, 4 shuruk; any code that pairs cards with signs by index depends on this order.
        MaterialCardView[] materialCardViewArr = new MaterialCardView[5];
        ViewBindingHolder binding11 = binding;
        Checks.checkNotNull(binding11);
        MaterialCardView materialCardView6 = (MaterialCardView) binding11.kamatsOption;
        Checks.checkValueNotNull("kamatsOption", materialCardView6);
        materialCardViewArr[0] = materialCardView6;
        ViewBindingHolder binding12 = binding;
        Checks.checkNotNull(binding12);
        MaterialCardView materialCardView7 = (MaterialCardView) binding12.hirikOption;
        Checks.checkValueNotNull("hirikOption", materialCardView7);
        materialCardViewArr[1] = materialCardView7;
        ViewBindingHolder binding13 = binding;
        Checks.checkNotNull(binding13);
        MaterialCardView materialCardView8 = (MaterialCardView) binding13.segolOption;
        Checks.checkValueNotNull("segolOption", materialCardView8);
        materialCardViewArr[2] = materialCardView8;
        ViewBindingHolder binding14 = binding;
        Checks.checkNotNull(binding14);
        MaterialCardView materialCardView9 = (MaterialCardView) binding14.holamOption;
        Checks.checkValueNotNull("holamOption", materialCardView9);
        materialCardViewArr[3] = materialCardView9;
        ViewBindingHolder binding15 = binding;
        Checks.checkNotNull(binding15);
        MaterialCardView materialCardView10 = (MaterialCardView) binding15.shurukOption;
        Checks.checkValueNotNull("shurukOption", materialCardView10);
        materialCardViewArr[4] = materialCardView10;

        optionViews = ArrayUtils.listOf(materialCardViewArr);

        ViewBindingHolder binding16 = binding;
        Checks.checkNotNull(binding16);
        ((FloatingActionButton) binding16.instructionButton).setOnClickListener(new IxnevoClickListener(this, 0));
        ViewBindingHolder binding17 = binding;
        Checks.checkNotNull(binding17);
        ((FloatingActionButton) binding17.backButton).setOnClickListener(new IxnevoClickListener(this, 1));
        ViewBindingHolder binding18 = binding;
        Checks.checkNotNull(binding18);
        ((MaterialButton) binding18.nextButton).setOnClickListener(new IxnevoClickListener(this, 2));

        // Collection is tied to the view lifecycle owner, so it stops when the view is
        // destroyed and does not touch a binding that has been set to null.
        ArrayUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new IxnevoSelectCollector(this, null), 3);
    }

    public final IxnevoViewModel getViewModel() {
        // Forces the lazy, so the first call creates or fetches the activity-scoped model.
        return (IxnevoViewModel) viewModel.getValue();
    }

    public final void setOptionStroke(MaterialCardView materialCardView, boolean z) {
        // true paints the card's stroke green_dark to mark it selected; false resets it to white.
        // requireContext throws if the fragment is detached.
        if (z) {
            Context Q = requireContext();
            materialCardView.setStrokeColor(ContextCompat.getColor(Q, R.color.green_dark));
            return;
        }
        Context Q2 = requireContext();
        materialCardView.setStrokeColor(ContextCompat.getColor(Q2, R.color.white));
    }

    /** The sign cards as the state collector names them. */
    public final List<MaterialCardView> getOptionCards() {
        // Returns the list built in onViewCreated, or an empty list before that.
        return optionViews;
    }

    /** setOptionStroke under the state collector's name. */
    public final void setOptionSelected(MaterialCardView materialCardView, boolean z) {
        // Same colours as setOptionStroke: true gives green_dark, false gives white.
        setOptionStroke(materialCardView, z);
    }

    public final void speak(String str) {
        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            // QUEUE_FLUSH drops whatever is speaking or queued, so a quick second tap cuts off the
            // previous name instead of waiting behind it; the utterance id is empty.
            textToSpeech.speak(str, TextToSpeech.QUEUE_FLUSH, null, "");
        } else {
            Checks.throwUninitialized("textToSpeech");
            throw null;
        }
    }

    /**
     * The card is compared with each bound card in turn, and only the first match toggles its sign
     * and speaks; for example, passing segolOption fails the kamats and hirik checks, toggles
     * SEGOL and speaks ixnevo_speak_segol. A view that matches none toggles and speaks nothing.
     */
    public final void onOptionSelected(MaterialCardView materialCardView) {
        ViewBindingHolder binding2 = binding;
        Checks.checkNotNull(binding2);
        if (Checks.areEqual(materialCardView, (MaterialCardView) binding2.kamatsOption)) {
            getViewModel().toggleSign(NikudSign.KAMATS);
            String string = getString(R.string.ixnevo_speak_kamats);
            Checks.checkValueNotNull("getString(...)", string);
            speak(string);
        } else {
            ViewBindingHolder binding3 = binding;
            Checks.checkNotNull(binding3);
            if (Checks.areEqual(materialCardView, (MaterialCardView) binding3.hirikOption)) {
                getViewModel().toggleSign(NikudSign.HIRIK);
                String string2 = getString(R.string.ixnevo_speak_hirik);
                Checks.checkValueNotNull("getString(...)", string2);
                speak(string2);
            } else {
                ViewBindingHolder binding4 = binding;
                Checks.checkNotNull(binding4);
                if (Checks.areEqual(materialCardView, (MaterialCardView) binding4.segolOption)) {
                    getViewModel().toggleSign(NikudSign.SEGOL);
                    String string3 = getString(R.string.ixnevo_speak_segol);
                    Checks.checkValueNotNull("getString(...)", string3);
                    speak(string3);
                } else {
                    ViewBindingHolder binding5 = binding;
                    Checks.checkNotNull(binding5);
                    if (Checks.areEqual(materialCardView, (MaterialCardView) binding5.holamOption)) {
                        getViewModel().toggleSign(NikudSign.HOLAM);
                        String string4 = getString(R.string.ixnevo_speak_holam);
                        Checks.checkValueNotNull("getString(...)", string4);
                        speak(string4);
                    } else {
                        ViewBindingHolder binding6 = binding;
                        Checks.checkNotNull(binding6);
                        if (Checks.areEqual(materialCardView, (MaterialCardView) binding6.shurukOption)) {
                            getViewModel().toggleSign(NikudSign.SHURUK);
                            String string5 = getString(R.string.ixnevo_speak_shuruk);
                            Checks.checkValueNotNull("getString(...)", string5);
                            speak(string5);
                        }
                    }
                }
            }
        }
        // The click animation runs for whatever card was passed, including one that matched no
        // sign.
        AnimationSet animations = this.animations;
        if (animations != null) {
            materialCardView.startAnimation(animations.clickAnimation());
        } else {
            Checks.throwUninitialized("animations");
            throw null;
        }
    }

    @Override
    public final void onInit(int i) {
        // 0 is TextToSpeech.SUCCESS; on any other status the language is left unset and no
        // instruction is spoken.
        if (i == 0) {
            TextToSpeech textToSpeech = this.textToSpeech;
            if (textToSpeech == null) {
                Checks.throwUninitialized("textToSpeech");
                throw null;
            }
            textToSpeech.setLanguage(Locale.forLanguageTag("he-IL"));

            // Runs once per engine, so the instruction plays when the screen is created, not each
            // time its view is rebuilt.
            String string = getString(R.string.ixnevo_speak_instruction);
            Checks.checkValueNotNull("getString(...)", string);

            speak(string);
        }
    }

    /**
     * Builds the wrapped component context only once. isInjectedContext records whether getContext()
     * should still return that context after super.getContext() becomes null.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            // Wraps the context the fragment is attached to; until attach, super.getContext() is
            // null, so this must not run earlier.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Called after super.onAttach so super.getContext() is already set when the wrapper is
        // built.
        injectIfNeeded();
        // Both onAttach overloads can run for one attach, and the flag keeps the injector request
        // to the first of them.
        if (!injected) {
            injected = true;
            ((IxnevoSelectFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the saved wrapper is unwrapped through its base contexts until an
        // Activity or a non-wrapper is reached, and that must be the same object as the new
        // activity; on a first attach componentContext is null and the check passes.
        Context context = componentContext;
        boolean z = true;
        if (context != null) {
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                z = false;
            }
        }
        Checks.check(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((IxnevoSelectFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so Hilt view models can be built
        // with this fragment as owner; the viewModel lazy uses the activity's factory, not this
        // one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, and null is returned unless isInjectedContext
        // asks to keep handing out the wrapped context.
        if (super.getContext() == null && !isInjectedContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see the Hilt-wrapped context rather than the
        // plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the monitor once the manager exists,
        // and the check inside the lock makes sure racing threads build only one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
