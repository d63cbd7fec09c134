/*
 * Launches MainActivity under Robolectric and calls its method channels the way the Flutter side
 * would, checking each reply. Every call goes through send, which uses the activity engine's
 * messenger and reads the reply back at once. The tests cover a launcher start and a VIEW link
 * start, the flavor reply, a deep link that is given out once and replaced by a newer intent, and
 * the loading screen that makes the render view visible. They also cover a cropped image path that
 * arrives through an activity result and can be read once or reset.
 */
package com.jaldetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Marker that send returns when the handler answered notImplemented, so that case can be told
     * apart from any success value, null included.
     */
    private static final Object NOT_IMPLEMENTED = new Object();
    /**
     * Left in the reply slot when no callback runs, so a missing answer fails the asserts instead
     * of passing as success(null).
     */
    private static final Object NO_REPLY = new Object();

    // Sends a call as the Flutter side does.
    private static Object send(Activity activity, String channel, String method) {
        // A one-element array lets the anonymous Result write the answer. Reading reply[0] right
        // after send works only because the messenger calls the handler before send returns.
        Object[] reply = {NO_REPLY};
        BinaryMessenger messenger = ((MainActivity) activity).getFlutterEngine().getDartExecutor().getBinaryMessenger();
        messenger.send(channel, new MethodCall(method), new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                reply[0] = value;
            }

            @Override
            public void notImplemented() {
                reply[0] = NOT_IMPLEMENTED;
            }
        });
        return reply[0];
    }

    private static View renderView(Activity activity) {
        // The view passed to setContentView is the first child of the content frame, so this gets
        // the surface or texture view.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Activity launch(Intent intent) {
        // setup runs the activity through onCreate, where configureFlutterEngine is called, so the
        // channels are registered before any send.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startsFromLauncherWithFourChannelsAndHiddenView() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jaldetia");
        // Fails if the package declares no launcher entry.
        assertNotNull(launcher);
        Activity activity = launch(launcher);
        assertEquals(View.INVISIBLE, renderView(activity).getVisibility());
        assertEquals("production", send(activity, "flavor", "getFlavor"));
        // An empty string, not null, means there is no link or no cropped path on a plain start.
        assertEquals("", send(activity, "deepLink", "getDeepLinkUrl"));
        assertEquals(Boolean.TRUE, send(activity, "app", "hideLoadingScreen"));
        assertEquals("", send(activity, "image", "getCroppedImagePath"));
    }

    @Test
    public void flavorAnswersProductionAndNothingElse() {
        Activity activity = launch(new Intent());
        assertEquals("production", send(activity, "flavor", "getFlavor"));
        // The flavor channel answers only getFlavor. A name that is valid on another channel still
        // gets notImplemented here.
        assertEquals(NOT_IMPLEMENTED, send(activity, "flavor", "getDeepLinkUrl"));
        assertEquals(NOT_IMPLEMENTED, send(activity, "flavor", "unknown"));
    }

    @Test
    public void deepLinkIsHandedOverOnceAndReplacedByANewIntent() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jaldetia://item/1"));
        // Checks that the manifest routes a jaldetia VIEW link to MainActivity before launching
        // with it.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        assertEquals("jaldetia://item/1", send(controller.get(), "deepLink", "getDeepLinkUrl"));
        // A second read gives "" because the link is cleared once it has been handed over.
        assertEquals("", send(controller.get(), "deepLink", "getDeepLinkUrl"));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("jaldetia://item/2")));
        // Two new intents arrive without a read in between. Only the later one, item/3, is kept,
        // and item/2 is never returned.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("jaldetia://item/3")));
        assertEquals("jaldetia://item/3", send(controller.get(), "deepLink", "getDeepLinkUrl"));
    }

    @Test
    public void hideLoadingScreenShowsSurfaceAndTextureView() {
        // With no extra the stub activity builds a surface view, and with background_mode set to
        // transparent it builds a texture view. Both must start invisible and become visible after
        // hideLoadingScreen.
        for (Intent intent : new Intent[] {new Intent(), new Intent().putExtra("background_mode", "transparent")}) {
            Activity activity = launch(intent);
            View view = renderView(activity);
            assertEquals(View.INVISIBLE, view.getVisibility());
            assertEquals(Boolean.TRUE, send(activity, "app", "hideLoadingScreen"));
            assertEquals(View.VISIBLE, view.getVisibility());
        }
    }

    private static void returnResult(Activity activity, Intent data) {
        Intent crop = new Intent("crop");
        // Request code 69 with RESULT_OK and the given data is fed back as the result of a crop
        // activity. The output URI extra in data carries the file.
        activity.startActivityForResult(crop, 69);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, data);
    }

    @Test
    public void croppedImagePathIsReadOnceOverwrittenAndReset() {
        Activity activity = launch(new Intent());
        Intent cropped = new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.parse("file:///cache/crop.jpg"));
        returnResult(activity, cropped);
        assertEquals("/cache/crop.jpg", send(activity, "image", "getCroppedImagePath"));
        assertEquals("", send(activity, "image", "getCroppedImagePath"));
        returnResult(activity, cropped);
        // A RESULT_OK with no output URI clears the path stored by the previous result instead of
        // keeping it.
        returnResult(activity, new Intent());
        assertEquals("", send(activity, "image", "getCroppedImagePath"));
        returnResult(activity, cropped);
        // Reset answers success(null), hence assertNull, and it also clears a stored path.
        assertNull(send(activity, "image", "resetCroppedImagePath"));
        assertEquals("", send(activity, "image", "getCroppedImagePath"));
    }
}
