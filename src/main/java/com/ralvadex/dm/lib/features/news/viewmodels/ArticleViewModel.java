/*
 * Declares the abstract contract for an article screen model. A subclass is set up from a Bundle,
 * exposes what the view shows as RxJava Observables or ObservableLists, and accepts user actions
 * through void methods. Most features pair an availability stream with one or more actions, such
 * as isCallbackAvailable with callback, isLikeAvailable with toggleCurrentNewsLike, and
 * isShareAvailable with shareNews. Comment input is held as a text stream that changeComment
 * updates and submitComment sends, and isCommentSent is a separate stream. All behaviour lives in
 * subclasses; the constructor only forwards to BaseViewModel.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;

import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public abstract class ArticleViewModel extends BaseViewModel {

    /**
     * The kind of article shown, emitted by getArticleType. These three values are the only kinds
     * this contract can report.
     */
    public enum ArticleType { NEWS_ARTICLE, SPECIAL_OFFER, PERSONAL_OFFER }

    public ArticleViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    public abstract void init(Bundle initData);

    public abstract Observable<DataState> getDataState();

    public abstract Observable<String> getTitle();
    public abstract Observable<String> getDescription();
    public abstract Observable<ZonedDateTime> getDate();
    public abstract Observable<List<ImageInfo>> getImages();
    public abstract void onImageClick(ImageInfo image);

    public abstract Observable<Property<Integer>> getDaysLeft();
    public abstract Observable<Optional<RequestType>> getRequestType();

    public abstract Observable<Boolean> isCallDealerAvailable();
    /**
     * Both call and callback come in a no-argument form and a form that takes an explicit phone
     * number. Subclasses decide how the two forms relate.
     */
    public abstract void call();
    public abstract void call(String phoneNumber);

    public abstract Observable<Boolean> isCallbackAvailable();
    public abstract void callback();
    public abstract void callback(String phoneNumber);

    public abstract Observable<Boolean> isRequestCreationAvailable();
    public abstract void request();

    public abstract Observable<ArticleType> getArticleType();

    public abstract Observable<Boolean> isCommentsAvailable();

    public abstract Observable<Boolean> isCommentListAvailable();
    public abstract ObservableList<Comment> getComments();

    public abstract Observable<Boolean> isCommentSent();

    public abstract Observable<Boolean> isLikeAvailable();
    public abstract Observable<Boolean> isLikedByUser();
    public abstract void toggleCurrentNewsLike();

    public abstract Observable<Boolean> isShareAvailable();
    public abstract void shareNews();

    public abstract Observable<List<CallContact>> getCallContactsDialogEvents();

    public abstract Observable<String> getCommentText();
    public abstract void changeComment(String newText);
    public abstract void submitComment();

    public abstract Observable<Boolean> isOtherNewsAvailable();
    /**
     * Typed as Object, so the list can hold items of more than one type. openNews and
     * toggleNewsLike act on NewsItemViewData entries.
     */
    public abstract ObservableList<Object> getOtherNews();
    public abstract void openNews(NewsItemViewData article);
    public abstract void toggleNewsLike(NewsItemViewData newsItemViewData);
    public abstract Observable<Object> getNoSuchOfferErrorEvents();

    public abstract Observable<Boolean> isOfferActionsAvailable();
}
