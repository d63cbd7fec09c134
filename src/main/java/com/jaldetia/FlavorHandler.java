/*
 * Answers Flutter calls on the flavor method channel by matching the call's method string against
 * ChannelMethod names; only GET_FLAVOR gets a reply, the fixed string "production", and any other
 * or unknown method is reported as not implemented.
 */
package com.jaldetia;

import com.jaldetia.channels.ChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.internal.Intrinsics;

final class FlavorHandler implements MethodChannel.MethodCallHandler {

    /**
     * One shared handler is registered by MainActivity; it keeps no fields, so one instance serves
     * every call.
     */
    public static final FlavorHandler instance = new FlavorHandler();

    @Override
    public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(methodCall, "methodCall");
        Intrinsics.checkNotNullParameter(result, "result");
        ChannelMethod[] methods = ChannelMethod.values();
        ChannelMethod found = null;
        // The scan stops at the first enum constant whose method name equals the call's method;
        // with no match found stays null and the call falls through to notImplemented.
        for (final ChannelMethod channelMethod : methods) {
            final String name = channelMethod.getMethodName();
            if (Intrinsics.areEqual(name, methodCall.method)) {
                found = channelMethod;
                break;
            }
        }
        if (found != null) {
            switch (found) {
                case GET_FLAVOR: {
                    result.success("production");
                    return;
                }
                default:
                    break;
            }
        }
        result.notImplemented();

    }

}
