/*
 * Holds one inbox message's title, text and creation time for display: init reads the serialized
 * message from a bundle and pushes each field into a BehaviorSubject, which replays the latest
 * value to views subscribing before or after init.
 */
package com.ralvadex.dm.lib.features.inbox.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.PushInboxMessageFull;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class InboxInfoViewModel extends BaseViewModel {

    @Inject
    public InboxInfoViewModel(BaseActivity baseActivity, AccessManager accessManager) {
        super(baseActivity, accessManager);
    }

    /**
     * Values are wrapped in Optional because RxJava subjects reject null, so a missing field still
     * emits an empty Optional.
     */
    protected final BehaviorSubject<Optional<String>> titleSubject = BehaviorSubject.create();
    protected final BehaviorSubject<Optional<String>> messageSubject = BehaviorSubject.create();
    protected final BehaviorSubject<Optional<LocalDateTime>> creationDateSubject = BehaviorSubject.create();

    /**
     * A null bundle or a missing "inbox_message" entry leaves all three subjects without a value,
     * so subscribers see nothing.
     */
    public void init(Bundle intentExtra) {
        if (intentExtra != null) {
            PushInboxMessageFull msg = (PushInboxMessageFull)intentExtra.getSerializable("inbox_message");

            if (msg != null) {
                titleSubject.onNext(Optional.ofNullable(msg.getTitle()));
                messageSubject.onNext(Optional.ofNullable(msg.getText()));
                // The date is converted only when present; otherwise an empty Optional is emitted.
                creationDateSubject.onNext(Optional.ofNullable(msg.getCreateDate() != null ? msg.getCreateDate().toLocalDateTime() : null));
            }
        }
    }

    public Observable<Optional<String>> getTitle() {
        return titleSubject;
    }

    public Observable<Optional<String>> getMessage() {
        return messageSubject;
    }

    public Observable<Optional<LocalDateTime>> getCreationDate() {
        return creationDateSubject;
    }

}
