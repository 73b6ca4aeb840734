/*
 * Shows a fingerprint sign-in dialog and reports its outcome through a Callback. On attach it
 * opens a Toothpick scope chain from the application through the host activity's intermediate
 * scopes and the activity down to the fragment, and onCreate injects the repository and crypto
 * helper from that chain. Each resume starts sensor authentication through a FingerprintHelper
 * that calls back into this fragment, and each pause cancels it. Help and failure messages show
 * briefly and then reset, while success or a final error waits a moment, notifies the callback and
 * dismisses. setCallback must be called before a result arrives, because onAuthenticated and
 * onError use the callback without a null check.
 */
package com.ralvadex.dm.lib.features.auth.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.CryptoHelper;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintHelper;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

public class FingerprintAuthenticationDialogFragment extends DialogFragment
    implements FingerprintHelper.OnFingerprintCallback {

  /**
   * Delay in ms before an error message reverts to the hint, and before a final error is reported
   * and the dialog closed.
   */
  private static final long ERROR_TIMEOUT_MILLIS = 1600;
  /**
   * Time in ms the success state stays visible before the pin is passed on.
   */
  private static final long SUCCESS_DELAY_MILLIS = 1300;

  private TextView mErrorTextView;
  private ImageView mIcon;
  FingerprintHelper mFingerprintHelper;
  /**
   * Restores the hint text, secondary colour and fingerprint icon after a help or failure message;
   * showError schedules it.
   */
  Runnable mResetErrorTextRunnable = new Runnable() {
    @Override public void run() {
      mErrorTextView.setTextColor(mErrorTextView.getResources()
          .getColor(R.color.txt_secondary, null));
      mErrorTextView.setText(
          mErrorTextView.getResources().getString(R.string.fingerprint_hint));
      mIcon.setImageResource(R.drawable.ic_40_fingerprint);
    }
  };
  /**
   * When true, onAuthenticationError ignores the error instead of showing it and closing the
   * dialog.
   */
  boolean mSelfCancelled;
  private Callback mCallback;
  private Scope currentScope;
  @Inject FingerprintRepository fingerprintRepository;
  @Inject CryptoHelper cryptoHelper;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Scopes are listed parent first, so each entry opens as a child of the one before and the
    // fragment's scope sees application, intermediate and activity bindings; getBaseActivity is
    // dereferenced, so the host must be a BaseActivity.
    List<Object> scopes = new ArrayList<>();
    scopes.add(DmApplication.getApp());
    scopes.addAll(getBaseActivity().getIntermediateScopes());
    scopes.add(getBaseActivity());
    scopes.add(this);
    currentScope = Toothpick.openScopes(scopes.toArray());
    // Subclasses may return null from createModule to install nothing extra.
    Module module = createModule();
    if (module != null) {
      currentScope.installModules(module);
    }
  }

  /**
   * Returns the host cast to BaseActivity, or null when there is no activity or it is of another
   * type.
   */
  public BaseActivity getBaseActivity() {
    FragmentActivity activity = getActivity();
    if (activity != null && activity instanceof BaseActivity) {
      return ((BaseActivity) activity);
    } else {
      return null;
    }
  }

  /**
   * You can override this method in order to create extra singletones dedicated to fragment
   * lifecycle.
   */
  protected Module createModule() {
    return new DialogModule(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection needs the scope and module that onAttach set up; fingerprintRepository is first
    // used in onResume.
    Toothpick.inject(this, currentScope);
    // A retained instance keeps the callback from setCallback across configuration changes, since
    // that callback is not saved in any bundle.
    setRetainInstance(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    getDialog().setTitle(getString(R.string.sign_in));
    View v = inflater.inflate(R.layout.dialog_fingerprint, container, false);
    // Cancel just dismisses, which reaches onDismiss and so the callback's onDismiss.
    View.OnClickListener onClickListener = view -> dismiss();
    v.findViewById(R.id.cancel_button).setOnClickListener(onClickListener);
    mIcon = ((ImageView) v.findViewById(R.id.fingerprint_icon));
    mErrorTextView = ((TextView) v.findViewById(R.id.fingerprint_status));
    return v;
  }

  @Override public void onResume() {
    super.onResume();
    // Authentication is restarted on every resume because onPause cancels it.
    prepareSensor();
  }

  @Override public void onPause() {
    super.onPause();
    if (mFingerprintHelper != null) mFingerprintHelper.cancel();
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (mCallback != null) mCallback.onDismiss();
  }

  /**
   * Starts listening only when the sensor is READY and a CryptoObject can be built; otherwise
   * nothing is started and the dialog waits for Cancel.
   */
  private void prepareSensor() {
    if (fingerprintRepository.isSensorStateAt(FingerprintRepository.SensorState.READY)) {
      FingerprintManager.CryptoObject cryptoObject = fingerprintRepository.createCryptoObject();
      if (cryptoObject == null) return;
      // A new helper is created on each resume, replacing the one cancelled in onPause.
      mFingerprintHelper = new FingerprintHelper(getContext(), fingerprintRepository, cryptoHelper);
      mFingerprintHelper.setFingerprintCallback(this);
      mFingerprintHelper.startAuth(cryptoObject);
    }
  }

  /**
   * A final error shows its message, then after 1600 ms calls onError and dismisses; the dismissal
   * also runs onDismiss, so the callback gets onError followed by onDismiss.
   */
  @Override public void onAuthenticationError(int i, CharSequence s) {
    if (!mSelfCancelled) {
      showError(s);
      mIcon.postDelayed(() -> {
        mCallback.onError();
        dismissAllowingStateLoss();
      }, ERROR_TIMEOUT_MILLIS);
    }
  }

  /**
   * Help messages keep the dialog open; they only show and later reset.
   */
  @Override public void onAuthenticationHelp(int i, CharSequence s) {
    showError(s);
  }

  @Override public void onAuthenticationSucceeded(String pin) {
    // The pending reset is removed so it cannot overwrite the success message during the success
    // delay.
    mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
    mIcon.setImageResource(R.drawable.ic_40_success_success);
    mErrorTextView.setTextColor(mErrorTextView.getResources()
        .getColor(R.color.txt_success, null));
    mErrorTextView.setText(
        mErrorTextView.getResources().getString(R.string.fingerprint_success));
    // After 1300 ms the pin goes to onAuthenticated; dismissAllowingStateLoss still works if state
    // was already saved, and the dismissal then calls the callback's onDismiss too.
    mIcon.postDelayed(() -> {
      mCallback.onAuthenticated(pin);
      dismissAllowingStateLoss();
    }, SUCCESS_DELAY_MILLIS);
  }

  @Override public void onAuthenticationFailed() {
    showError(mIcon.getResources().getString(R.string.fingerprint_not_recognized));
  }

  /**
   * Any pending reset is removed before a new one is posted, so with two errors 1000 ms apart the
   * hint returns 1600 ms after the second, not 600 ms after it.
   */
  private void showError(CharSequence error) {
    mIcon.setImageResource(R.drawable.ic_40_attention_alert);
    mErrorTextView.setText(error);
    mErrorTextView.setTextColor(mErrorTextView.getResources()
        .getColor(R.color.txt_alert, null));
    mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
    mErrorTextView.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
  }

  public void setCallback(Callback callback) {
    mCallback = callback;
  }

  /**
   * Receives the dialog's result; onDismiss follows every dismissal, including those after
   * onAuthenticated and onError.
   */
  public interface Callback {
    void onAuthenticated(String pin);

    void onError();

    void onDismiss();
  }

  /**
   * Binds the fragment as DialogFragment and its arguments as Bundle, using an empty Bundle when
   * none were set so the Bundle binding is never null.
   */
  static class DialogModule extends Module {

    public DialogModule(DialogFragment fragment) {
      bind(DialogFragment.class).toInstance(fragment);
      Bundle arguments = fragment.getArguments();
      if (arguments == null) arguments = new Bundle();
      bind(Bundle.class).toInstance(arguments);
    }
  }
}
