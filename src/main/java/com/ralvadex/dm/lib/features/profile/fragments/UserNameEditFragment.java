/*
 * Lets the user edit first name, last name and person title, keeping three views in step with
 * EditUserNameViewModel. Typed text flows into the view model through text watchers, and the view
 * model's name streams flow back into the fields. A dropdown click asks the view model to choose a
 * title; its TitleSelectionEvent opens a list dialog, and the pick returns through setTitle.
 * Saving runs through the inherited userEditHandler: its save callback calls viewModel.save(), and
 * a successful User goes to the inherited save(User). Views are bound in onViewCreated, so every
 * view helper depends on that having run.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserTitle;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.EntityListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.sys.DoneCallback;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DropDownView;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.profile.UserEditFragment;
import com.ralvadex.dm.lib.features.profile.viewmodels.EditUserNameViewModel;
import com.ralvadex.dm.lib.features.profile.viewmodels.TitleSelectionEvent;

import javax.inject.Inject;

public class UserNameEditFragment extends UserEditFragment {

    /**
     * Package-private so UserNameEditFragment$$MemberInjector can assign it directly, after the
     * BaseFragment fields are injected.
     */
    @Inject
    EditUserNameViewModel viewModel;
    @Inject
    AccessManager accessManager;

    private EditText nameField;
    private EditText lastNameField;
    private DropDownView personTitleDropdown;

    public static UserNameEditFragment newInstance() {
        return new UserNameEditFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_name_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameField = view.findViewById(R.id.editTextName);
        lastNameField = view.findViewById(R.id.editTextLastName);
        personTitleDropdown = view.findViewById(R.id.personTitleDropdown);

        // Each edit pushes the full text to the view model, including an edit caused by setName
        // below.
        nameField.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setName(editable.toString());
            }
        });

        lastNameField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setLastName(editable.toString());
            }
        });

        personTitleDropdown.setTitle(getString(R.string.profile_edit_person_title));
        personTitleDropdown.setOnClick(() -> viewModel.choseTitle());

        // Cancel finishes the host activity and never calls save.
        userEditHandler.setDoneCallback(new DoneCallback() {
            @Override
            public void save() {
                saveName();
            }

            @Override
            public void cancel() {
                getActivity().finish();
            }
        });
        userEditHandler.setTitle(getString(R.string.profile_edit_name_title));

        registerViewModel(viewModel);

        // setText moves the cursor and fires the watcher again. The name streams are therefore
        // filtered against the current field text, and a value equal to what is already shown is
        // dropped, so echoed input does not reset the field.
        registerDisposable(
                viewModel.getName()
                        .filter(this::isNameChanged)
                        .subscribe(this::setName),
                viewModel.getLastName()
                        .filter(this::isLastNameChanged)
                        .subscribe(this::setLastName),
                viewModel.getTitle()
                        .subscribe(this::setPersonTitle),
                viewModel.isTitleVisible()
                        .subscribe(this::setTitleVisibility),
                viewModel.observeTitleSelection()
                        .subscribe(this::openTitleSelectionDialog)
        );
    }

    /**
     * Returns true when the value differs from the field's text; a null value counts as changed,
     * because String.equals(null) is false.
     */
    protected boolean isNameChanged(String name) {
        return !nameField.getText().toString().equals(name);
    }

    protected void setName(String name) {
        nameField.setText(name);
    }

    protected boolean isLastNameChanged(String lastName) {
        return !lastNameField.getText().toString().equals(lastName);
    }

    protected void setLastName(String lastName) {
        lastNameField.setText(lastName);
    }

    protected void setPersonTitle(String personTitle) {
        personTitleDropdown.setContent(personTitle);
    }

    /**
     * GONE removes the dropdown from the layout instead of leaving an empty gap.
     */
    protected void setTitleVisibility(boolean visibility) {
        personTitleDropdown.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Lists selectionEvent.titles, labelled by UserTitle::getName. Picking one goes to
     * viewModel.setTitle, while cancelling leaves the title as it was.
     */
    protected void openTitleSelectionDialog(TitleSelectionEvent selectionEvent) {
        DmBaseListDialog<UserTitle> listDialog = new DmBaseListDialog<>(
                getContext(),
                new EntityListAdapter<>(getContext(), selectionEvent.titles, UserTitle::getName),
                getString(R.string.profile_edit_person_title)
        );
        listDialog.setSelectCallback(new DmBaseListDialog.SelectCallback<UserTitle>() {
            @Override
            public void onSelect(UserTitle result) {
                viewModel.setTitle(result);
            }

            @Override
            public void onCancel() {

            }
        });
        listDialog.show();
    }

    /**
     * Save enablement is bound here rather than in onViewCreated, since it drives the save menu
     * item through userEditHandler.
     */
    @Override
    public void onOptionsMenuCreated() {
        registerDisposable(
                viewModel.getSaveEnabled()
                        .subscribe(userEditHandler::setSaveMenuItemEnable)
        );
    }

    /**
     * Progress is shown through ProgressSingleDisposableObserver, whose own onSuccess runs first.
     * Only then is the saved User passed to the fragment's save(User), which the outer-class
     * qualifier selects from inside the anonymous observer.
     */
    protected void saveName() {
        registerDisposable(
                viewModel.save()
                        .subscribeWith(new ProgressSingleDisposableObserver<User>(getBaseActivity(), accessManager) {
                            @Override
                            public void onSuccess(User user) {
                                super.onSuccess(user);
                                UserNameEditFragment.this.save(user);
                            }
                        })
        );
    }
}
