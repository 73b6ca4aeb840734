/*
 * Shows the settings screen: rows of settings chosen from the app configuration for the current
 * user role, plus a bonus card panel. onCreate builds the setting rows once, binds the view model
 * and formatter to the layout, and subscribes to view-model streams. Those subscriptions toggle
 * visibility and alert flags and fill in card details on the main thread. onResume calls
 * viewModel.init each time the screen comes to the front. String commands from the view model
 * drive the logout confirmation dialog, and injected fields must already be set when onCreate
 * reads them.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.appconfig.model.features.settings.mainsettings.SectionItem;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.ActivitySettingsBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsActivity extends BaseActivity {


    /**
     * Set by SettingsActivity$$MemberInjector. It supplies the user role that decides which
     * setting rows initSettings builds.
     */
    @Inject
    AccessManager accessManager;

    @Inject
    SettingsViewModel viewModel;

    @Inject
    AppConfig appConfig;

    @Inject
    ValuesFormatter valuesFormatter;

    /**
     * Bonus card panel views, looked up once in onCreate. The card setters below use them without
     * null checks, so each id must exist in the content layout.
     */
    private View bonusCardContainerView;
    private View existingCardContainerView;
    private View absentCardContainerView;

    private ImageView bonusCardImageView;
    private TextView bonusCardNumberView;
    private TextView pointsValueView;
    private TextView bonusCardLevelView;
    private ImageView bonusCardInfoImageView;
    private TextView stubCardTitleView;
    private TextView stubCardPercentView;

    /**
     * Bound to the whole content view in onCreate; the layout reads vm and formatter from it.
     */
    ActivitySettingsBinding binding;

    /**
     * The intent carries no extras.
     */
    public static Intent getCreateIntent(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        return intent;
    }


    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Settings_Main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerViewModel runs before any of the view model's streams are subscribed below.
        registerViewModel(viewModel);

        bonusCardContainerView = findViewById(R.id.bonus_card_container);
        existingCardContainerView = findViewById(R.id.existing_card_container);
        absentCardContainerView = findViewById(R.id.absent_card_container);
        bonusCardImageView = findViewById(R.id.bonus_card_image);
        bonusCardNumberView = findViewById(R.id.bonus_card_number);
        pointsValueView = findViewById(R.id.points_value);
        bonusCardLevelView = findViewById(R.id.bonus_card_level);
        bonusCardInfoImageView = findViewById(R.id.bonus_card_info_image);
        stubCardTitleView = findViewById(R.id.stub_card_title);
        stubCardPercentView = findViewById(R.id.stub_card_percents);


        // Taps are forwarded to the view model, which decides what to open.
        bonusCardInfoImageView.setOnClickListener(view -> viewModel.openBonusCardInfo());
        bonusCardContainerView.setOnClickListener(view -> viewModel.openBonusCardDetails());

        // The rows are built before the subscriptions, so their handlers can find the ids
        // setting_country, membership_container and settingsPrivacyPolicy.
        initSettings();

        binding = DataBindingUtil.bind(getContentView());
        binding.setVm(viewModel);
        binding.setFormatter(valuesFormatter);

        // Each handler touches views, so every stream is observed on the main thread. Errors are
        // only logged with Timber, and an error ends that stream's subscription, so later values
        // for that part of the screen stop arriving.
        registerDisposable(

                viewModel.getCommandObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(
                        this::handleCommand,
                        Timber::e
                ),

                viewModel.isMembershipEnabled().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setMembershipVisible,
                                Timber::e
                        ),

                viewModel.isCountryVisibleSubject().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setCountryVisible,
                                Timber::e
                        ),

                viewModel.getIsMemberShipStatusAlert().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setMembershipStatusAlert,
                                Timber::e
                        ),

                viewModel.getIsProofOfOwnershipStatusAlert().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setProofOfOwnershipStatusAlert,
                                Timber::e
                        ),

                viewModel.isLoyaltyProgramAvailable().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setBonusCardSectionVisible,
                                Timber::e
                        ),

                viewModel.isBonusCardExists().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setBonusCardExists,
                                Timber::e
                        ),

                viewModel.getBonusCardValue().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setBonusCardValue,
                                Timber::e
                        ),

                viewModel.getBonusCardLevel().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setBonusCardLevel,
                                Timber::e
                        ),

                viewModel.getBonusCardNumber().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setBonusCardNumber,
                                Timber::e
                        ),

                viewModel.getBonusCardImageUrl().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setBonusCardImage,
                                Timber::e
                        )
        );



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once, so the view model reloads when the user returns
        // from a screen it opened.
        viewModel.init();
    }

    /**
     * Builds up to three sections in a fixed order: country, general, feedback. AppConfigExt
     * filters each section's items by the current user role. An empty section adds no view at all.
     */
    protected void initSettings() {
        LinearLayout container = (LinearLayout) findViewById(R.id.settingsContainer);

        List<SectionItem> countrySection = AppConfigExt.getCountrySectionByUserRole(appConfig, accessManager.getUserRole());
        List<SectionItem> generalSection = AppConfigExt.getGeneralSectionByUserRole(appConfig, accessManager.getUserRole());
        List<SectionItem> feedbackSection = AppConfigExt.getFeedbackSectionByUserRole(appConfig, accessManager.getUserRole());

        // The list order is the order in which the sections appear inside settingsContainer.
        List<List<SectionItem>> sectionsItems = new ArrayList<List<SectionItem>>() {
            {
                add(countrySection);
                add(generalSection);
                add(feedbackSection);
            }
        };

        //create sections
        int i = 0;
        // Only index 0, the country section, is flagged as first. Example: if the role yields no
        // country items, index 0 returns null and nothing is added. The general section is not
        // flagged either, so no view gets the setting_country id and setCountryVisible finds
        // nothing.
        for (List<SectionItem> section : sectionsItems) {
            View v = createSettingsSection(container, section, i == 0);
            if (v != null) container.addView(v);
            i++;
        }

    }

    /**
     * Returns null only when the item list is empty. If every item resolves to no row (say the
     * list holds only CAR_SETTINGS and the user has no car settings), an empty section view is
     * still returned and added.
     */
    private View createSettingsSection(LinearLayout container, List<SectionItem> sectionItems, boolean isFirst) {
        View sectionView = LayoutInflater.from(this).inflate(R.layout.layout_settings_section, container, false);
        LinearLayout sectionContainer = (LinearLayout) sectionView.findViewById(R.id.sectionContainer);
        List<View> items = new ArrayList<>();
        if (!sectionItems.isEmpty()) {

            for (SectionItem item : sectionItems) {
                View v = createSettingView(sectionContainer, item);
                if (v != null) items.add(v);
            }
            if (!items.isEmpty()) {
                for (View item : items) {
                    sectionContainer.addView(item);
                }
            }

            // This id is what setCountryVisible later looks up to show or hide the whole country
            // section.
            if (isFirst) {
                sectionView.setId(R.id.setting_country);
            }
        } else {
            sectionView = null;
        }

        return sectionView;
    }


    /**
     * Maps one SectionItem to a row view, or null when there is no row for it. Any item not
     * handled here falls to default and yields null, so it is silently dropped by the caller.
     */
    private View createSettingView(LinearLayout container, SectionItem item) {

        View result = null;
        switch (item) {
            case MY_COUNTRY:
                result = createCountrySetting(container);
                break;
            case CAR_SETTINGS:
                // userHasCarSettings is read only while the rows are built. A later change does
                // not add or remove the car row until the activity is recreated.
                if(viewModel.userHasCarSettings.get())
                    result = createCarSettingsSetting(container);
                break;
            case MEMBERSHIPS:
                result = createMembershipSetting(container);
                break;
            case NOTIFICATIONS:
                result = createNotificationSetting(container);
                break;
            case PRIVACY:
                result = createPrivacySetting(container);
                break;
            default:

        }
        return result;
    }


    /**
     * Looks the row up on every emission. Nothing happens when the role has no MEMBERSHIPS item
     * and so no row with this id exists.
     */
    protected void setMembershipVisible(Boolean groupIsEnabled) {
        View view = findViewById(R.id.membership_container);
        if(view != null)
            view.setVisibility(groupIsEnabled ? View.VISIBLE : View.GONE);
    }



    /**
     * Hides or shows the whole country section, the one marked with setting_country in
     * createSettingsSection.
     */
    protected void setCountryVisible(Boolean groupIsEnabled) {
        View view = findViewById(R.id.setting_country);
        if(view != null)
            view.setVisibility(groupIsEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Gets the binding of the membership row inflated in createMembershipSetting and sets its
     * alert variable. Nothing happens if that row was not built.
     */
    protected void setMembershipStatusAlert(Boolean isAlert) {
        View view = findViewById(R.id.membership_container);
        if(view != null){
            ViewDataBinding viewBinding = DataBindingUtil.bind(view);
            viewBinding.setVariable(BR.alert, isAlert);
        }
    }

    /**
     * Same as the membership alert, but for the privacy row, found through the id assigned in
     * createPrivacySetting.
     */
    protected void setProofOfOwnershipStatusAlert(Boolean isAlert) {
        View view = findViewById(R.id.settingsPrivacyPolicy);
        if(view != null){
            ViewDataBinding viewBinding = DataBindingUtil.bind(view);
            viewBinding.setVariable(BR.alert, isAlert);
        }
    }

    /**
     * The country row gets only the view model. Its contents and any clicks come from what the
     * layout binds.
     */
    protected View createCountrySetting(LinearLayout container) {
        ViewDataBinding vdb = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_setting_country, container, false);
        vdb.setVariable(BR.vm, viewModel);
        View v = vdb.getRoot();
        return v;
    }

    protected View createCarSettingsSetting(LinearLayout container) {
        ViewDataBinding vdb = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_info_row, container, false);
        vdb.setVariable(BR.content, getString(R.string.settings_car));
        vdb.setVariable(BR.img, getResources().getDrawable(R.drawable.ic_24_car_settings_brand));
        // The cast gives the lambda a concrete type, because setVariable takes a plain Object. The
        // layout runs it when the row is tapped.
        vdb.setVariable(BR.onClick, (Runnable) () -> viewModel.openCarSettings());
        View v = vdb.getRoot();
        return v;
    }

    protected View createNotificationSetting(LinearLayout container) {
        ViewDataBinding vdb = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_info_row, container, false);
        vdb.setVariable(BR.content, getString(R.string.settings_notifications));
        vdb.setVariable(BR.img, getResources().getDrawable(R.drawable.ic_24_notifications_brand));
        vdb.setVariable(BR.onClick, (Runnable) () -> viewModel.openNotifications());
        View v = vdb.getRoot();
        return v;
    }

    protected View createMembershipSetting(LinearLayout container) {
        ViewDataBinding vdb = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_info_row, container, false);
        vdb.setVariable(BR.content, getString(R.string.memberships_title));
        vdb.setVariable(BR.img, getResources().getDrawable(R.drawable.ic_24_membership_brand));
        vdb.setVariable(BR.onClick, (Runnable) () -> viewModel.openMembership());
        View v = vdb.getRoot();
        // The fixed id lets setMembershipVisible and setMembershipStatusAlert find this row later.
        v.setId(R.id.membership_container);
        return v;
    }

    protected View createPrivacySetting(LinearLayout container) {
        ViewDataBinding vdb = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_info_row, container, false);
        vdb.setVariable(BR.content, getString(R.string.settings_privacy_settings));
        vdb.setVariable(BR.img, getResources().getDrawable(R.drawable.ic_24_security_brand));
        vdb.setVariable(BR.onClick, (Runnable) () -> viewModel.openPrivacyAndSecurity());
        View v = vdb.getRoot();
        // The fixed id lets setProofOfOwnershipStatusAlert find this row later.
        v.setId(R.id.settingsPrivacyPolicy);
        return v;
    }


    /**
     * Follows the same row pattern as the others. A tap opens the open-source library list through
     * the view model.
     */
    protected View createOpenSourceSetting(LinearLayout container) {
        ViewDataBinding vdb = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_info_row, container, false);
        vdb.setVariable(BR.content, getString(R.string.settings_open_source_libraries));
        vdb.setVariable(BR.img, getResources().getDrawable(R.drawable.ic_24_open_source_libraries_brand));
        vdb.setVariable(BR.onClick, (Runnable) () -> viewModel.openOpenSourceLibraries());
        View v = vdb.getRoot();
        return v;
    }

    /**
     * Only COMMAND_LOGOUT_DIALOG acts; any other command string is ignored.
     */
    private void handleCommand(String command) {
        switch (command) {
            case "COMMAND_LOGOUT_DIALOG":
                logOutOffer();
                break;
            default:

        }
    }

    /**
     * Asks the user to confirm a change of country. Confirming logs an analytics event and then
     * calls viewModel.logout. The cancel button has no callback, so it only closes the dialog.
     */
    public void logOutOffer() {
        new BaseDialog.Builder(this)
                .icon(getResources().getDrawable(R.drawable.ic_72_change_country))
                .title(getString(R.string.settings_changing_country_dialog_title))
                .background(getResources().getColor(R.color.notify_success))
                .description(getString(R.string.settings_changing_country_dialog_description))
                .positiveText(R.string.settings_changing_country_dialog_confirm)
                .positiveCallback((dialog, action) -> {
                    analytics.log(R.string.MyCountry_ChangeNSC_ConfirmButtonPushed);
                    viewModel.logout();

                })
                .negativeText(R.string.cancel)
                .show();
    }

    @Override
    protected void onSuccessAuth() {
        super.onSuccessAuth();
        // Runs after the parent's handling of a successful sign-in.
        UIUtils.startClearApp(this, null);
    }

    @Override
    protected boolean isCustomNavigationIcon() {
        return true;
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }

    @Override
    protected int getContentLayoutResourceId() {
        // The layout whose ids onCreate and initSettings look up, including settingsContainer and
        // the bonus card views.
        return R.layout.activity_settings;
    }


    /**
     * Shows or hides the whole bonus card panel. Whether it holds the existing or the absent card
     * is decided separately by setBonusCardExists.
     */
    protected void setBonusCardSectionVisible(Boolean isVisible){
        bonusCardContainerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The two containers always take opposite states, so exactly one of the existing-card and
     * absent-card views is visible.
     */
    protected void setBonusCardExists(Boolean isBonusCardExists){
        absentCardContainerView.setVisibility(isBonusCardExists ? View.GONE : View.VISIBLE);
        existingCardContainerView.setVisibility(isBonusCardExists ? View.VISIBLE : View.GONE);
    }

    protected void setBonusCardValue(Double bonusCardValue){
        // NumberUtils.getDecimal turns the points value into the displayed text.
        pointsValueView.setText(NumberUtils.getDecimal(bonusCardValue));
    }

    protected void setBonusCardLevel(Optional<String> bonusCardLevelText){
        // An empty level falls back to the bonus_card_nav_title string instead of leaving the
        // label blank.
        bonusCardLevelView.setText(bonusCardLevelText.orElse(getString(R.string.bonus_card_nav_title)));
    }

    protected void setBonusCardNumber(String bonusCardNumber){
        bonusCardNumberView.setText(bonusCardNumber);
    }

    /**
     * The value returned by loadImage is not used, which is what the CheckResult suppression
     * covers.
     */
    @SuppressWarnings("CheckResult")
    protected void setBonusCardImage(Optional<String> bonusCardImageUrl){
        // With a URL, the image is downloaded over the placeholder and the stub title and percent
        // texts are hidden. Without one, the placeholder stays and the stub texts are shown on top
        // of it.
        if (bonusCardImageUrl.isPresent()) {
            ImageDownloadHelper.loadImage(
                    bonusCardImageView,
                    bonusCardImageUrl.get(),
                    getDrawable(R.drawable.loyalty_card_placeholder)
            );
            stubCardPercentView.setVisibility(View.GONE);
            stubCardTitleView.setVisibility(View.GONE);
        }else {
            bonusCardImageView.setImageResource(R.drawable.loyalty_card_placeholder);
            stubCardPercentView.setVisibility(View.VISIBLE);
            stubCardTitleView.setVisibility(View.VISIBLE);
        }

    }

}
