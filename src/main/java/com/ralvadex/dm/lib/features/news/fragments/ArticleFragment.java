/*
 * Shows one news article or offer and forwards user actions to an ArticleViewModel. createModule
 * chooses the view-model implementation from the fragment arguments, and onCreate initialises it
 * only on a first creation. onViewCreated then looks up every view, builds the toolbar and two
 * lists, and wires listeners to view-model calls. It also subscribes to the view model's streams,
 * each observed on the Android main thread and passed to a small setter that updates one view or
 * menu item. Every stream except the data-state stream logs its errors with Timber, and
 * BaseFragment receives all subscriptions through registerDisposable.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.HtmlView;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.commons.widget.GalleryPreviewView;
import com.ralvadex.dm.lib.commons.widget.ItemTypeView;
import com.ralvadex.dm.lib.features.model.ext.RequestTypeExt;
import com.ralvadex.dm.lib.features.news.ui.CommentViewRenderer;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewDataRenderer;
import com.ralvadex.dm.lib.features.news.viewmodels.ArticleViewModel;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsArticleViewModel;
import com.ralvadex.dm.lib.features.news.viewmodels.SpecialArticleViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;
import toothpick.config.Module;

/**
 * The view and menu fields are assigned only in onViewCreated, and the setters below use them
 * without null checks. They hold nothing before that method runs.
 */
public class ArticleFragment extends BaseFragment {
    /**
     * This field is filled by ArticleFragment$$MemberInjector and never assigned in this class, so
     * injection must finish before onCreate calls init on it.
     */
    @Inject
    ArticleViewModel viewModel;

    private DataContainer dataContainer;
    private NestedScrollView nestedScrollContainerView;
    private Toolbar toolbarView;
    private MenuItem shareMenuItem;
    private MenuItem likeMenuItem;
    private GalleryPreviewView previewGalleryView;
    private View callButtonView;
    private View callbackButtonView;
    private View offerActionsContainerView;
    private ItemTypeView typeView;
    private TextView titleView;
    private TextView timeView;
    private HtmlView descriptionView;
    private View requestContainerView;
    private ImageView requestIconView;
    private TextView requestNameView;
    private View requestButtonView;
    private View otherNewsContainerView;
    private View commentFieldContainerView;
    private View commentsContainerView;
    private RecyclerView otherNewsListView;
    private RecyclerView commentsListView;
    private EditText commentFieldView;
    /**
     * Holds Object items and gets a single NewsItemViewDataRenderer, created in
     * setupOtherNewsList.
     */
    private RendererViewAdapter<Object> otherNewsAdapter;
    private RendererViewAdapter<Comment> commentsAdapter;
    private NewsItemViewDataRenderer newsItemViewDataRenderer;

    /**
     * Adds the ArticleViewModel binding to the base module. For example, arguments with
     * IS_SPECIAL_DEAL_FEED_ITEM set to true bind SpecialArticleViewModel. Null arguments, a
     * missing flag or false all bind NewsArticleViewModel.
     */
    @Override
    public Module createModule() {
        Module module = super.createModule();

        // Special deal feed items are backed by their own view model
        boolean isSpecialDealFeedItem = getArguments() != null && getArguments().getBoolean("IS_SPECIAL_DEAL_FEED_ITEM", false);
        if (isSpecialDealFeedItem) {
            module.bind(ArticleViewModel.class).to(SpecialArticleViewModel.class);
        } else {
            module.bind(ArticleViewModel.class).to(NewsArticleViewModel.class);
        }

        return module;
    }

    /**
     * Arguments reach init only when savedInstanceState is null. When the fragment is recreated
     * with saved state, as after a configuration change, init is skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            viewModel.init(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_news_article, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        registerViewModel(viewModel);

        dataContainer = view.findViewById(R.id.data_container);

        nestedScrollContainerView = view.findViewById(R.id.nested_scroll_view);

        toolbarView = view.findViewById(R.id.toolbar);

        previewGalleryView = view.findViewById(R.id.preview_gallery);

        typeView = view.findViewById(R.id.type);
        titleView = view.findViewById(R.id.title);
        timeView = view.findViewById(R.id.time);
        descriptionView = view.findViewById(R.id.description);

        offerActionsContainerView = view.findViewById(R.id.offer_actions_container);
        callButtonView = view.findViewById(R.id.call_button);
        callbackButtonView = view.findViewById(R.id.callback_button);

        requestContainerView = view.findViewById(R.id.request_container);
        requestButtonView = view.findViewById(R.id.request_button);
        requestIconView = view.findViewById(R.id.request_icon);
        requestNameView = view.findViewById(R.id.request_name);

        otherNewsContainerView = view.findViewById(R.id.other_news_container);
        otherNewsListView = view.findViewById(R.id.other_news_list);

        commentsContainerView = view.findViewById(R.id.comments_container);
        commentsListView = view.findViewById(R.id.comments_list);
        commentFieldContainerView = view.findViewById(R.id.comment_field_container);
        commentFieldView = view.findViewById(R.id.comment_field);

        Context context = view.getContext();

        // These setup calls must come before the listener wiring, the setItems calls and the
        // subscriptions below. They create both adapters and the share and like menu items, which
        // would otherwise still be null when used.
        setupToolbar();
        setupOtherNewsList(context);
        setupCommentsList(context);

        // Clicks carry no local logic. Each one goes straight to a view-model method, and the
        // gallery's listener arguments pass through unchanged to onImageClick.
        previewGalleryView.setImageClickListener(viewModel::onImageClick);
        callButtonView.setOnClickListener(v -> viewModel.call());
        callbackButtonView.setOnClickListener(v -> viewModel.callback());
        requestButtonView.setOnClickListener(v -> viewModel.request());
        // Every edit sends the full current text of the field to changeComment, not just the
        // change.
        commentFieldView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.changeComment(s.toString());
            }
        });
        commentFieldView.setOnEditorActionListener(this::handleEditorAction);

        // Both adapters receive the view model's lists directly, once for each view creation.
        otherNewsAdapter.setItems(viewModel.getOtherNews());
        commentsAdapter.setItems(viewModel.getComments());

        // Drives the container's overall state, and this stream has no error consumer of its own.
        registerDisposable(viewModel.getDataState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataContainer::setDataState)
        );

        // registerDisposable accepts several disposables at once. The calls are grouped only by
        // screen area: toolbar, article header, offer actions, then lists and comments.
        registerDisposable(viewModel.isShareAvailable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setShareAvailable, Timber::e),
                viewModel.isLikeAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLikeAvailable, Timber::e),
                viewModel.isLikedByUser()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLikedByUser, Timber::e)
        );

        // Header streams cover the gallery images, title, HTML description, article type badge,
        // date and days left.
        registerDisposable(viewModel.getImages()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setImages, Timber::e),
                viewModel.getTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTitle, Timber::e),
                viewModel.getDescription()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDescription, Timber::e),
                viewModel.getArticleType()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(type -> setArticleType(type), Timber::e),
                viewModel.getDate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDate, Timber::e),
                viewModel.getDaysLeft()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDaysLeft, Timber::e)
        );

        // Offer-action streams control whether the call, callback and request controls are shown.
        // They also supply the request type, and each call-contacts event opens
        // showCallContactsDialog with its list.
        registerDisposable(viewModel.isOfferActionsAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOfferActionsAvailable, Timber::e),
                viewModel.isCallDealerAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCallDealerAvailable, Timber::e),
                viewModel.isCallbackAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCallbackAvailable, Timber::e),
                viewModel.isRequestCreationAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRequestCreationAvailable, Timber::e),
                viewModel.getRequestType()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRequestType, Timber::e),
                viewModel.getCallContactsDialogEvents()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showCallContactsDialog, Timber::e)
        );

        // The comment-text filter drops text equal to what the field already shows, so an echo of
        // the user's own edit does not reach setText. Such a setText would fire afterTextChanged
        // again and reset the cursor. For example, typing "hi" sends "hi" to changeComment, and a
        // later "hi" emission is dropped. An empty string emitted after sending still clears the
        // field.
        registerDisposable(viewModel.isOtherNewsAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOtherNewsAvailable, Timber::e),
                viewModel.isCommentsAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCommentsAvailable, Timber::e),
                viewModel.isCommentListAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCommentsListAvailable, Timber::e),
                viewModel.getCommentText()
                        .filter(text -> !commentFieldView.getText().toString().equals(text))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCommentText, Timber::e),
                viewModel.isCommentSent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCommentSent, Timber::e)
        );

        // The event value itself is ignored; each emission opens a new error dialog.
        registerDisposable(viewModel.getNoSuchOfferErrorEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleNoSuchOfferError, Timber::e));
    }

    /**
     * The menu is inflated before findItem, which would find nothing in an empty menu. Back
     * navigation calls the activity's onBackPressed, so the fragment must still be attached when
     * the icon is tapped.
     */
    public void setupToolbar() {
        toolbarView.inflateMenu(R.menu.activity_article);
        toolbarView.setOnMenuItemClickListener(this::onOptionItemSelected);
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        shareMenuItem = toolbarView.getMenu().findItem(R.id.menu_share);
        likeMenuItem = toolbarView.getMenu().findItem(R.id.menu_like);
    }

    public void setupOtherNewsList(Context context) {
        otherNewsListView.setLayoutManager(new LinearLayoutManager(context));
        otherNewsAdapter = new RendererViewAdapter<>();
        // A row tap opens that news item and a like-icon tap toggles its like. Both pass the
        // renderer callback's first argument to the view model.
        newsItemViewDataRenderer = new NewsItemViewDataRenderer(context, (i, v) -> viewModel.openNews(i))
                .setDateEnabled(true)
                .setLikesEnabled(true)
                .setOnLikeClickListener((i, v) -> viewModel.toggleNewsLike(i));
        otherNewsAdapter.addRenderer(newsItemViewDataRenderer);
        otherNewsListView.setAdapter(otherNewsAdapter);
    }

    public void setupCommentsList(Context context) {
        commentsListView.setLayoutManager(new LinearLayoutManager(context));
        commentsAdapter = new RendererViewAdapter<>();
        commentsAdapter.addRenderer(new CommentViewRenderer(context));
        commentsListView.setAdapter(commentsAdapter);

    }

    public void setShareAvailable(Boolean available) {
        shareMenuItem.setVisible(available);
    }

    public void setLikeAvailable(Boolean available) {
        likeMenuItem.setVisible(available);
    }

    /**
     * Shows a filled heart when liked and an outlined one otherwise. Whether the item is visible
     * is set separately by setLikeAvailable.
     */
    public void setLikedByUser(Boolean likedByUser) {
        if (likedByUser) {
            likeMenuItem.setIcon(R.drawable.ic_24_toolbar_heart_filled_alert);
        } else {
            likeMenuItem.setIcon(R.drawable.ic_24_toolbar_heart_outlined_brand);
        }
    }

    public void setImages(List<ImageInfo> images) {
        previewGalleryView.setImages(images);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Plain news hides the type badge, while special and personal offers show it with their own
     * label. Each case reports a different screen name to analytics, so the screen is logged only
     * once the type is known. requireActivity throws if the fragment is detached when an emission
     * arrives.
     */
    private void setArticleType(ArticleViewModel.ArticleType articleType) {
        switch (articleType) {
            case NEWS_ARTICLE:
                typeView.setVisibility(View.GONE);
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_DealersNews_NewsDetails, this.getClass());
                break;
            case SPECIAL_OFFER:
                typeView.setVisibility(View.VISIBLE);
                typeView.setType(getString(R.string.news_special_offer));
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_DealersNews_SpecialOfferDetails, this.getClass());
                break;
            case PERSONAL_OFFER:
                typeView.setVisibility(View.VISIBLE);
                typeView.setType(getString(R.string.news_personal_offer));
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_Inbox_PersonalOfferDetails, this.getClass());
                break;
        }
    }

    /**
     * An empty Optional leaves the icon and name as they were, whether from the layout or from an
     * earlier emission.
     */
    protected void setRequestType(Optional<RequestType> requestType) {
        requestType.ifPresent(type -> {
            requestIconView.setImageResource(RequestTypeExt.getRequestTypeDrawableResId(type));
            requestNameView.setText(RequestTypeExt.getRequestTypeStringResId(type));
        });
    }

    public void setDescription(String description) {
        // The description is rendered as HTML, not as plain text.
        descriptionView.setHtml(description);
    }

    public void setDate(ZonedDateTime date) {
        timeView.setText(DateFormatUtils.getDate(date));
    }

    /**
     * The property's availability flag and its value go separately to the type badge.
     */
    public void setDaysLeft(Property<Integer> daysLeft) {
        typeView.setDaysLeft(daysLeft.isAvailable, daysLeft.data);
    }

    public void setOfferActionsAvailable(Boolean available) {
        offerActionsContainerView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    public void setCallDealerAvailable(Boolean available) {
        callButtonView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    public void setCallbackAvailable(Boolean available) {
        callbackButtonView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    public void setRequestCreationAvailable(Boolean available) {
        requestContainerView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    public void setOtherNewsAvailable(Boolean available) {
        otherNewsContainerView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    /**
     * Despite the name, this toggles only the comment input container. The comment list is toggled
     * by setCommentsListAvailable.
     */
    public void setCommentsAvailable(Boolean available) {
        commentFieldContainerView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    public void setCommentsListAvailable(Boolean available) {
        commentsContainerView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    public void setCommentText(String text) {
        commentFieldView.setText(text);
    }

    /**
     * The emitted value is ignored, so any emission scrolls to the bottom and focuses the field.
     * Posting defers this until after the pending layout pass, so fullScroll measures the updated
     * content height.
     */
    private void setCommentSent(Boolean sent) {
        nestedScrollContainerView.post(() -> {
            nestedScrollContainerView.fullScroll(View.FOCUS_DOWN);
            commentFieldView.requestFocus();
        });
    }

    /**
     * The event argument is unused, and the dialog's only button simply dismisses it.
     */
    public void handleNoSuchOfferError(Object event) {
        new MessageErrorDialog.Builder(getBaseActivity())
                .description(getString(R.string.special_offer_not_found))
                .positiveText(R.string.ok)
                .positiveCallback(((dialog, which) -> dialog.dismiss()))
                .build()
                .show();
    }

    /**
     * Returns true for like and share so the toolbar counts them as handled, and false for any
     * other item.
     */
    public boolean onOptionItemSelected(MenuItem item) {
        final int itemId = item.getItemId();

        if (itemId == R.id.menu_like) {
            viewModel.toggleCurrentNewsLike();
            return true;
        }

        if (itemId == R.id.menu_share) {
            viewModel.shareNews();
            return true;
        }

        return false;
    }

    /**
     * Only the IME send action submits the comment. Returning false for other actions lets the
     * editor's default handling run.
     */
    public boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            viewModel.submitComment();
            return true;
        }
        return false;
    }

    /**
     * Rows show each contact's dealer name. Selecting one calls that contact's phone, and cancel
     * does nothing. Observable.just gives the dialog the whole list as a single emission.
     */
    public void showCallContactsDialog(List<CallContact> callContacts) {
        DmBaseListDialog<CallContact> dialog = new DmBaseListDialog<>(getContext(), new BaseListAdapter<CallContact>(getContext(), null, R.layout.item_dealer_contact) {
            @Override
            public void bindView(View view, int position, CallContact callContact) {
                TextView dealerName = view.findViewById(R.id.text);
                dealerName.setText(callContact.getDealerName());
            }
        }, Observable.just(callContacts), getString(R.string.choose_dealer));
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<CallContact>() {
            @Override
            public void onSelect(CallContact callContact) {
                viewModel.call(callContact.getPhone());
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }


}
