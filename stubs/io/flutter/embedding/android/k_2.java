// Stand-in for the Flutter embedding's FlutterTextureView: a plain TextureView, nothing is rendered.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.TextureView;

public class k_2 extends TextureView {
    public k_2(Context context) {
        super(context);
    }
}
