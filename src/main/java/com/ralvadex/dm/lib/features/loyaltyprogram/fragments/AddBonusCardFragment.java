/*
 * Shows a form for adding a bonus card, with one text field for each card parameter the view model
 * emits. Three view model streams drive the screen: whether save is enabled, the list of fields to
 * build, and not-found errors that open a dialog. Field edits, save and close are passed back to
 * the view model. The toolbar must be set up before the streams are subscribed, because
 * setSaveItemEnabled writes to saveItem.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.fragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.LoyaltyProgramCardParams;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.loyaltyprogram.ui.BonusCardFieldView;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.AddBonusCardViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AddBonusCardFragment extends BaseFragment {

    /**
     * These caps are applied as InputFilter.LengthFilter in setupField: 25 characters for the card
     * number, 10 for the PIN and 50 for each part of the owner's name. Text typed or pasted past a
     * cap is cut off.
     */
    public static final int CARD_NUMBER_MAX_LENGTH = 25;
    public static final int CARD_PIN_MAX_LENGTH = 10;
    public static final int OWNER_NAME_MAX_LENGTH = 50;

    /**
     * Set by the member injector, and it must be present before onViewCreated subscribes to it.
     */
    @Inject
    AddBonusCardViewModel viewModel;

    private Toolbar toolbarView;
    private ViewGroup cardFieldsContainerView;

    /**
     * Taken from the inflated toolbar menu in setupToolbar, and null until then.
     */
    private MenuItem saveItem;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Loyalty_AddBonusCard;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_bonus_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbarView = view.findViewById(R.id.toolbar);
        cardFieldsContainerView = view.findViewById(R.id.card_fields_container);

        // This has to run before the subscriptions below; otherwise an isSaveEnabled value could
        // reach a null saveItem.
        setupToolbar();

        // All three subscriptions are passed to registerDisposable. An error in any stream is only
        // logged with Timber, and it ends that stream.
        registerDisposable(
                viewModel.isSaveEnabled()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSaveItemEnabled, Timber::e),
                viewModel.getCardParams()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setupFieldsConfiguration, Timber::e),
                viewModel.getNotFoundError()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showCardNotFoundDialog, Timber::e)
        );
    }

    protected void setupToolbar() {
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        toolbarView.setTitle(R.string.add_bonus_card_nav_title);
        toolbarView.setNavigationOnClickListener(view -> viewModel.cancel());

        toolbarView.inflateMenu(R.menu.add_bonus_card);
        saveItem = toolbarView.getMenu().findItem(R.id.action_save);
        // Save only notifies the view model. Returning false lets the usual menu click handling
        // still run.
        saveItem.setOnMenuItemClickListener(item -> {
            viewModel.save();

            return false;
        });

        // Stays disabled until isSaveEnabled emits true.
        saveItem.setEnabled(false);
    }

    protected void setupFieldsConfiguration(@NonNull List<LoyaltyProgramCardParams> cardParams) {
        // Each emission rebuilds the whole form, so any text already typed into the old fields is
        // lost.
        cardFieldsContainerView.removeAllViews();

        for (LoyaltyProgramCardParams params : cardParams) {
            BonusCardFieldView fieldView = new BonusCardFieldView(getContext());
            fieldView.setMarked(true);
            // The lambda captures params, so each field reports edits under its own parameter;
            // typing into the PIN field, for example, calls onFieldChanged(PIN, text).
            fieldView.setOnTextChangeListener(text -> viewModel.onFieldChanged(params, text));

            setupField(params, fieldView);

            fieldView.setHint(getBonusCardFieldHint(params));

            cardFieldsContainerView.addView(fieldView);
        }
    }

    /**
     * Called on each isSaveEnabled value, and it depends on setupToolbar having set saveItem.
     */
    protected void setSaveItemEnabled(boolean isEnabled) {
        saveItem.setEnabled(isEnabled);
    }

    protected String getBonusCardFieldHint(@NonNull LoyaltyProgramCardParams params) {
        // A parameter with no case here logs a wtf message and gets an empty hint instead of
        // throwing.
        switch (params) {
            case NUMBER:
                return getString(R.string.add_bonus_card_number_title);
            case OWNER_FIRST_NAME:
                return getString(R.string.add_bonus_card_first_name_title);
            case OWNER_MIDDLE_NAME:
                return getString(R.string.add_bonus_card_middle_name_title);
            case OWNER_SURNAME:
                return getString(R.string.add_bonus_card_last_name_title);
            case PIN:
                return getString(R.string.add_bonus_card_pin_title);
            default:
                Timber.wtf("Unknown enum member: %s; return empty string", params);
                return "";
        }
    }

    protected void setupField(@NonNull LoyaltyProgramCardParams param, @NonNull BonusCardFieldView field) {
        // NUMBER and PIN keep the field's default input type, and only the name fields switch to
        // text with each word capitalised. A parameter with no case here gets no length filter.
        switch (param) {
            case NUMBER:
                field.setFilters(new InputFilter[] { new InputFilter.LengthFilter(CARD_NUMBER_MAX_LENGTH) });
                break;
            case PIN:
                field.setFilters(new InputFilter[] { new InputFilter.LengthFilter(CARD_PIN_MAX_LENGTH) });
                break;
            case OWNER_FIRST_NAME:
            case OWNER_MIDDLE_NAME:
            case OWNER_SURNAME:
                field.setFilters(new InputFilter[] { new InputFilter.LengthFilter(OWNER_NAME_MAX_LENGTH) });
                field.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;
        }
    }

    /**
     * The exception is not read: every not-found error shows the same icon, title, description and
     * OK button.
     */
    protected void showCardNotFoundDialog(@NonNull NotFoundException e) {
        new MessageErrorDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_72_sad_light))
                .title(getString(R.string.bonus_card_alert_no_cards_title))
                .description(getString(R.string.bonus_card_alert_no_cards_desc))
                .positiveText(getString(R.string.ok))
                .show();
    }
}
