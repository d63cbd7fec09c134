// Stand-in for the Flutter embedding's FlutterActivity: Flutter's engine is a host that does not
// run here. It creates the engine, lets the subclass configure it, then shows a render view.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        // Unlike Flutter's FlutterActivity, whose default configureFlutterEngine registers the
        // generated plugins, the hook here is empty, so only what the subclass registers exists.
        configureFlutterEngine(flutterEngine);
        Intent intent = getIntent();
        View flutterView;
        if (intent != null && "transparent".equals(intent.getStringExtra("background_mode"))) {
            FlutterTextureView textureView = new FlutterTextureView(this);
            onFlutterTextureViewCreated(textureView);
            flutterView = textureView;
        } else {
            FlutterSurfaceView surfaceView = new FlutterSurfaceView(this);
            onFlutterSurfaceViewCreated(surfaceView);
            flutterView = surfaceView;
        }
        setContentView(flutterView);
    }

    // Called with the surface view before it is attached.
    public void onFlutterSurfaceViewCreated(FlutterSurfaceView flutterSurfaceView) {
    }

    // Called with the texture view before it is attached.
    public void onFlutterTextureViewCreated(FlutterTextureView flutterTextureView) {
    }

    // The place to register method channels.
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
