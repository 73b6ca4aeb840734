/*
 * Shows the privacy and security settings screen. The layout is bound to an injected view model,
 * and two row clicks go to that view model. Four rows are shown or hidden as the view model's
 * boolean streams emit. onCreate registers and binds the view model and subscribes to its streams
 * on the main thread, because the setters change views. onResume calls load each time, so the
 * values are fetched again whenever the screen returns to the foreground.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.databinding.ActivityPrivacySecuritySettingsBinding;
import com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class PrivacySecuritySettingsActivity extends BaseActivity {

    @Inject
    PrivacySecuritySettingsViewModel vm;

    private View shareNameCheck;
    private View dmsCheck;
    private ImageView ivAlert;
    private View proofOfOwnershipView;
    private View promotionChannelsView;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Privacy_Main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel(vm);
        // The binding is made over the view from getContentView rather than a newly inflated one,
        // so the layout's expressions read this vm.
        ActivityPrivacySecuritySettingsBinding binding = DataBindingUtil.bind(getContentView());
        binding.setVm(vm);
        setToolbarBackButton();
        // The views are looked up once and kept in fields because the subscription callbacks below
        // change their visibility on every emission.
        shareNameCheck = findViewById(R.id.share_name_check);
        ivAlert = findViewById(R.id.iv_alert);
        proofOfOwnershipView = findViewById(R.id.proof_of_ownership_view);
        promotionChannelsView = findViewById(R.id.promotion_channels_view);
        dmsCheck = findViewById(R.id.dms_check);

        findViewById(R.id.proof_of_ownership)
                .setOnClickListener(v -> vm.openProofOfOwner());

        findViewById(R.id.promotion_channels)
                .setOnClickListener(v -> vm.onPromotionChannelsClick());

        // Each stream is moved to the main thread before its setter runs, since view visibility
        // may only be changed there. registerDisposable takes all four subscriptions in one call.
        registerDisposable(
                vm.isProofOfOwnershipEnabled
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setProofOfOwnershipEnabled),
                vm.getIsPromotionChannelsEnabled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPromotionChannelsEnabled),
                vm.isNameSharingVisibleSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setNameSharingVisiblity),
                vm.isDmsIntegrationVisibleSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDmsIntegrationVisiblity)
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // load runs on every resume, not only after onCreate, so the four flags are fetched again
        // after the user returns from the screens the row clicks open.
        vm.load();
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_privacy_security_settings;
    }

    /**
     * true shows the row. false uses GONE, which also removes the row's space from the layout,
     * unlike INVISIBLE.
     */
    protected void setPromotionChannelsEnabled(Boolean isVisible) {
        promotionChannelsView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    protected void setProofOfOwnershipEnabled(Boolean value) {
        proofOfOwnershipView.setVisibility(value ? View.VISIBLE : View.GONE);
    }


    /**
     * This takes a primitive boolean, so the Boolean from the stream is unboxed when the method
     * reference is called.
     */
    protected void setNameSharingVisiblity(boolean isVisible) {
        shareNameCheck.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    protected void setDmsIntegrationVisiblity(boolean isVisible) {
        dmsCheck.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
