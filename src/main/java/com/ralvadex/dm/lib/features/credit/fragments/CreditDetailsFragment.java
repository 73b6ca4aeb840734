/*
 * Screen for editing the initial payment of a credit request, shown inside the accept-or-cancel
 * frame of AcceptOrNotFragment. onViewCreated binds the content layout to the injected
 * CreditViewModel and then links the currency field to it in both directions: typed text goes to
 * onPaymentAmountChanged, and the view model's currency code, hint and amount streams update the
 * field. The save action follows the view model's request-filled flag. Save hands off to
 * acceptDetails and cancel to onBack. Every subscription is passed to registerDisposable.
 */
package com.ralvadex.dm.lib.features.credit.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.widget.CurrencyEditText;
import com.ralvadex.dm.lib.databinding.FragmentCreditDetailsBinding;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

/*
 * Main purpose to change the initial payment section
 * */
public class CreditDetailsFragment extends AcceptOrNotFragment {
    @Inject
    CreditViewModel viewModel;
    @Inject
    PriceFormatter priceFormatter;
    private FragmentCreditDetailsBinding binding;
    private CurrencyEditText initialPaymentFieldView;
    private TextInputLayout initialPaymentContainerView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding wraps getContent(), the inner content view, not the root view passed in, and
        // the layout's vm variable then points at the injected view model.
        binding = DataBindingUtil.bind(getContent());
        binding.setVariable(BR.vm, viewModel);

        analytics.log(R.string.Credit_CreditDetails_ScreenOpened);

        // The save action is enabled or disabled from each emission of the request-filled flag;
        // the cast unboxes the emitted value.
        registerDisposable(RxUtils
                        .toFlowable(viewModel.getIsRequestFilled())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> setSaveEnable((boolean) aBoolean)));

        initialPaymentFieldView = view.findViewById(R.id.initial_payment_field);
        initialPaymentContainerView = view.findViewById(R.id.initial_payment_container);
        // The formatter has to be set on the field before text arrives, so amounts are formatted
        // from the first value on.
        initialPaymentFieldView.setPriceFormatter(priceFormatter);
        // Each edit is forwarded to the view model, which may then publish a new amount on the
        // stream handled below.
        initialPaymentFieldView.setTextChangeListener(viewModel::onPaymentAmountChanged);

        // The amount stream drops any value equal to the field's current text. For example, if the
        // field already shows 500 and the view model emits 500, setCreditValue is skipped, so the
        // field is not rewritten with the text it already holds. distinctUntilChanged stops a
        // repeated currency code from being applied again.
        registerDisposable(
                viewModel.getCurrencyCodeObservable()
                            .distinctUntilChanged()
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::setCurrencyCode, Timber::e),

                viewModel.getInitialPaymentHint()
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::setCurrencyHint, Timber::e),

                viewModel
                            .getInitialPaymentAmount()
                            .filter(amount -> !initialPaymentFieldView.getCurrentText().equals(amount))
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::setCreditValue, Timber::e)
        );
    }

    /**
     * This setter and the next two are the handlers for the three view model streams and can be
     * overridden by subclasses.
     */
    protected void setCurrencyCode(String currencyCode) {
        initialPaymentFieldView.setCurrencyCode(currencyCode);
    }

    protected void setCurrencyHint(String text) {
        initialPaymentContainerView.setHint(text);
    }

    protected void setCreditValue(String text) {
        initialPaymentFieldView.setText(text);
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_credit_details;
    }

    @Override
    protected int getTitleRes() {
        return R.string.credit_details;
    }

    @Override
    public void save() {
        viewModel.acceptDetails();
    }

    @Override
    public void cancel() {
        viewModel.onBack();
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Loan_Details;
    }
}
