// Stand-in for Flutter's FlutterEngine: no Dart runs here, it only holds the one messenger
// through which the channels are reached.
package io.flutter.embedding.engine;

import g.c.c.a.b_2;

public class a_2 {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor d() {
        return dartExecutor;
    }

    // Stand-in for the engine's Dart executor: gives the engine's messenger.
    public static class DartExecutor {
        private final b_2 messenger = new b_2();

        public b_2 a() {
            return messenger;
        }
    }
}
