// Stand-in for the Flutter embedding's FlutterActivity: Flutter's engine is a host that does not
// run here. It creates the engine, lets the subclass configure it, then shows a render view.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.flutter.embedding.engine.a_2;

public class d_2 extends Activity {
    private a_2 flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new a_2();
        b(flutterEngine);
        Intent intent = getIntent();
        View flutterView;
        if (intent != null && "transparent".equals(intent.getStringExtra("background_mode"))) {
            k_2 textureView = new k_2(this);
            a(textureView);
            flutterView = textureView;
        } else {
            j_2 surfaceView = new j_2(this);
            a(surfaceView);
            flutterView = surfaceView;
        }
        setContentView(flutterView);
    }

    // Called with the surface view before it is attached.
    public void a(j_2 flutterSurfaceView) {
    }

    // Called with the texture view before it is attached.
    public void a(k_2 flutterTextureView) {
    }

    // configureFlutterEngine: the place to register method channels.
    public void b(a_2 flutterEngine) {
    }

    public a_2 getFlutterEngine() {
        return flutterEngine;
    }
}
