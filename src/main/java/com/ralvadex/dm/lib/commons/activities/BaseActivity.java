package com.ralvadex.dm.lib.commons.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.ModulesProvider;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.sys.rx.SubscriptionsHolder;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.commons.viewmodels.ViewModelBinder;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthScreens;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

/**
 * Opens the activity's Toothpick scope, wraps the screen layout with the toolbar and the drawer,
 * attaches the navigator while resumed and keeps the session's background flag.
 */
public class BaseActivity extends AppCompatActivity implements ViewModelBinder, SubscriptionsHolder {

    /**
     * Request code of the auth flow opened by the splash screen.
     */
    public static final int REQUEST_CODE_SPLASH_AUTH = 562;

    @Inject
    protected Analytics analytics;
    @Inject
    NavigatorHolder navigatorHolder;
    @Inject
    MainRouter router;
    @Inject
    SessionManager sessionManager;
    @Inject
    AccessManager accessManager;

    private Scope currentScope;
    private Navigator navigator;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Set<BaseViewModel> viewModels = new HashSet<>();

    private View contentView;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private Sidebar sidebar;
    private DealerMobilityProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (isNeedSetOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The scope and its module are ready before super.onCreate, because restored fragments
        // open their scopes under this one.
        List<Object> scopes = new ArrayList<>();
        scopes.add(DmApplication.getApp());
        scopes.addAll(getIntermediateScopes());
        scopes.add(this);
        currentScope = Toothpick.openScopes(scopes.toArray());
        Module module = createModule();
        if (module != null) {
            currentScope.installModules(module);
        }
        super.onCreate(savedInstanceState);
        Toothpick.inject(this, currentScope);
        setUpBaseLayout(savedInstanceState);
    }

    /**
     * Runs after the subclass's onCreate, so a redirect here comes after the screens it opened.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        checkDeviceRooted();
    }

    /**
     * Puts getContentLayoutResourceId() into the base layout (with the drawer when
     * isHasNavigationDrawer()) and sets up the toolbar. Does nothing for a layout id of 0.
     */
    protected void setUpBaseLayout(Bundle savedInstanceState) {
        int layoutId = getContentLayoutResourceId();
        if (layoutId == 0) {
            return;
        }
        setContentView(isHasNavigationDrawer() ? R.layout.activity_base_drawer : R.layout.activity_base);

        ViewGroup container = findViewById(R.id.content);
        contentView = getLayoutInflater().inflate(layoutId, container, false);
        container.addView(contentView);
        // A screen with its own content container keeps it as the one navigators and lookups find.
        if (contentView.findViewById(R.id.content) != null) {
            container.setId(View.NO_ID);
        }

        Toolbar baseToolbar = findViewById(R.id.toolbar);
        if (hasToolbar()) {
            setToolbar(baseToolbar);
        } else {
            ((ViewGroup) baseToolbar.getParent()).removeView(baseToolbar);
            setToolbar(findToolbar());
        }

        if (isHasNavigationDrawer()) {
            drawerLayout = findViewById(R.id.drawer_layout);
            sidebar = new Sidebar(this);
            if (toolbar != null) {
                setDefaultNavigationIcon();
                toolbar.setNavigationOnClickListener(v -> sidebar.toggle());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (navigator == null) {
            // Screens without a navigator of their own still open the common screens and go back.
            navigator = new BaseNavigator(this, R.id.content, accessManager, currentScope.getInstance(AppConfig.class)) { };
        }
        navigatorHolder.setNavigator(navigator);
        if (!isSystemActivity()) {
            // The PIN is asked before the flag is cleared, because an ended session is only
            // reported while the app counts as being in the background.
            if (sessionManager.isSessionEnded() && accessManager.getUserRole().isRegisteredUser()) {
                AuthUtils.startPinConfirmation(this);
            } else {
                DmApplication.getApp().setBG(false);
            }
        }
        Integer screenNameResId = getScreenNameResId();
        if (screenNameResId != null) {
            analytics.setCurrentScreen(this, screenNameResId, getClass());
        }
        if (sidebar != null) {
            sidebar.onResume();
        }
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        if (!isSystemActivity()) {
            DmApplication.getApp().setBG(true);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearDisposables();
        for (BaseViewModel viewModel : viewModels) {
            viewModel.onDestroy();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toothpick.closeScope(this);
    }

    /**
     * A successful auth or PIN screen calls onSuccessAuth; any other RESULT_OK is handed to the
     * router's listener for the request code, with the result's extras, after onResume (where
     * screens add their listeners).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_SPLASH_AUTH || requestCode == Settings.ACTIVITY_REGISTRATION
                || requestCode == AuthScreens.PIN_CHECK_RESULT_CODE) {
            onSuccessAuth();
        } else {
            getWindow().getDecorView().post(() -> router.sendResult(requestCode, data != null ? data.getExtras() : null));
        }
    }

    /**
     * The session is live again after a successful auth.
     */
    protected void onSuccessAuth() {
        DmApplication.getApp().setBG(false);
        if (sidebar != null) {
            sidebar.onSuccessAuth();
        }
    }

    /**
     * An open drawer closes first. Unless isStandardOnBackPressed(), the fragment in R.id.content
     * may consume back before the default handling pops the back stack or finishes.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
            sidebar.close();
            return;
        }
        if (!isStandardOnBackPressed()) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        // Set at once when already resumed; otherwise onResume attaches it.
        if (navigator != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            navigatorHolder.setNavigator(navigator);
        }
    }

    public MainRouter getRouter() {
        return router;
    }

    public Scope getCurrentScope() {
        return currentScope;
    }

    public ModulesProvider getModulesProvider() {
        return DmApplication.getApp().getModulesProvider();
    }

    /**
     * Scopes opened between the application scope and this activity's scope, outermost first.
     */
    public List<Object> getIntermediateScopes() {
        return Collections.emptyList();
    }

    protected Module createModule() {
        return new ActivityModule(this);
    }

    @Override
    public void registerDisposable(Disposable... disposables) {
        compositeDisposable.addAll(disposables);
    }

    @Override
    public void clearDisposables() {
        compositeDisposable.clear();
    }

    @Override
    public void registerViewModel(BaseViewModel viewModel) {
        viewModels.add(viewModel);
    }

    /**
     * Binds the view model to the data-binding layout of getContentView().
     */
    public void bindViewModel(int variableId, Object viewModel) {
        ViewDataBinding binding = DataBindingUtil.bind(contentView);
        if (binding != null) {
            binding.setVariable(variableId, viewModel);
        }
    }

    /**
     * The root of the screen layout put in by setUpBaseLayout, or null when there is none.
     */
    public View getContentView() {
        return contentView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        if (toolbar != null && useSupportActionBar()) {
            setSupportActionBar(toolbar);
        }
    }

    public void setToolbarBackButton() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * Only screens with isCustomNavigationIcon() take the icon the sidebar offers.
     */
    public void setNavigationIcon(Drawable icon) {
        if (toolbar != null && isCustomNavigationIcon()) {
            toolbar.setNavigationIcon(icon);
        }
    }

    public void setDefaultNavigationIcon() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(getNavigationIconRes());
        }
    }

    public int getNavigationIconRes() {
        return R.drawable.ic_24_toolbar_burger_brand;
    }

    public Sidebar getSidebar() {
        return sidebar;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public DealerMobilityProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new DealerMobilityProgressDialog(this);
        }
        return progressDialog;
    }

    /**
     * 0 leaves the layout to the subclass.
     */
    protected int getContentLayoutResourceId() {
        return 0;
    }

    protected boolean hasToolbar() {
        return true;
    }

    /**
     * The screen's own toolbar when hasToolbar() is false.
     */
    protected Toolbar findToolbar() {
        return null;
    }

    protected boolean useSupportActionBar() {
        return true;
    }

    protected boolean isHasNavigationDrawer() {
        return false;
    }

    /**
     * The drawer item of this screen.
     */
    public int getNavigationDrawerItemID() {
        return 0;
    }

    protected boolean isCustomNavigationIcon() {
        return false;
    }

    protected boolean isStandardOnBackPressed() {
        return false;
    }

    protected boolean isNeedSetOrientation() {
        return true;
    }

    /**
     * System screens (splash, auth, PIN) neither ask for the PIN nor change the background flag.
     */
    protected boolean isSystemActivity() {
        return false;
    }

    @Nullable
    protected Integer getScreenNameResId() {
        return null;
    }

    protected void checkDeviceRooted() {
    }
}
