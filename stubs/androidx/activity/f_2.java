package androidx.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

/**
 * Stand-in for an R8-merged lambda class that the shrinker placed in this package (it is not part
 * of androidx.activity): the saved-state providers of the NavHostFragment set-up. Kind 3 saves the
 * controller's state; kind 4 saves the fragment's graph id (0 saves nothing).
 */
public final class f_2 implements SavedStateRegistry.SavedStateProvider {
    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        switch (kind) {
            case 3: {
                Bundle state = ((NavController) target).saveState();
                return state == null ? Bundle.EMPTY : state;
            }
            case 4: {
                Bundle args = ((NavHostFragment) target).getArguments();
                int graphId = args == null ? 0 : args.getInt(KEY_GRAPH_ID);
                if (graphId == 0) {
                    return Bundle.EMPTY;
                }
                Bundle state = new Bundle();
                state.putInt(KEY_GRAPH_ID, graphId);
                return state;
            }
            default:
                throw new IllegalStateException("No saved-state provider of kind " + kind);
        }
    }
}
