/*
 * Tests how photos get attached to service requests and how photos are shown full screen. The
 * helpers model the image selector's round trip. open grants camera and storage and taps the
 * attach title, and chooser waits for the ACTION_CHOOSER intent the selector started for a result.
 * answer feeds the picker's result back to the selector and returns to the request screen, and
 * pick chains all three for a gallery file. Photos are real JPEGs written from a small blue
 * bitmap; a text file named .jpg is the one input meant to fail. Upload counts come from the
 * server's app/images calls, read before a step and compared after it.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity;
import com.ralvadex.dm.lib.commons.image.view.activities.PhotoViewerActivity;
import com.ralvadex.dm.lib.commons.ui.AttachmentView;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** Photos attached to a request: picked through the image selector, uploaded, viewed full screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
public class PhotosTest extends ServicesTestBase {

    /** A photo in the device's gallery. */
    static Uri galleryPhoto(String name) throws Exception {
        // Writes the image into the app's files directory as a JPEG at quality 90 and returns a
        // file: URI for it.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            jpeg().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    static Bitmap jpeg() {
        // A 64×48 ARGB bitmap filled with blue, so every photo the tests write is a decodable
        // image of the same size.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return bitmap;
    }

    /** A camera app on the device. */
    static ResolveInfo camera() {
        // Registered with the package manager for ACTION_IMAGE_CAPTURE, so the selector finds a
        // camera app to offer.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "com.example.camera.Capture";
        return info;
    }

    /** Taps "add attachment" with the camera and storage allowed; returns the image selector. */
    static ImageSelectorActivity open(Activity screen) {
        // Both permissions are granted first, so the selector goes straight to the chooser. The
        // permission test below opens it without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen, R.id.attach_title);
        return next(ImageSelectorActivity.class);
    }

    /** The source chooser the selector started for a result. */
    static Intent chooser(ImageSelectorActivity selector) {
        Intent[] chooser = new Intent[1];
        // Each poll takes the next intent the selector started for a result. Only an
        // ACTION_CHOOSER intent is kept; others are dropped.
        await("the picker", () -> {
            ShadowActivity.IntentForResult i = shadowOf(selector).getNextStartedActivityForResult();
            if (i != null && Intent.ACTION_CHOOSER.equals(i.intent.getAction())) chooser[0] = i.intent;
            return chooser[0] != null;
        });
        // The chooser's main intent must be a PICK, meaning the gallery.
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        return chooser[0];
    }

    /** The picker answers; the selector hands the photo back to the screen. */
    static void answer(Activity screen, ImageSelectorActivity selector, Intent chooser, int resultCode, Intent result) {
        // The result is delivered for the very chooser intent the selector started, so its request
        // code matches.
        shadowOf(selector).receiveResult(chooser, resultCode, result);
        await("the selector to close", selector::isFinishing);
        finishInto(selector, screen);
    }

    /** Taps "add attachment" and picks this file in the gallery. */
    static void pick(Activity screen, Uri file) {
        ImageSelectorActivity selector = open(screen);
        answer(screen, selector, chooser(selector), Activity.RESULT_OK, new Intent().setData(file));
    }

    /**
     * Returns the first view of the given type under root, as found by UserTestBase.first.
     */
    static View first(View root, Class<?> type) {
        return UserTestBase.first(root, type);
    }

    /** Spare parts request up to its details step. */
    Activity sparePartsDetails() throws Exception {
        // Opens spare parts, chooses the dealer and types the part description; several tests
        // start from this point.
        Activity a = openService("Spare parts", Activity.class);
        click(a, "Norvik Centre Berlin");
        type(a, "Mirror glass, left");
        return a;
    }

    @Test
    public void aPickedPhotoIsUploadedSentWithTheRequestAndViewedFullScreen() throws Exception {
        Activity a = sparePartsDetails();
        // The upload count before picking, so the check below expects exactly one more call.
        int uploads = server.calls("app/images");
        pick(a, galleryPhoto("mirror.jpg"));
        // The attach label counts down from ten, so after one photo it reads 9 left.
        await("the upload", () -> server.calls("app/images") == uploads + 1 && text(a, "Add attachment (9 left)") != null);
        click(a, "Save");
        await("the request to check", () -> text(a, "Mirror glass, left") != null);
        // The saved details show the description, then the attachment list appears. Its first
        // AttachmentView is the one that opens the viewer.
        await("the photo", () -> a.findViewById(R.id.file_attach) != null && first(a.findViewById(R.id.file_attach), AttachmentView.class) != null);
        first(a.findViewById(R.id.file_attach), AttachmentView.class).performClick();
        PhotoViewerActivity viewer = next(PhotoViewerActivity.class);
        // The viewer's pager holds exactly the one attached photo.
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.gallery)).getAdapter().getCount());
        // The request screen is brought back after the viewer. The consent box must be ticked
        // before send posts to requests/autoparts.
        resume(a);
        click(a, "I agree to the processing of my personal data");
        send(a, "requests/autoparts", "Send request");
        // The stored request is found by its description; String.valueOf turns a missing
        // description into the text null instead of throwing. Its photoCollection must hold the
        // one uploaded photo.
        JsonObject sent = server.rows("requests").stream().filter(r -> String.valueOf(r.get("description")).contains("Mirror glass"))
                .findFirst().get();
        assertEquals(1, sent.getAsJsonArray("photoCollection").size());
    }

    @Test
    public void aRepairsPhotoIsUploadedAndOpensFullScreen() throws Exception {
        Activity a = openService("Repair", Activity.class);
        click(a, "Norvik Centre Berlin");
        click(a, "Marie Hoffmann");
        int uploads = server.calls("app/images");
        pick(a, galleryPhoto("scratch.jpg"));
        // In the repair flow the wait also needs the delete button to be present and shown.
        await("the upload", () -> server.calls("app/images") == uploads + 1 && text(a, "Add attachment (9 left)") != null
                && a.findViewById(R.id.delete_file) != null && a.findViewById(R.id.delete_file).isShown());
        first(a.findViewById(R.id.file_attach), AttachmentView.class).performClick();
        PhotoViewerActivity viewer = next(PhotoViewerActivity.class);
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.gallery)).getAdapter().getCount());
    }

    @Test
    public void aCameraPhotoIsTakenIntoTheAppsFileAndUploaded() throws Exception {
        Activity a = sparePartsDetails();
        int uploads = server.calls("app/images");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A resolver entry for the capture intent gives the chooser a camera option.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, camera());
        ImageSelectorActivity selector = open(a);
        Intent chooser = chooser(selector);
        // The camera intent is the first of the chooser's initial intents. Its EXTRA_OUTPUT is
        // where the app wants the picture written.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output must be a content URI, so the test writes the JPEG through the content
        // resolver, as a camera app would.
        assertEquals("content", output.getScheme());
        try (java.io.OutputStream out = a.getContentResolver().openOutputStream(output)) {
            jpeg().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera answers RESULT_OK with no data intent, so the app must read the photo from
        // the output URI it chose.
        answer(a, selector, chooser, Activity.RESULT_OK, null);
        await("the upload", () -> server.calls("app/images") == uploads + 1 && text(a, "Add attachment (9 left)") != null);
    }

    @Test
    public void aFileThatIsNoPictureIsNotAttached() throws Exception {
        Activity a = sparePartsDetails();
        int uploads = server.calls("app/images");
        File text = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.jpg");
        // A text file with a .jpg name, so only its content, not its name, shows it is no picture.
        Files.write(text.toPath(), "not a picture".getBytes());
        pick(a, Uri.fromFile(text));
        await("the error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Couldn't attach the file") != null);
        // No upload call was made, and the label never reaches 9 left.
        assertEquals(uploads, server.calls("app/images"));
        assertEquals(null, text(a, "Add attachment (9 left)"));
    }

    @Test
    public void aFailedUploadIsTriedAgain() throws Exception {
        Activity a = sparePartsDetails();
        // The next POST to app/images fails with 500, so the first upload shows its error marker.
        // The retry from that marker's dialog is expected to succeed.
        server.failNext("POST app/images", 500);
        pick(a, galleryPhoto("door.jpg"));
        await("the failed upload", () -> a.findViewById(R.id.upload_error) != null && a.findViewById(R.id.upload_error).isShown());
        a.findViewById(R.id.upload_error).performClick();
        clickInDialog("Try again");
        await("the upload", () -> a.findViewById(R.id.delete_file) != null && a.findViewById(R.id.delete_file).isShown());
    }

    @Test
    public void withoutCameraAndStorageTheSelectorExplainsAndCloses() throws Exception {
        Activity a = sparePartsDetails();
        click(a, R.id.attach_title);
        ImageSelectorActivity selector = next(ImageSelectorActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(selector).getLastRequestedPermission();
        // The selector is answered with both permissions denied, under the request code it asked
        // with.
        selector.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The toast and the finishing selector are checked straight after the result, with no
        // looper idling.
        assertEquals("Storage permission is required", ShadowToast.getTextOfLatestToast());
        assertTrue(selector.isFinishing());
    }

    @Test
    public void atMostTenPhotos() throws Exception {
        Activity a = sparePartsDetails();
        // Ten picks, each waited for until the label reads 10 minus the number of photos, so after
        // the tenth it reads 0 left.
        for (int i = 1; i <= 10; i++) {
            pick(a, galleryPhoto("part" + i + ".jpg"));
            int n = i;
            await("upload " + i, () -> text(a, "Add attachment (" + (10 - n) + " left)") != null);
        }
        // An eleventh tap on attach. After idling, every started intent is drained and none may
        // target the image selector.
        click(a, R.id.attach_title);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // An intent without a component yields null, which cannot equal the selector's class
            // name.
            assertNotEquals(ImageSelectorActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void aDealersPhotosAreSwipedFullScreen() throws Exception {
        DealersHubActivity hub = DealersTest.contacts();
        DealersTestBase.click(hub, "Norvik Centre Berlin");
        DealerDetailsActivity details = next(DealerDetailsActivity.class);
        // The dealer page's preview gallery must hold two child views before the second one is
        // tapped.
        await("the dealer's photos", () -> first(details.findViewById(R.id.preview_gallery), RecyclerView.class) != null
                && ((RecyclerView) first(details.findViewById(R.id.preview_gallery), RecyclerView.class)).getChildCount() == 2);
        ((RecyclerView) first(details.findViewById(R.id.preview_gallery), RecyclerView.class)).getChildAt(1).performClick();
        PhotoViewerActivity viewer = next(PhotoViewerActivity.class);
        Toolbar bar = viewer.findViewById(R.id.toolbar);
        // The viewer opens on the tapped photo; its title is position out of total, so tapping the
        // second of two gives 2/2.
        assertEquals("2/2", String.valueOf(bar.getTitle()));
        ((ViewPager) viewer.findViewById(R.id.gallery)).setCurrentItem(0, true);
        shadowOf(Looper.getMainLooper()).idle();
        // After the pager moves to the first photo and the main looper idles, the title reads 1/2.
        assertEquals("1/2", String.valueOf(bar.getTitle()));
    }
}
