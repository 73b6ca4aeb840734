/*
 * Toothpick module that binds the given fragment as BaseFragment and its arguments as Bundle, so
 * injected code can ask for either. A fragment without arguments gets a new empty Bundle bound, so
 * the Bundle binding is never null.
 */
package com.ralvadex.dm.lib.commons.di.fragment;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

import toothpick.config.Module;

public class FragmentModule extends Module {

    public FragmentModule(final BaseFragment fragment) {
        bind(BaseFragment.class).toInstance(fragment);
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        bind(Bundle.class).toInstance(args);
    }
}
