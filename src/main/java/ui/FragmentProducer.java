package ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's merged producer lambdas that fragment-ktx's and navigation's inline delegates
 * ({@code navArgs()}, {@code viewModels()}, {@code activityViewModels()}) compile into, picked by
 * kind: 5, 8, 15 the activity's view-model store; 6, 9, 16 the activity's default factory;
 * 11 the fragment itself as view-model store owner; 7, 10, 14, 17 the fragment's arguments.
 */
public final class FragmentProducer extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public FragmentProducer(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
            case 8:
            case 15:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so call this only while it is attached.
                return fragment.requireActivity().getViewModelStore();
            case 6:
            case 9:
            case 16:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 11:
                return fragment;
            // Every kind not listed above lands here, not only 7, 10, 14 and 17; all of them read
            // the arguments.
            default:
                Bundle arguments = fragment.getArguments();
                // Missing arguments throw with the fragment named, rather than returning null.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
        }
    }
}
