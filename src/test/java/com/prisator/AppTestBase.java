package com.prisator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.melvitec.sdk.RemotoRx;
import com.squareup.picasso.Picasso;

import stubserver.Server;

/** Runs the app's own Application and screens against the stub server on this machine (appconfig's apiUrl). */
public abstract class AppTestBase {
    protected static Server server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            String config = new String(Files.readAllBytes(Paths.get("../src/main/res/raw/appconfig.json")));
            Matcher apiUrl = Pattern.compile("\"apiUrl\": \"http://127.0.0.1:(\\d+)\"").matcher(config);
            apiUrl.find();
            server = Server.start(Integer.parseInt(apiUrl.group(1)));
        }
    }

    /** Each test starts a new Application in the same class loader: the holders it fills once are emptied after a test. */
    @After
    public void emptyApplicationHolders() {
        ReflectionHelpers.setStaticField(RemotoRx.class, "sdk", null);
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
    }

    /** Idles the main looper until the condition holds, while the app's background calls run. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity the app starts and creates it as Android would. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getClassName().equals(type.getName())) {
                intent[0] = started;
            }
            return intent[0] != null;
        });
        ActivityController<T> controller = Robolectric.buildActivity(type, intent[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The texts of the visible text views, in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
