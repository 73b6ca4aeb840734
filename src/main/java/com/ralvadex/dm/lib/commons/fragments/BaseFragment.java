/*
 * Common base for fragments that ties each one to a dependency scope, Rx subscriptions and view
 * models. onAttach builds the scope chain and installs the module from createModule, and onCreate
 * injects from the resulting scope, so onAttach must run first. In onDestroy, registered
 * disposables are cleared and registered view models are destroyed; onDetach closes the fragment's
 * scope. onResume reports the screen to analytics only when a subclass supplies a screen name.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.ModulesProvider;
import com.ralvadex.dm.lib.commons.di.fragment.FragmentModule;
import com.ralvadex.dm.lib.commons.sys.rx.SubscriptionsHolder;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.commons.viewmodels.ViewModelBinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

/**
 * Opens the fragment's Toothpick scope on attach and injects its members in onCreate.
 */
public class BaseFragment extends Fragment implements ViewModelBinder, SubscriptionsHolder {
    /**
     * Argument key under which withDiKey stores its string.
     */
    public static final String DI_KEY = "di_key";

    @Inject
    protected Analytics analytics;

    private Scope currentScope;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * A set, so a view model registered twice still gets onDestroy only once.
     */
    private Set<BaseViewModel> viewModels = new HashSet<>();

    public Scope getCurrentScope() {
        return currentScope;
    }

    public Module createModule() {
        return new FragmentModule(this);
    }

    public ModulesProvider getModulesProvider() {
        return getBaseActivity().getModulesProvider();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Order matters: Toothpick.openScopes links each entry as a child of the previous one and
        // returns the last, which is the fragment's own scope.
        List<Object> scopes = new ArrayList<>();
        scopes.add(DmApplication.getApp());
        // The host must be a BaseActivity; otherwise getBaseActivity returns null and this call
        // throws a NullPointerException.
        scopes.addAll(getBaseActivity().getIntermediateScopes());
        scopes.add(getBaseActivity());
        scopes.add(this);

        currentScope = Toothpick.openScopes(scopes.toArray());
        Module module = createModule();
        // A subclass may return null from createModule to skip installing a module.
        if (module != null) {
            currentScope.installModules(module);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Integer screenNameResId = getScreenNameResId();
        // The default of null means the screen is not reported.
        if (screenNameResId != null) {
            analytics.setCurrentScreen(requireActivity(), screenNameResId, getClass());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on currentScope having been opened in onAttach.
        Toothpick.inject(this, currentScope);
    }

    /**
     * Replaces any existing arguments with a bundle that holds only the key.
     */
    public BaseFragment withDiKey(String key) {
        Bundle args = new Bundle();
        args.putString(DI_KEY, key);
        setArguments(args);
        return this;
    }

    public BaseFragment withArguments(Bundle args) {
        setArguments(args);
        return this;
    }

    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        return null;
    }

    @Override
    public void registerDisposable(Disposable... disposables) {
        for (Disposable disposable : disposables) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void clearDisposables() {
        compositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions end before each registered view model receives onDestroy.
        clearDisposables();
        for (BaseViewModel viewModel: viewModels) {
            viewModel.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Toothpick.closeScope(this);
    }

    @Override
    public void registerViewModel(BaseViewModel viewModel) {
        this.viewModels.add(viewModel);
    }

    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    protected Integer getScreenNameResId() {
        return null;
    }
}
