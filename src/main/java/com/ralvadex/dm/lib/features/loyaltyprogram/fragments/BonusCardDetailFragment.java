/*
 * Shows one loyalty bonus card: its number and level name, its points balance, a QR or barcode
 * image and a paged list of past operations, plus toolbar and bottom-menu actions to change or
 * remove the card. The injected view model supplies every value as an observable. onViewCreated
 * finds the views, then subscribes to each stream on the main thread into a per-view
 * CompositeDisposable, and onDestroyView clears it. A local BehaviorSubject records whether the
 * points row is still on screen while the page scrolls, and is combined with the points stream so
 * the balance moves into the toolbar subtitle once the row scrolls away. User actions go to the
 * view model, and its change and remove events come back as streams that open confirmation
 * dialogs.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvitec.sdk.model.LoyaltyProgramDecodeType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.sys.utils.ZxingsUtils;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.loyaltyprogram.model.CardContent;
import com.ralvadex.dm.lib.features.loyaltyprogram.ui.BonusCardOperationRenderer;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.BonusCardDetailViewModel;
import com.google.zxing.WriterException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the load-more callback so the load-more row at the end of the history list can call
 * repeat.
 */
public class BonusCardDetailFragment extends BaseFragment implements LoadMoreViewRenderer.LoadMoreCallback {

    /**
     * Must be injected before onCreate runs, because onCreate registers it and onViewCreated reads
     * every stream from it.
     */
    @Inject
    BonusCardDetailViewModel viewModel;

    private Toolbar toolbarView;
    private View cardNumberContainerView;
    private TextView cardNumberTitleView;
    private TextView cardNumberValueView;
    private View cardNumberInfoButtonView;
    private View cardPointsContainerView;
    private View pointsDividerView;
    private TextView cardPointsTitleView;
    private TextView cardPointsValueView;
    private ImageView barcodeImageView;
    private RecyclerView listView;
    private SwipeRefreshLayout swipeRefreshView;
    private RendererViewAdapter<Object> adapter;
    private View emptyBonusCardHistoryContainerView;
    private View disabledBonusCardHistoryContainerView;
    private Button contactDealerButtonView;
    private View cardHistoryLoadingProgressView;
    private NestedScrollView scrollableContainerView;
    /**
     * Created again in each onViewCreated and cleared in onDestroyView, so subscriptions last only
     * as long as the current view. It stays null until the first view is built.
     */
    private CompositeDisposable localCompositeDisposable;
    /**
     * Starts at true, so the toolbar subtitle stays empty until a scroll reports that the points
     * row has left the screen. It is a fragment field, so its last value carries over when the
     * view is rebuilt.
     */
    private BehaviorSubject<Boolean> cardPointsOnScreenSubject = BehaviorSubject.createDefault(true);

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Loyalty_BonusCardDetails;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the opening only on a fresh creation. A restore from saved state, such as after a
        // rotation, passes a non-null bundle and is not logged again.
        if (savedInstanceState == null) {
            analytics.log(R.string.Loyalty_BonusCardScreenOpened);
        }
        registerViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bonus_card_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // registerDisposable adds to this container, so it has to exist before the subscriptions
        // below are registered.
        localCompositeDisposable = new CompositeDisposable();

        toolbarView = view.findViewById(R.id.toolbar);
        cardNumberContainerView = view.findViewById(R.id.bonus_card_number_container);
        // The number row and the points row share one layout, so their child views are looked up
        // inside each container. A lookup from the root by the same ids would return the first
        // match only.
        cardNumberTitleView = cardNumberContainerView.findViewById(R.id.detail_name);
        cardNumberValueView = cardNumberContainerView.findViewById(R.id.detail_value);
        cardNumberInfoButtonView = cardNumberContainerView.findViewById(R.id.info_button);
        // Shown by default. setInfoAvailable hides it later when the view model reports that no
        // card info exists.
        cardNumberInfoButtonView.setVisibility(View.VISIBLE);
        cardPointsContainerView = view.findViewById(R.id.bonus_card_points_container);
        cardPointsTitleView = cardPointsContainerView.findViewById(R.id.detail_name);
        cardPointsValueView = cardPointsContainerView.findViewById(R.id.detail_value);
        pointsDividerView = view.findViewById(R.id.points_divider);
        cardPointsTitleView.setText(R.string.bonus_card_user_points_title);
        barcodeImageView = view.findViewById(R.id.barcode_image);
        swipeRefreshView = view.findViewById(R.id.swipe_refresh);
        listView = view.findViewById(R.id.list);
        emptyBonusCardHistoryContainerView = view.findViewById(R.id.empty_bonus_card_history_container);
        disabledBonusCardHistoryContainerView = view.findViewById(R.id.disable_bonus_card_history_container);
        contactDealerButtonView = view.findViewById(R.id.contact_dealer_button);
        cardHistoryLoadingProgressView = view.findViewById(R.id.card_history_loading_progress);
        scrollableContainerView = view.findViewById(R.id.scrollable_container);
        scrollableContainerView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private final Rect rect = new Rect();

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocalVisibleRect returns false once no part of the points row is visible. It
                // emits on every scroll step, even when the value is unchanged, so setPoints runs
                // again each time.
                v.getHitRect(rect);
                cardPointsOnScreenSubject.onNext(cardPointsContainerView.getLocalVisibleRect(rect));
            }
        });
        cardNumberInfoButtonView.setOnClickListener(__ -> viewModel.onCardInfoClick());
        contactDealerButtonView.setOnClickListener(__ -> viewModel.contactDealer());
        swipeRefreshView.setOnRefreshListener(() -> viewModel.reload());
        adapter = createAdapter(getContext());
        // The history items are taken from the view model once, when the view is built.
        adapter.setItems(viewModel.getCardHistory());
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        setupToolbar();
        // Every handler touches views, so each stream is observed on the main thread. An error is
        // only logged, and in RxJava an error also ends that subscription. combineLatest emits
        // only after both the points stream and the visibility subject have a value, and the
        // subject's default of true covers the second.
        registerDisposable(
                viewModel.getCardNumber()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCardNumber, Timber::e),
                viewModel.getLevelName()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCardLevel, Timber::e),
                viewModel.isCardInfoAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setInfoAvailable, Timber::e),
                Observable.combineLatest(viewModel.getCardPointsAmount(), cardPointsOnScreenSubject, Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPoints, Timber::e),
                viewModel.isCardContentAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCardContentAvailable, Timber::e),
                viewModel.getLoading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLoadingProgress, Timber::e),
                viewModel.getCardContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCardContent, Timber::e),
                viewModel.getDataState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDataState, Timber::e),
                viewModel.getChangeCardEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleChangeCardEvent, Timber::e),
                viewModel.getRemoveCardEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleRemoveCardEvent, Timber::e)
        );
    }

    @Override
    public void registerDisposable(Disposable... disposables) {
        if (localCompositeDisposable != null) {
            for (Disposable disposable : disposables) {
                localCompositeDisposable.add(disposable);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (localCompositeDisposable != null) {
            // clear disposes every subscription but leaves the container usable. The next
            // onViewCreated replaces it in any case.
            localCompositeDisposable.clear();
        }
        super.onDestroyView();
    }

    protected void setupToolbar() {
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setTitle(R.string.bonus_card_nav_title);
        // Back navigation is sent to the view model's cancel rather than to the activity.
        toolbarView.setNavigationOnClickListener(__ -> viewModel.cancel());
        toolbarView.inflateMenu(R.menu.bonus_card_details);
        toolbarView.setOnMenuItemClickListener(this::onToolbarMenuItemClick);
    }

    protected boolean onToolbarMenuItemClick(@NonNull MenuItem menuItem) {
        final int menuItemId = menuItem.getItemId();
        // Only the dots item is handled here. It opens a bottom menu whose items go to
        // onBottomMenuItemClick. Returning false for other items leaves the click unconsumed.
        if (menuItemId == R.id.menu_dots) {
            new BottomMenu(getBaseActivity(), R.menu.bonus_card_details_bottom, this::onBottomMenuItemClick).show();
            return true;
        } else {
            return false;
        }
    }

    protected boolean onBottomMenuItemClick(@NonNull MenuItem menuItem) {
        final int menuItemId = menuItem.getItemId();
        // These calls only make a request. The confirmation dialogs are opened from the view
        // model's change and remove event streams, and only their positive buttons call
        // onClickChange or onClickRemove.
        if (menuItemId == R.id.menu_change) {
            viewModel.onClickRequestChangeCard();
            return true;
        } else if (menuItemId == R.id.menu_remove) {
            viewModel.onClickRequestRemoveCard();
            return true;
        } else {
            return false;
        }
    }

    protected RendererViewAdapter<Object> createAdapter(Context context) {
        // Registers one renderer each for operations, titles and the load-more row. The load-more
        // renderer gets this fragment as its callback, so its repeat reaches viewModel.loadMore.
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();
        adapter.addRenderer(new BonusCardOperationRenderer(context));
        adapter.addRenderer(new TitleRenderer(context, false, true));
        adapter.addRenderer(new LoadMoreViewRenderer(R.layout.layout_news_load_more, context, this));
        return adapter;
    }

    protected void setCardNumber(String cardNumber) {
        cardNumberValueView.setText(cardNumber);
    }

    protected void setCardLevel(Optional<String> levelName) {
        // With no level name, the row title falls back to the same text as the toolbar title.
        if (levelName.isPresent()) {
            cardNumberTitleView.setText(levelName.get());
        } else {
            cardNumberTitleView.setText(R.string.bonus_card_nav_title);
        }
    }

    protected void setInfoAvailable(Boolean cardInfoAvailable) {
        // GONE rather than INVISIBLE, so the row takes no space when no info is available.
        cardNumberInfoButtonView.setVisibility(cardInfoAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setPoints(Pair<Optional<Double>, Boolean> pair) {
        // A missing amount is treated as 0.0 before formatting, so the row never shows an empty
        // value.
        String points = NumberUtils.getDecimal(pair.first.orElse(0.0d));
        boolean pointsVisible = pair.second;
        cardPointsValueView.setText(points);
        // While the points row is visible, the subtitle is cleared so the balance is not shown
        // twice. Once the row scrolls away, the subtitle carries the balance.
        if (pointsVisible) {
            toolbarView.setSubtitle("");
        } else {
            String subTitle = preparePointsForSubtitle(points);
            toolbarView.setSubtitle(subTitle);
        }
    }

    protected String preparePointsForSubtitle(String points) {
        final String subTitle;
        // In right-to-left layouts the label and the number swap places and the colon moves. With
        // title T and points 120, the text is "T: 120", or "120 :T" when right to left.
        if (!Utils.isRTL(getContext())) {
            subTitle = getString(R.string.bonus_card_user_points_title) + ": " + points;
        } else {
            subTitle = points + " :" + getString(R.string.bonus_card_user_points_title);
        }
        return subTitle;
    }

    protected void setCardContentAvailable(Boolean cardContentAvailable) {
        // setCardContent can later make the image visible again whenever it draws a code, whatever
        // this flag last set.
        barcodeImageView.setVisibility(cardContentAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setLoadingProgress(Boolean isLoading) {
        // Only the end of loading is handled: false stops the swipe spinner, and true does
        // nothing, since SwipeRefreshLayout starts its own spinner when the user pulls.
        if (!isLoading) {
            swipeRefreshView.setRefreshing(false);
        }
    }

    protected void setCardContent(CardContent cardContent) {
        // With nothing to encode, the method returns early and the previous image and visibility
        // stay as they were.
        if (!cardContent.hasContent()) {
            return;
        }

        final Resources resources = getResources();
        // The vertical padding is twice the offset_16 dimension. It is applied above and below
        // linear barcodes, while the QR branch removes all padding.
        final int offsetPadding = resources.getDimensionPixelSize(R.dimen.offset_16) * 2;
        try {
            // A type other than these three draws no new bitmap, yet the image is still made
            // visible below.
            if (cardContent.type == LoyaltyProgramDecodeType.QE) {
                final int qrWidth = resources.getDimensionPixelSize(R.dimen.qr_code_width);
                final int qrHeight = resources.getDimensionPixelSize(R.dimen.qr_code_height);
                barcodeImageView.setImageBitmap(ZxingsUtils.generateQr(cardContent.content, qrWidth, qrHeight));
                barcodeImageView.setPadding(0, 0, 0, 0);
            } else if (cardContent.type == LoyaltyProgramDecodeType.EAN13) {
                final int barWidth = resources.getDimensionPixelSize(R.dimen.barcode_width);
                final int barHeight = resources.getDimensionPixelSize(R.dimen.barcode_height);
                barcodeImageView.setPadding(0, offsetPadding, 0, offsetPadding);
                barcodeImageView.setImageBitmap(ZxingsUtils.generateEAN13(cardContent.content, barWidth, barHeight));
            } else if (cardContent.type == LoyaltyProgramDecodeType.CODE128) {
                final int barWidth = resources.getDimensionPixelSize(R.dimen.barcode_width);
                final int barHeight = resources.getDimensionPixelSize(R.dimen.barcode_height);
                barcodeImageView.setPadding(0, offsetPadding, 0, offsetPadding);
                barcodeImageView.setImageBitmap(ZxingsUtils.generateCODE128(cardContent.content, barWidth, barHeight));
            }
            barcodeImageView.setVisibility(View.VISIBLE);
        } catch (WriterException exception) {
            // An encoding failure, for example content that is not valid for the chosen format,
            // hides the image instead of showing a stale or empty one.
            Timber.e(exception);
            barcodeImageView.setVisibility(View.GONE);
        }
    }

    protected void handleChangeCardEvent(Object __) {
        // The event value is ignored; only its arrival matters. Only the positive button dismisses
        // the dialog, logs the confirmation and calls onClickChange. The negative button is given
        // no callback.
        new MessageErrorDialog.Builder(getContext())
                .icon(getResources().getDrawable(R.drawable.ic_72_atention))
                .title(getString(R.string.bonus_card_alert_change_title))
                .description(getString(R.string.bonus_card_alert_change_desc))
                .positiveText(getString(R.string.bonus_card_alert_change_action_title))
                .positiveCallback((dialog, which) -> {
                    dialog.dismiss();
                    analytics.log(R.string.Loyalty_ChangeBonusCard_Confirm);
                    viewModel.onClickChange();
                })
                .negativeText(getString(R.string.cancel))
                .show();
    }

    protected void handleRemoveCardEvent(Object __) {
        // Mirrors the change dialog: only the positive button logs the removal confirmation and
        // calls onClickRemove.
        new MessageErrorDialog.Builder(getContext())
                .icon(getResources().getDrawable(R.drawable.ic_72_atention))
                .title(getString(R.string.bonus_card_alert_remove_title))
                .description(getString(R.string.bonus_card_alert_remove_desc))
                .positiveText(getString(R.string.bonus_card_alert_remove_action_title))
                .positiveCallback((dialog, which) -> {
                    dialog.dismiss();
                    analytics.log(R.string.Loyalty_RemoveBonusCard_Confirm);
                    viewModel.onClickRemove();
                })
                .negativeText(getString(R.string.cancel))
                .show();
    }

    /**
     * In each of the four states exactly one of the progress, list, empty and disabled panels is
     * visible. The contact-dealer button shows only in BLANK, together with the disabled panel. A
     * value matching none of the four leaves every visibility as it was.
     */
    public void setDataState(DataState dataState) {
        if (dataState == DataState.BLANK) {
            cardHistoryLoadingProgressView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            emptyBonusCardHistoryContainerView.setVisibility(View.GONE);
            disabledBonusCardHistoryContainerView.setVisibility(View.VISIBLE);
            contactDealerButtonView.setVisibility(View.VISIBLE);
        } else if (dataState == DataState.EMPTY) {
            cardHistoryLoadingProgressView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            emptyBonusCardHistoryContainerView.setVisibility(View.VISIBLE);
            disabledBonusCardHistoryContainerView.setVisibility(View.GONE);
            contactDealerButtonView.setVisibility(View.GONE);
        } else if (dataState == DataState.READY) {
            cardHistoryLoadingProgressView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            emptyBonusCardHistoryContainerView.setVisibility(View.GONE);
            disabledBonusCardHistoryContainerView.setVisibility(View.GONE);
            contactDealerButtonView.setVisibility(View.GONE);
        } else if (dataState == DataState.LOADING) {
            cardHistoryLoadingProgressView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            emptyBonusCardHistoryContainerView.setVisibility(View.GONE);
            disabledBonusCardHistoryContainerView.setVisibility(View.GONE);
            contactDealerButtonView.setVisibility(View.GONE);
        }
    }

    @Override
    public void repeat() {
        viewModel.loadMore();
    }

}
