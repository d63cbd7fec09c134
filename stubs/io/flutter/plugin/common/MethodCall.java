// Stand-in for Flutter's MethodCall: the method name that the Flutter side sends.
package io.flutter.plugin.common;

public class MethodCall {
    public final String method;

    /**
     * Flutter's MethodCall also takes and holds arguments, while this one keeps the name only.
     */
    public MethodCall(String method) {
        this.method = method;
    }
}
