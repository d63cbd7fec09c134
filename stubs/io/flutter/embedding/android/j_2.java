// Stand-in for the Flutter embedding's FlutterSurfaceView: a plain SurfaceView, nothing is rendered.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.SurfaceView;

public class j_2 extends SurfaceView {
    public j_2(Context context) {
        super(context);
    }
}
