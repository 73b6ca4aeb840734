/*
 * Links a PIN sign-in to the fingerprint sensor. attachPin offers to store the pin behind the
 * fingerprint, but only when the repository has no recorded request and reports the device
 * compatible, and it reports through a Boolean consumer whether the pin was stored.
 * showFingerprintInvitation builds the invitation dialog lazily and reuses it. requestPin later
 * shows FingerprintAuthenticationDialogFragment, passes the recovered pin or null to a consumer,
 * and logs each outcome to analytics.
 */
package com.ralvadex.dm.lib.features.auth.ui;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository;

import javax.inject.Inject;

import timber.log.Timber;

public class PinFingerPrintHandler {
  private static final String TAG_FINGERPRINT_DIALOG = "FINGERPRINT_DIALOG";
  @Inject FingerprintRepository fingerprintRepository;
  @Inject Analytics analytics;
  /**
   * Created on the first invitation and reused afterwards; its listeners stay bound to the
   * consumer passed on that first call.
   */
  private BaseDialog fingerprintDialog;

  @Inject public PinFingerPrintHandler() {
  }

  public void attachPin(final BaseActivity activity, String pin,
      Consumer<Boolean> pinAttachedCallback) {
    // When isRequested is true or the compatibility check fails, the caller gets false at once and
    // no dialog is shown.
    if (!fingerprintRepository.isRequested() && fingerprintRepository.checkFingerprintCompatibility()) {
      showFingerprintInvitation(activity, new Consumer<Boolean>() {
        // The positive, negative and cancel listeners all feed this consumer; the flag lets only
        // the first call reach pinAttachedCallback.
        boolean handled = false;

        @Override public void accept(Boolean acceptFingerprint) {
          if (!handled) {
            if (acceptFingerprint) {
              // The sensor is checked again because saving requires READY at the moment of
              // acceptance.
              if (fingerprintRepository.isSensorStateAt(FingerprintRepository.SensorState.READY)) {
                fingerprintRepository.saveFingerprint(pin);
                pinAttachedCallback.accept(true);
              } else {
                // An unready sensor, like a decline, calls dismissFingerprint before reporting
                // false.
                fingerprintRepository.dismissFingerprint();
                Timber.d("Fingerprint sensor not ready");
                pinAttachedCallback.accept(false);
              }
            } else {
              fingerprintRepository.dismissFingerprint();
              pinAttachedCallback.accept(false);
            }
          }
          handled = true;
        }
      });
    } else {
      pinAttachedCallback.accept(false);
    }
  }

  protected void showFingerprintInvitation(BaseActivity activity,
      Consumer<Boolean> useFigerprintCallback) {
    // If the sensor is not READY, no dialog appears and the answer is false, which attachPin
    // treats as a decline and follows with dismissFingerprint.
    if (fingerprintRepository.isSensorStateAt(FingerprintRepository.SensorState.READY)) {
      if (fingerprintDialog == null) {
        fingerprintDialog = new BaseDialog.Builder(activity).icon(
            activity.getDrawable(R.drawable.ic_72_fingerprint_light))
            .background(ContextCompat.getColor(activity, R.color.notify_default))
            .title(activity.getString(R.string.fingerprint_invitation_title))
            .description(activity.getString(R.string.fingerprint_invitation_desc))
            .positiveText(R.string.allow)
            .positiveCallback((dialog, which) -> useFigerprintCallback.accept(true))
            .negativeText(R.string.delete_dialog_deny_button)
            .negativeCallback((dialog, which) -> useFigerprintCallback.accept(false))
            .cancelListener(dialog -> useFigerprintCallback.accept(false))
            .build();
      }
      // Keeps the reused dialog from being shown again while it is already on screen.
      if (fingerprintDialog != null && !fingerprintDialog.getDialog().isShowing()) {
        fingerprintDialog.show();
      }
    } else {
      useFigerprintCallback.accept(false);
    }
  }

  public boolean isFingerPrintActivated() {
    return fingerprintRepository.fingerprintActivated();
  }

  /**
   * Each call builds a new dialog; because dismissal also fires onDismiss, success delivers the
   * pin and then null, and an error delivers null twice.
   */
  public void requestPin(BaseActivity activity, Consumer<String> pinCallback) {
    FingerprintAuthenticationDialogFragment authenticationDialog =
        new FingerprintAuthenticationDialogFragment();
    authenticationDialog.setCallback(new FingerprintAuthenticationDialogFragment.Callback() {
      @Override public void onAuthenticated(String pin) {
        analytics.log(R.string.SignIn_TouchID_TouchIDOK);
        pinCallback.accept(pin);
      }

      @Override public void onError() {
        analytics.log(R.string.SignIn_TouchID_TouchIDFailed);
        pinCallback.accept(null);
      }

      @Override public void onDismiss() {
        analytics.log(R.string.SignIn_TouchID_CancelButtonPushed);
        pinCallback.accept(null);
      }
    });
    // showNow commits the fragment at once, so onAttach and its scope setup run before this call
    // returns.
    authenticationDialog.showNow(activity.getSupportFragmentManager(), TAG_FINGERPRINT_DIALOG);
  }
}
