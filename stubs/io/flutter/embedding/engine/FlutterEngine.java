// Stand-in for Flutter's FlutterEngine: no Dart runs here, it only holds the one messenger
// through which the channels are reached.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Flutter's FlutterEngine is built with a Context, while this one needs none.
 */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    // Stand-in for the engine's Dart executor: gives the engine's messenger.
    public static class DartExecutor {
        private final BinaryMessenger messenger = new BinaryMessenger();

        public BinaryMessenger getBinaryMessenger() {
            return messenger;
        }
    }
}
