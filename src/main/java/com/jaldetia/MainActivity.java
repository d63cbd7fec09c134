/*
 * Hosts the Flutter UI and links four method channels to Android state. configureFlutterEngine
 * registers the channels, and the surface or texture view callback hides the root view and keeps
 * it so the "app" channel can show it later. Deep-link URLs from the launching or a new intent,
 * and the cropped-image path from an activity result, are kept in fields and handed to Flutter on
 * request. The getters clear the value after replying.
 */
package com.jaldetia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jaldetia.channels.ChannelMethod;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterSurfaceView;
import io.flutter.embedding.android.FlutterTextureView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends FlutterActivity {
    /**
     * Root view of whichever Flutter render view was created; it stays null until one of the
     * view-created callbacks runs and is read by the "app" channel handler.
     */
    private View flutterView;
    /**
     * An empty string means no pending link; onCreate and onNewIntent set it, and the deepLink
     * handler clears it after replying.
     */
    private String deepLinkUrl = "";
    /**
     * An empty string means no pending crop result; onActivityResult writes it, and either
     * image-channel method clears it.
     */
    private String croppedImagePath = "";

    // Registers the method channels the Flutter side talks to.
    private void setupChannels(FlutterEngine flutterEngine) {
        // All four channels share the Dart executor's messenger and are told apart only by their
        // channel name strings, which Flutter must use as well.
        BinaryMessenger flavorMessenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        new MethodChannel(flavorMessenger, "flavor").setMethodCallHandler(FlavorHandler.instance);
        BinaryMessenger deepLinkMessenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        new MethodChannel(deepLinkMessenger, "deepLink").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                String name;
                Intrinsics.checkNotNullParameter(methodCall, "methodCall");
                Intrinsics.checkNotNullParameter(result, "result");
                // This is the same name lookup as in FlavorHandler: the first ChannelMethod whose
                // method name equals the call's method is chosen.
                ChannelMethod[] methods = ChannelMethod.values();
                ChannelMethod found = null;
                for (final ChannelMethod channelMethod : methods) {
                    name = channelMethod.getMethodName();
                    if (Intrinsics.areEqual(name, methodCall.method)) {
                        found = channelMethod;
                        break;
                    }
                }
                if (found != null) {
                    switch (found) {
                        case GET_DEEPLINK_URL: {
                            // The link is handed out once: after a launch with a link, the first
                            // call returns the link and a second call returns "" until another
                            // intent arrives.
                            result.success(deepLinkUrl);
                            deepLinkUrl = "";
                            return;
                        }
                        default:
                            break;
                    }
                }
                result.notImplemented();
            }
        }
        );
        BinaryMessenger appMessenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        // The "app" channel understands only HIDE_LOADING_SCREEN; any other method, including
        // names handled on other channels, is not implemented here.
        new MethodChannel(appMessenger, "app").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                String name;
                Intrinsics.checkNotNullParameter(methodCall, "methodCall");
                Intrinsics.checkNotNullParameter(result, "result");
                ChannelMethod[] methods = ChannelMethod.values();
                ChannelMethod found = null;
                for (final ChannelMethod channelMethod : methods) {
                    name = channelMethod.getMethodName();
                    if (Intrinsics.areEqual(name, methodCall.method)) {
                        found = channelMethod;
                        break;
                    }
                }
                if (found != null) {
                    switch (found) {
                        case HIDE_LOADING_SCREEN: {
                            // This undoes the INVISIBLE state set when the render view was
                            // created, then replies true.
                            flutterView.setVisibility(View.VISIBLE);
                            result.success(true);
                            return;
                        }
                        default:
                            break;
                    }
                }
                result.notImplemented();
            }
        }
        );
        BinaryMessenger imageMessenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        new MethodChannel(imageMessenger, "image").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                String name;
                Intrinsics.checkNotNullParameter(methodCall, "methodCall");
                Intrinsics.checkNotNullParameter(result, "result");
                ChannelMethod[] methods = ChannelMethod.values();
                ChannelMethod found = null;
                for (final ChannelMethod channelMethod : methods) {
                    name = channelMethod.getMethodName();
                    if (Intrinsics.areEqual(name, methodCall.method)) {
                        found = channelMethod;
                        break;
                    }
                }
                if (found != null) {
                    switch (found) {
                        case GET_CROPPED_IMAGE_PATH: {
                            // The stored path is returned and then reset, so each crop result
                            // reaches Flutter at most once.
                            result.success(croppedImagePath);
                            croppedImagePath = "";
                            return;
                        }
                        case RESET_CROPPED_IMAGE_PATH: {
                            // Drops any pending path without returning it and replies with null.
                            croppedImagePath = "";
                            result.success(null);
                            return;
                        }
                        default:
                            break;
                    }
                }
                result.notImplemented();
            }
        }
        );
    }

    // The root view stays hidden until Flutter asks to hide the loading screen.
    @Override
    public void onFlutterSurfaceViewCreated(final FlutterSurfaceView flutterSurfaceView) {
        Intrinsics.checkNotNullParameter(flutterSurfaceView, "flutterSurfaceView");
        super.onFlutterSurfaceViewCreated(flutterSurfaceView);
        View rootView = flutterSurfaceView.getRootView();
        rootView.setVisibility(View.INVISIBLE);
        Intrinsics.checkNotNullExpressionValue(rootView, "flutterSurfaceView.rootV\u2026 told otherwise\n        }");
        this.flutterView = rootView;
    }

    @Override
    public void onFlutterTextureViewCreated(final FlutterTextureView flutterTextureView) {
        Intrinsics.checkNotNullParameter(flutterTextureView, "flutterTextureView");
        super.onFlutterTextureViewCreated(flutterTextureView);
        View rootView = flutterTextureView.getRootView();
        // The texture-based render path does the same as the surface-based one, so the view starts
        // hidden in either rendering mode.
        rootView.setVisibility(View.INVISIBLE);
        Intrinsics.checkNotNullExpressionValue(rootView, "flutterTextureView.rootV\u2026 told otherwise\n        }");
        this.flutterView = rootView;
    }

    @Override
    public void configureFlutterEngine(final FlutterEngine flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
        super.configureFlutterEngine(flutterEngine);
        // The channels are registered each time the engine is configured.
        this.setupChannels(flutterEngine);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        Object outputUri;
        Bundle extras;
        super.onActivityResult(requestCode, resultCode, intent);
        // requestCode and resultCode are not checked, so any result that lacks the output-URI
        // extra, such as one with no extras, replaces the stored path with "".
        if (intent == null || (extras = intent.getExtras()) == null) {
            outputUri = null;
        } else {
            outputUri = extras.get("com.yalantis.ucrop.OutputUri");
        }
        // An extra that is present but not a Uri counts as absent.
        final Uri uri = outputUri instanceof Uri ? (Uri) outputUri : null;
        String croppedPath = null;
        if (uri != null) {
            croppedPath = uri.getPath();
        }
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
        // The launching intent's data string becomes the pending link; with no intent or no data
        // the link is "".
        String dataString = intent != null ? intent.getDataString() : null;
        String url = dataString == null ? "" : dataString;
        this.deepLinkUrl = url;
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // A new intent replaces any link Flutter has not yet read.
        String dataString = intent.getDataString();
        String url = dataString == null ? "" : dataString;
        deepLinkUrl = url;
    }
}
