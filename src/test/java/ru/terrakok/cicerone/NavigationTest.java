package ru.terrakok.cicerone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.AppTestBase;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

/** The app's screens open, return and hand back results through the Cicerone stand-in; RxPermissions asks Android. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends AppTestBase {

    @Test
    public void changeOpensTheCountryListAndThePickedCountryReturns() throws Exception {
        AuthFullFlowActivity auth = launchToSignIn();
        waitFor("the country", () -> "Germany".equals(text(auth, R.id.tvCountryName)));

        auth.findViewById(R.id.bChange).performClick();
        waitFor("the country list", () -> auth.findViewById(R.id.rvNscList) != null
                && ((RecyclerView) auth.findViewById(R.id.rvNscList)).getChildCount() == 2);
        assertEquals(1, auth.getSupportFragmentManager().getBackStackEntryCount());
        RecyclerView list = auth.findViewById(R.id.rvNscList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Austria".equals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString())) {
                list.getChildAt(i).findViewById(R.id.content).performClick();
            }
        }

        waitFor("the country screen again", () -> auth.findViewById(R.id.rvNscList) == null);
        assertEquals(0, auth.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Austria", text(auth, R.id.tvCountryName));
    }

    @Test
    public void rxPermissionsAsksAndroidAndEmitsTheAnswer() throws Exception {
        AuthFullFlowActivity auth = launchToSignIn();
        while (shadowOf(auth).getNextStartedActivityForResult() != null) {
            // the splash opened sign-in for a result
        }
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};
        TestObserver<Boolean> answer = new RxPermissions(auth).request(location).test();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(location[0], asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        shadowOf(auth).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, location)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        answer.assertResult(true);

        new RxPermissions(auth).request(location).test().assertResult(true);
        assertNull(shadowOf(auth).getNextStartedActivityForResult());

        String[] camera = {Manifest.permission.CAMERA};
        TestObserver<Boolean> refused = new RxPermissions(auth).request(camera).test();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, camera)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        refused.assertResult(false);
    }

    /** Starts the app from its launcher; the splash's router opens sign-in. */
    private static AuthFullFlowActivity launchToSignIn() throws Exception {
        launch();
        return next(AuthFullFlowActivity.class);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
