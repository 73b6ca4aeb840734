/*
 * Declares the typed binding for the privacy and security settings layout. It exposes the layout's
 * views as final fields, holds a contained error-layout binding and a bindable view model, and
 * provides static inflate and bind factories. Each factory resolves to the same layout resource.
 * Binding logic and setVm live in a generated subclass.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;
import com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel;

public abstract class ActivityPrivacySecuritySettingsBinding extends ViewDataBinding {

    @NonNull
    public final SettingExpandableLayout dataAnalysisCheck;

    @NonNull
    public final SettingExpandableLayout dmsCheck;

    @NonNull
    public final RelativeLayout dmsContainer;

    /**
     * The included error layout's binding, not a view. It is registered as a child binding in the
     * constructor.
     */
    @NonNull
    public final LayoutSettingErrorBinding errorLayout;

    @NonNull
    public final ImageView ivAlert;

    @NonNull
    public final LinearLayout promotionChannels;

    @NonNull
    public final LinearLayout promotionChannelsView;

    @NonNull
    public final LinearLayout proofOfOwnership;

    @NonNull
    public final LinearLayout proofOfOwnershipView;

    @NonNull
    public final SettingExpandableLayout shareNameCheck;

    /**
     * Backing field for getVm. Only a subclass's setVm assigns it.
     */
    @Bindable
    protected PrivacySecuritySettingsViewModel mVm;

    /**
     * Called by the generated subclass with views already mapped from the layout; _localFieldCount
     * is the number of observable slots that subclass tracks.
     */
    protected ActivityPrivacySecuritySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingExpandableLayout dataAnalysisCheck,
      SettingExpandableLayout dmsCheck, RelativeLayout dmsContainer,
      LayoutSettingErrorBinding errorLayout, ImageView ivAlert, LinearLayout promotionChannels,
      LinearLayout promotionChannelsView, LinearLayout proofOfOwnership,
      LinearLayout proofOfOwnershipView, SettingExpandableLayout shareNameCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataAnalysisCheck = dataAnalysisCheck;
        this.dmsCheck = dmsCheck;
        this.dmsContainer = dmsContainer;
        this.errorLayout = errorLayout;
        // Makes the included binding a child of this one, so it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.errorLayout);
        this.ivAlert = ivAlert;
        this.promotionChannels = promotionChannels;
        this.promotionChannelsView = promotionChannelsView;
        this.proofOfOwnership = proofOfOwnership;
        this.proofOfOwnershipView = proofOfOwnershipView;
        this.shareNameCheck = shareNameCheck;
    }

    /**
     * Implementations are expected to store the model in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable PrivacySecuritySettingsViewModel vm);

    @Nullable
    public PrivacySecuritySettingsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityPrivacySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component set through DataBindingUtil, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns its binding cast to this type.
        return ViewDataBinding.<ActivityPrivacySecuritySettingsBinding>inflateInternal(inflater, com.ralvadex.dm.lib.R.layout.activity_privacy_security_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivacySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<ActivityPrivacySecuritySettingsBinding>inflateInternal(inflater, com.ralvadex.dm.lib.R.layout.activity_privacy_security_settings, null, false, component);
    }

    public static ActivityPrivacySecuritySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacySecuritySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Binds an already-inflated view of this layout; the cast relies on the view coming from
        // activity_privacy_security_settings.
        return (ActivityPrivacySecuritySettingsBinding)bind(component, view, com.ralvadex.dm.lib.R.layout.activity_privacy_security_settings);
    }
}
