// Stand-in for Flutter's BinaryMessenger: keeps each channel's handler and hands it the calls
// that the Flutter side sends. No codec: calls pass as objects.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter's BinaryMessenger is an interface that carries encoded ByteBuffers, while this class
 * calls the handler directly with the MethodCall object.
 */
public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    // How the Flutter side calls in; a channel with no handler answers not implemented.
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }
}
