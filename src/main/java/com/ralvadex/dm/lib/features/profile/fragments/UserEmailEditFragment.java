/*
 * Screen for adding or changing the user's email inside EditActivity. When the view is created, it
 * binds the layout to EditUserEmailViewModel and installs a DoneCallback in the host, so Save runs
 * saveEmail and close finishes without a result. It also feeds the view model's save-enabled
 * stream into the host's Save action and its email-exists stream into the hint and title. A
 * completed save sends back a User carrying only the new email as the activity result.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.User;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.DoneCallback;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.databinding.FragmentUserEmailEditBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.profile.UserEditFragment;
import com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class UserEmailEditFragment extends UserEditFragment {

    @Inject
    EditUserEmailViewModel editUserEmailViewModel;

    @Inject
    AccessManager accessManager;

    private FragmentUserEmailEditBinding binding;

    public static UserEmailEditFragment newInstance() {
        return new UserEmailEditFragment();
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Settings_ChangeEmail;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_email_edit, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be assigned before the email-exists subscription below, because
        // setEmailExists writes to it.
        binding = FragmentUserEmailEditBinding.bind(view);
        editUserEmailViewModel.initEmailEdit();
        binding.setVm(editUserEmailViewModel);
        // EditActivity sets userEditHandler before adding this fragment, so the handler is
        // available here.
        userEditHandler.setDoneCallback(new DoneCallback() {
            @Override
            public void save() {
                saveEmail();
            }

            @Override
            public void cancel() {
                // Finishing without setResult leaves the caller with Android's default canceled
                // result.
                getActivity().finish();
            }
        });
        registerViewModel(editUserEmailViewModel);
        // Both subscriptions are registered with the base fragment, and errors on either stream
        // are only logged with Timber.
        registerDisposable(editUserEmailViewModel.getEmailSaveEnabled().subscribe(userEditHandler::setSaveMenuItemEnable, Timber::e),
                editUserEmailViewModel.isEmailExist().subscribe(this::setEmailExists, Timber::e));
    }

    private void saveEmail() {
        registerDisposable(editUserEmailViewModel.save()
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), accessManager) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The returned User holds only the email read from the view model after
                        // the save completes; every other field keeps what User's constructor
                        // sets.
                        User user = new User();
                        user.setEmail(editUserEmailViewModel.email.get());
                        UserEmailEditFragment.this.save(user);
                    }
                }));
    }

    /**
     * Chooses edit or add wording for both the input hint and the host title, depending on whether
     * an email already exists.
     */
    void setEmailExists(boolean exists) {
        if (exists) {
            binding.inputLayout.setHint(getString(R.string.profile_edit_email_hint));
            userEditHandler.setTitle(getString(R.string.profile_edit_email_title));
        } else {
            binding.inputLayout.setHint(getString(R.string.profile_add_email_hint));
            userEditHandler.setTitle(getString(R.string.profile_add_email_title));
        }
    }
}
