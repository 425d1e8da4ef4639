/*
 * Creates the two injected view models by class. JustSpellViewModel gets a new WordRepository and
 * the application, and IxnevoViewModel gets a new WordCardDeck.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import app.cards.WordCardDeck;
import app.items.WordRepository;

import app.di.RetainedComponent;
import app.di.SingletonComponent;

import com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel;
import com.alvonix.hellofirstgrade.viewmodels.JustSpellViewModel;

/** The view-model component (Hilt's ViewModelC): it builds the app's injected view models. */
public final class JustSpellFragmentComponent {
    public final SingletonComponent singletonComponent;

    /**
     * Only the singleton component is kept, as neither view model needs the retained one.
     */
    public JustSpellFragmentComponent(SingletonComponent singletonComponent, RetainedComponent retainedComponent) {
        this.singletonComponent = singletonComponent;
    }

    public ViewModel create(Class<?> modelClass) {
        // Classes are matched by identity, so a subclass does not match, and any other class
        // reaches the exception below.
        if (modelClass == JustSpellViewModel.class) {
            return new JustSpellViewModel(new WordRepository(), singletonComponent.application);
        }
        if (modelClass == IxnevoViewModel.class) {
            return new IxnevoViewModel(new WordCardDeck());
        }
        throw new IllegalArgumentException("No injected view model " + modelClass.getName());
    }
}
