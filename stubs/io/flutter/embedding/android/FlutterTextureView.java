// Stand-in for the Flutter embedding's FlutterTextureView: a plain TextureView, nothing is rendered.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.TextureView;

public class FlutterTextureView extends TextureView {
    /**
     * Flutter's constructor also sets a surface texture listener, while this one only passes the
     * context on.
     */
    public FlutterTextureView(Context context) {
        super(context);
    }
}
