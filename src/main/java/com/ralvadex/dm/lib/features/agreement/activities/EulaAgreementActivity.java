/*
 * Shows the agreement screen where the user accepts or declines the EULA and privacy policy, with
 * each decision handed to the injected EulaViewModel. onCreate turns two description strings into
 * text with tappable links that open the documents. It wires Agree to confirm, and wires Decline
 * to a warning dialog whose OK button calls reject. It then subscribes to two view-model streams
 * that show or hide each paragraph.
 */
package com.ralvadex.dm.lib.features.agreement.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.sys.utils.LinkedTextBuilder;
import com.ralvadex.dm.lib.features.agreement.viewmodel.EulaViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class EulaAgreementActivity extends BaseActivity {


    /**
     * Package-private so the generated member injector in this package can assign it.
     */
    @Inject
    EulaViewModel viewModel;

    private TextView txtEula;
    private TextView txtPrivacyPolicy;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Authorization_Agreements;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtEula = findViewById(R.id.tv_eula);

        new LinkedTextBuilder(this)
                .setLinkColorResId(R.color.txt_brand)
                .setText(R.string.eula_description_agreement_v2)
                .addLink(R.string.eula_description_agreement_v2_link, view -> viewModel.openEulaInfo())
                .into(txtEula);

        txtPrivacyPolicy = findViewById(R.id.tv_privacy_policy);

        new LinkedTextBuilder(this)
                .setLinkColorResId(R.color.txt_brand)
                .setText(R.string.privacy_policy_description_agreement_v2)
                .addLink(R.string.privacy_policy_description_agreement_v2_link, view -> viewModel.openPrivacyPolicy())
                .into(txtPrivacyPolicy);

        findViewById(R.id.agree).setOnClickListener(v -> viewModel.confirm());
        findViewById(R.id.decline).setOnClickListener(v ->  showDeclineDialog());

        registerViewModel(viewModel);

        // Both streams are observed on the main thread because their handlers change view
        // visibility. Errors go to Timber::e rather than being raised as unhandled errors.
        registerDisposable(
                viewModel.isEulaConfirmationRequired()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setEulaVisibility, Timber::e),

                viewModel.isPrivacyPolicyConfirmationRequired()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPrivacyPolicyVisibility, Timber::e)
        );
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_eula_agreement;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getEulaModule(this);
    }

    protected void setEulaVisibility(boolean visible){
        // True shows the paragraph. False uses GONE, which removes it from the layout instead of
        // leaving blank space.
        txtEula.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    protected void setPrivacyPolicyVisibility(boolean visible){
        txtPrivacyPolicy.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    protected void showDeclineDialog(){
        new BaseDialog.Builder(this)
                .icon(getDrawable(R.drawable.ic_72_atention))
                .background(ContextCompat.getColor(this, R.color.notify_warning))
                .title(getString(R.string.eula_dialog_decline_title))
                .description(getString(R.string.eula_dialog_decline_description))
                .positiveText(R.string.ok)
                .positiveCallback((dialog, which) -> viewModel.reject())
                .negativeText(R.string.cancel)
                .cancelListener(DialogInterface::dismiss)
                .show();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    /**
     * The body is empty and super is not called, so the back key neither finishes nor leaves this
     * screen.
     */
    @Override
    public void onBackPressed() {}
}
