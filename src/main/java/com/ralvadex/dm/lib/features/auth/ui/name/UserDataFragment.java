/*
 * Profile form where the user enters a name, a surname, an optional title and, when required, an
 * email. Each text field pushes every change into UserDataViewModel, while onViewCreated
 * subscribes to the view model's streams to enable saving, show or hide the title and email
 * fields, prefill the fields and open the title picker. The view model has to be initialised from
 * the fragment arguments in onCreate for those streams to carry the user's data. Save and cancel
 * are passed straight to the view model.
 */
package com.ralvadex.dm.lib.features.auth.ui.name;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.melvitec.sdk.model.UserTitle;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.EntityListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.ui.DropDownView;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class UserDataFragment extends AcceptOrNotFragment {
	@Inject
	UserDataViewModel viewModel;

	private EditText nameEditView;
	private EditText surnameEditView;

	private DropDownView personTitleDropdownView;

	private TextInputLayout emailEditContainerView;
	private EditText emailEditView;

	@Override
	protected Integer getScreenNameResId() {
		return R.string.Screen_SignUP_FillProfile;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments init is skipped: the initial texts stay empty, and the title and
		// email-required streams, which have no default, never emit, so setPersonTitle and
		// setEmailVisibility are not called.
		if (getArguments() != null) {
			viewModel.init(getArguments());
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		nameEditView = view.findViewById(R.id.name_edit);
		nameEditView.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				viewModel.setName(s.toString());
			}
		});

		surnameEditView = view.findViewById(R.id.surname_edit);
		surnameEditView.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				viewModel.setSurname(s.toString());
			}
		});

		personTitleDropdownView = view.findViewById(R.id.person_title_dropdown);
		personTitleDropdownView.setTitle(getString(R.string.profile_edit_person_title));
		personTitleDropdownView.setOnClick(() -> viewModel.choseTitle());

		emailEditContainerView = view.findViewById(R.id.email_edit_container);
		emailEditView = view.findViewById(R.id.email_edit);
		emailEditView.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				viewModel.setEmail(s.toString());
			}
		});

		// The watchers are attached before these subscriptions, so the initial values written
		// below also pass through them into the view model.
		registerViewModel(viewModel);

		// Each stream is switched to the main thread before it touches views, and an error is only
		// logged with Timber.
		registerDisposable(
				viewModel.isCanSave()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::setSaveEnable, Timber::e)
				, viewModel.getTitle()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::setPersonTitle, Timber::e)
				, viewModel.getTitleVisibility()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::setPersonTitleVisibility, Timber::e)
				, viewModel.observeShowTitleSelectionEvent()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::openTitleSelectionDialog, Timber::e)
				, viewModel.isEmailRequired()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::setEmailVisibility, Timber::e)
				, viewModel.getInitialName()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::setInitialName, Timber::e)
				, viewModel.getInitialSurname()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::setInitialSurname, Timber::e)
				, viewModel.getInitialEmail()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::setInitialEmail, Timber::e)
		);
	}

	protected void setPersonTitle(String title) {
		personTitleDropdownView.setContent(title);
	}

	protected void setPersonTitleVisibility(boolean visible) {
		personTitleDropdownView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	protected void setEmailVisibility(boolean visible) {
		emailEditContainerView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * setText triggers the text watcher, so a prefilled name also reaches viewModel.setName and
	 * counts toward the save check; the same holds for surname and email.
	 */
	protected void setInitialName(String name) {
		nameEditView.setText(name);
	}

	protected void setInitialSurname(String surname) {
		surnameEditView.setText(surname);
	}

	protected void setInitialEmail(String email) {
		emailEditView.setText(email);
	}

	/**
	 * The dialog labels each title by its getName; choosing one sends it to viewModel.setTitle,
	 * which updates the dropdown text through the getTitle stream, and cancelling changes nothing.
	 */
	protected void openTitleSelectionDialog(ShowTitleSelectionEvent event) {
		DmBaseListDialog<UserTitle> dialog = new DmBaseListDialog<>(getContext(),
				new EntityListAdapter<>(getContext(), event.titles, UserTitle::getName),
				getString(R.string.profile_edit_person_title)
		);
		dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<UserTitle>() {
			@Override
			public void onSelect(UserTitle item) {
				viewModel.setTitle(item);
			}
			@Override
			public void onCancel() {}
		});
		dialog.show();
	}

	@Override
	protected int getContentRes() {
		return R.layout.fragment_auth_user_data;
	}

	@Override
	protected int getTitleRes() {
		return R.string.fill_profile;
	}

	@Override
	public void save() {
		viewModel.save();
	}

	@Override
	public void cancel() {
		viewModel.close();
	}
}
