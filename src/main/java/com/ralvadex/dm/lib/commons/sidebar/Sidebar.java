package com.ralvadex.dm.lib.commons.sidebar;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.ui.transformations.CropCircleTransformation;
import com.ralvadex.dm.lib.databinding.NavHeaderMainBinding;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import toothpick.Toothpick;

public class Sidebar {
    private static final int SECOND = 2;

    private BehaviorSubject<Drawable> navIconSubject = BehaviorSubject.create();
    @Inject SidebarViewModel viewModel;
    @Inject Analytics analytics;
    @Inject AppConfig appConfig;

    DrawerLayout drawerLayout;
    NavigationView navigationView;
    NavHeaderMainBinding header;

    private final BaseActivity activity;

    @Inject
    public Sidebar(BaseActivity activity) {
        this.activity = activity;

        Toothpick.inject(this, activity.getCurrentScope());

        drawerLayout = activity.findViewById(R.id.drawer_layout);
        navigationView = activity.findViewById(R.id.nav_view);
        header = DataBindingUtil.bind(navigationView.getHeaderView(0));

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(final View drawerView) {
                super.onDrawerOpened(drawerView);
                UserRole value = viewModel.getUserRole().getValue();
                switch (value) {
                    case ANY_USER:
                        analytics.log(R.string.SideMenu_SideMenu_Opened,
                                new AnalyticParam(R.string.UserState, R.string.Any));
                        analytics.setCurrentScreen(activity, R.string.Screen_Sidebar_AnyUser, getClass());
                        break;

                    case VERIFIED_USER:
                        analytics.log(R.string.SideMenu_SideMenu_Opened,
                                new AnalyticParam(R.string.UserState, R.string.Verified));
                        analytics.setCurrentScreen(activity, R.string.Screen_Sidebar_VerifiedUser, getClass());
                        break;

                    case COMPETED_USER:
                        analytics.log(R.string.SideMenu_SideMenu_Opened,
                                new AnalyticParam(R.string.UserState, R.string.Complete));
                        analytics.setCurrentScreen(activity, R.string.Screen_Sidebar_UnconnectedCar, getClass());
                        break;

                    case TELEMATICS_USER:
                        analytics.log(R.string.SideMenu_SideMenu_Opened,
                                new AnalyticParam(R.string.UserState, R.string.Device_Activated));
                        analytics.setCurrentScreen(activity, R.string.Screen_Sidebar_TelematicsOnly, getClass());
                        break;

                    case TELEMATICS_RCC_USER:
                        analytics.log(R.string.SideMenu_SideMenu_Opened,
                                new AnalyticParam(R.string.UserState, R.string.Device_Activated));
                        analytics.setCurrentScreen(activity, R.string.Screen_Sidebar_RCCAndTelematics, getClass());
                        break;
                }
            }
        });

        // Emits once the menu has been built, so counters and alerts are applied to existing items
        BehaviorSubject<Boolean> unreadSubject = BehaviorSubject.create();

        activity.registerViewModel(viewModel);
        activity.registerDisposable(
                viewModel.getMenuItems()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(result -> unreadSubject.onNext(true))
                        .subscribe(this::handleUserState, Timber::e),

                Observable.combineLatest(
                        unreadSubject.filter(result -> result),
                        viewModel.getUserRole(),
                        viewModel.getUnreadMessagesCount()
                                .distinctUntilChanged(),
                        (aBoolean, userRole, messagesCount) -> messagesCount
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleUnreadMessagesCount, Timber::e),

                viewModel.getUserRole()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerUserRole, Timber::e),

                viewModel.getUserVehicle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleUserVehicle, Timber::e),

                viewModel.isRsaAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    activity.findViewById(R.id.footer).setVisibility(result.booleanValue() ? View.VISIBLE : View.GONE);
                                    if (result.booleanValue()) {
                                        activity.findViewById(R.id.footer)
                                                .setOnClickListener(v -> onFooterClick());
                                    }
                                }, Timber::e
                        ),

                Observable.combineLatest(
                        unreadSubject.filter(result -> result),
                        viewModel.isSettingsAlert(),
                        (aBoolean, settingsAlert) -> settingsAlert
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSettingsAlert)
        );

        navigationView.setNavigationItemSelectedListener(
                item -> {
                    if (viewModel.onNavigationItemSelected(item)) {
                        close();
                    }
                    return true;
                }
        );

        header.settings.setOnClickListener(
                view -> {
                    viewModel.onCarMenuClick();
                    close();
                }
        );

        header.getRoot().setOnClickListener(
                view -> {
                    viewModel.onHeaderClick();
                    close();
                }
        );
    }

    public Observable<Drawable> getNavigationIcon() {
        return navIconSubject.hide();
    }

    protected void onFooterClick() {
        close();
        viewModel.onFooterClick();
    }

    protected void setSettingsAlert(Boolean settingsAlert) {
        MenuItem settings = navigationView.getMenu().findItem(R.id.nav_settings);
        if (settings != null) {
            ImageView iv = settings.getActionView().findViewById(R.id.iv_alert);
            if (iv != null) {
                iv.setVisibility(settingsAlert ? View.VISIBLE : View.GONE);
            }
        }
    }


    public void toggle() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            close();
        } else {
            open();
        }
    }

    public void onSuccessAuth() {

    }

    public void open() {
        drawerLayout.openDrawer(Gravity.START);
    }

    public void close() {
        drawerLayout.closeDrawer(Gravity.START);
    }

    protected void handleUserState(List<MenuItemViewData> data) {
        navigationView.getMenu().clear();
        navigationView.setItemIconTintList(null);
        Menu menu = navigationView.getMenu();
        for (MenuItemViewData item : data) {
            if (item.getType() == MenuItemType.BASIC) {
                if (item.getId() == R.id.nav_rcc ||
                        item.getId() == R.id.nav_dashboard ||
                        item.getId() == R.id.nav_history) {
                    menu.add(0, item.getId(), item.getPosition(), item.getTitle())
                            .setIcon(item.getIconResId())
                            .setActionView(R.layout.nav_menu_counter);
                } else {
                    MenuItem menuItem = menu.add(1, item.getId(), item.getPosition(), item.getTitle())
                            .setIcon(item.getIconResId());
                    if (item.getId() == R.id.nav_settings) {
                        menuItem.setActionView(R.layout.nav_menu_alert);
                    } else {
                        menuItem.setActionView(R.layout.nav_menu_counter);
                    }
                }

            } else if (item.getType() == MenuItemType.WEB_VIEW) {
                int index = data.indexOf(item);
                menu.add(2, index, item.getPosition(), item.getTitle())
                        .setIcon(item.getIconResId())
                        .setOnMenuItemClickListener(i -> viewModel.openLink(item));
                if (!TextUtils.isEmpty(item.getIconUrl())) {
                    ImageDownloadHelper.rxLoadImage(item.getIconUrl())
                            .subscribeOn(Schedulers.io())
                            .map(bitmap -> new BitmapDrawable(activity.getResources(), bitmap))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Drawable>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onSuccess(Drawable drawable) {
                                    MenuItemCompat.setIconTintMode(menu.getItem(index), null);
                                    menu.getItem(index).setIcon(drawable);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Timber.e(e);
                                }
                            });
                }
            } else if (item.getType() == MenuItemType.EMPTY) {
                menu.add(1, 0, item.getPosition(), "");
            }
        }
    }

    protected void handleUnreadMessagesCount(int result) {
        setMenuCounter(R.id.nav_inbox, result);
    }

    protected void handlerUserRole(UserRole value) {
        switch (value) {
            case ANY_USER:
            case VERIFIED_USER:
            case NO_USER:
            case POTENTIAL_USER:
                navIconSubject.onNext(ContextCompat.getDrawable(activity, R.drawable.ic_24_toolbar_burger_brand));
                activity.setDefaultNavigationIcon();
                break;
            case COMPETED_USER:
            case TELEMATICS_USER:
            case TELEMATICS_RCC_USER:
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_nav_placeholder);
                navIconSubject.onNext(drawable);
                activity.setNavigationIcon(drawable);
                break;

        }
    }

    protected void handleUserVehicle(UserVehicle result) {
        if (result.isNull()) {
            if (viewModel.featureToggle.isCanConnectCar()) {
                header.getRoot().setVisibility(View.VISIBLE);
                header.settings.setVisibility(View.GONE);
                header.carConnect.setImageResource(R.drawable.ic_48_car_connect);
                header.title.setText(R.string.nav_title_default);
                header.subTitle.setText(R.string.nav_subtitle_default);
                header.carBadge.setVisibility(View.GONE);
            } else {
                header.getRoot().setVisibility(View.INVISIBLE);
            }

        } else {
            header.getRoot().setVisibility(View.VISIBLE);
            header.settings.setVisibility(
                    AppConfigExt.isCarListButtonHidden(appConfig) ? View.GONE : View.VISIBLE);

            Target target = new Target() {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    header.carConnect.setImageBitmap(bitmap);
                    Bitmap navIcon = Bitmap.createScaledBitmap(bitmap,
                            activity.getResources().getDimensionPixelSize(R.dimen.icon_32),
                            activity.getResources().getDimensionPixelSize(R.dimen.icon_32),
                            false);
                    Drawable d = new BitmapDrawable(activity.getResources(), navIcon);
                    activity.setNavigationIcon(d);
                    navIconSubject.onNext(d);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_placeholder_vehicle_list);
                    activity.setNavigationIcon(drawable);
                    navIconSubject.onNext(drawable);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_placeholder_vehicle_list);
                    activity.setNavigationIcon(drawable);
                    navIconSubject.onNext(drawable);
                }

            };
            // Picasso keeps only a weak reference to the target, so the view holds it
            header.carConnect.setTag(target);
            Picasso.get()
                    .load(UserVehicleExt.getVehicleImageUrl(result))
                    .transform(new CropCircleTransformation())
                    .placeholder(activity.getDrawable(R.drawable.ic_placeholder_vehicle_list))
                    .into(target);

            header.title.setText(result.getModel().getName());
            header.subTitle.setText(UserVehicleExt.getVehicleYear(result));

            if (result.getUserVehicleState() == UserVehicleState.NOT_CONNECTED) {
                header.carBadge.setVisibility(View.GONE);
            } else {
                header.carBadge.setVisibility(View.VISIBLE);
                Drawable carBadge = activity.getDrawable(result.getUserVehicleState().getBadgeResId());
                header.carBadge.setImageDrawable(carBadge);
            }
        }
    }

    public void setMenuCounter(int itemId, int count) {
        MenuItem menuItem = navigationView.getMenu().findItem(itemId);
        if (menuItem != null) {
            View view = menuItem.getActionView().findViewById(R.id.countItem);
            TextView countView = menuItem.getActionView().findViewById(R.id.countText);
            if (count > 0) {
                view.setVisibility(View.VISIBLE);
                countView.setText(String.valueOf(count));
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public void onResume() {
        viewModel.init();
    }

}
