package com.jaldetia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jaldetia.channels.ChannelMethod;

import g.c.c.a.b_2;
import g.c.c.a.i_2;
import g.c.c.a.j_2;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.embedding.android.d_2;
import io.flutter.embedding.android.k_2;

public final class MainActivity extends d_2 {
    private View flutterView;
    /**
     * An empty string means no link is waiting. Flutter reads the link through the deepLink
     * channel.
     */
    private String deepLinkUrl = "";
    /**
     * An empty string means no cropped image is waiting. onActivityResult sets it, and the image
     * channel clears it once it has been read.
     */
    private String croppedImagePath = "";

    // Registers the method channels the Flutter side talks to.
    private void setupChannels(io.flutter.embedding.engine.a_2 flutterEngine) {
        b_2 flavorMessenger = flutterEngine.d().a();
        new j_2(flavorMessenger, "flavor").a(FlavorHandler.instance);
        b_2 deepLinkMessenger = flutterEngine.d().a();
        new j_2(deepLinkMessenger, "deepLink").a(new j_2.c_2() {
            @Override
            public final void a(i_2 methodCall, j_2.d_2 result) {
                String name;
                Intrinsics.checkNotNullParameter(methodCall, "methodCall");
                Intrinsics.checkNotNullParameter(result, "result");
                // Every channel searches the whole ChannelMethod enum. A name that belongs to
                // another channel is still found, but it lands in the default branch.
                ChannelMethod[] methods = ChannelMethod.values();
                ChannelMethod found = null;
                for (final ChannelMethod channelMethod : methods) {
                    name = channelMethod.getMethodName();
                    if (Intrinsics.areEqual(name, methodCall.a)) {
                        found = channelMethod;
                        break;
                    }
                }
                ChannelMethod requested = found;
                if (requested != null) {
                    switch (requested) {
                        case GET_DEEPLINK_URL: {
                            result.a(deepLinkUrl);
                            // Cleared after reading so each link is handed over only once. A later
                            // call gets "" until a new intent arrives.
                            deepLinkUrl = "";
                            return;
                        }
                        default:
                            break;
                    }
                }
                // Unmatched names, and matched ones this channel does not handle, both end here
                // with the no-argument reply.
                result.a();
            }
        }
        );
        b_2 appMessenger = flutterEngine.d().a();
        new j_2(appMessenger, "app").a(new j_2.c_2() {
            @Override
            public final void a(i_2 methodCall, j_2.d_2 result) {
                String name;
                Intrinsics.checkNotNullParameter(methodCall, "methodCall");
                Intrinsics.checkNotNullParameter(result, "result");
                ChannelMethod[] methods = ChannelMethod.values();
                ChannelMethod found = null;
                for (final ChannelMethod channelMethod : methods) {
                    name = channelMethod.getMethodName();
                    if (Intrinsics.areEqual(name, methodCall.a)) {
                        found = channelMethod;
                        break;
                    }
                }
                ChannelMethod requested = found;
                if (requested != null) {
                    switch (requested) {
                        case HIDE_LOADING_SCREEN: {
                            // This makes visible the root view that the surface and texture
                            // callbacks hid.
                            flutterView.setVisibility(View.VISIBLE);
                            result.a(Boolean.valueOf(true));
                            return;
                        }
                        default:
                            break;
                    }
                }
                result.a();
            }
        }
        );
        b_2 imageMessenger = flutterEngine.d().a();
        new j_2(imageMessenger, "image").a(new j_2.c_2() {
            @Override
            public final void a(i_2 methodCall, j_2.d_2 result) {
                String name;
                Intrinsics.checkNotNullParameter(methodCall, "methodCall");
                Intrinsics.checkNotNullParameter(result, "result");
                ChannelMethod[] methods = ChannelMethod.values();
                ChannelMethod found = null;
                for (final ChannelMethod channelMethod : methods) {
                    name = channelMethod.getMethodName();
                    if (Intrinsics.areEqual(name, methodCall.a)) {
                        found = channelMethod;
                        break;
                    }
                }
                ChannelMethod requested = found;
                if (requested != null) {
                    switch (requested) {
                        case GET_CROPPED_IMAGE_PATH: {
                            result.a(croppedImagePath);
                            // Read-once, like the deep link: a second call returns "".
                            croppedImagePath = "";
                            return;
                        }
                        case RESET_CROPPED_IMAGE_PATH: {
                            croppedImagePath = "";
                            result.a(null);
                            return;
                        }
                        default:
                            break;
                    }
                }
                result.a();
            }
        }
        );
    }

    // The root view stays hidden until Flutter asks to hide the loading screen.
    @Override
    public void a(final io.flutter.embedding.android.j_2 flutterSurfaceView) {
        Intrinsics.checkNotNullParameter(flutterSurfaceView, "flutterSurfaceView");
        super.a(flutterSurfaceView);
        View rootView = flutterSurfaceView.getRootView();
        // Hidden from the moment the view is attached, whichever of the two render views is used.
        rootView.setVisibility(View.INVISIBLE);
        Intrinsics.checkNotNullExpressionValue(rootView, "flutterSurfaceView.rootV\u2026 told otherwise\n        }");
        // Kept so the app channel can later make this same view visible.
        this.flutterView = rootView;
    }

    @Override
    public void a(final k_2 flutterTextureView) {
        Intrinsics.checkNotNullParameter(flutterTextureView, "flutterTextureView");
        super.a(flutterTextureView);
        View rootView = flutterTextureView.getRootView();
        rootView.setVisibility(View.INVISIBLE);
        Intrinsics.checkNotNullExpressionValue(rootView, "flutterTextureView.rootV\u2026 told otherwise\n        }");
        this.flutterView = rootView;
    }

    @Override
    public void b(final io.flutter.embedding.engine.a_2 flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
        super.b(flutterEngine);
        this.setupChannels(flutterEngine);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        Object outputUri;
        Bundle extras;
        super.onActivityResult(requestCode, resultCode, intent);
        // requestCode and resultCode are not checked, so any returning activity overwrites
        // croppedImagePath. A missing intent, missing extras or a value that is not a Uri all
        // store "".
        if (intent == null || (extras = intent.getExtras()) == null) {
            outputUri = null;
        } else {
            outputUri = extras.get("com.yalantis.ucrop.OutputUri");
        }
        final Uri uri = outputUri instanceof Uri ? (Uri) outputUri : null;
        String path = null;
        if (uri != null) {
            path = uri.getPath();
        }
        String croppedPath = path;
        // A Uri with no path also stores "" rather than null, so getCroppedImagePath never replies
        // with null.
        if (croppedPath == null) {
            croppedPath = "";
        }
        this.croppedImagePath = croppedPath;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        String dataString = intent != null ? intent.getDataString() : null;
        // A launch without data stores "", the no-link marker.
        String url = dataString == null ? "" : dataString;
        this.deepLinkUrl = url;
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        String dataString = intent.getDataString();
        String url = dataString == null ? "" : dataString;
        // A new intent replaces any link Flutter has not yet read.
        deepLinkUrl = url;
    }
}
