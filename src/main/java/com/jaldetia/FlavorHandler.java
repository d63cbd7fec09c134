package com.jaldetia;

import com.jaldetia.channels.ChannelMethod;

import g.c.c.a.i_2;
import g.c.c.a.j_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one shared instance serves the flavor channel.
 */
final class FlavorHandler implements j_2.c_2 {

    public static final com.jaldetia.FlavorHandler instance = new com.jaldetia.FlavorHandler();

    @Override
    public final void a(final i_2 methodCall, final j_2.d_2 result) {
        Intrinsics.checkNotNullParameter(methodCall, "methodCall");
        Intrinsics.checkNotNullParameter(result, "result");
        ChannelMethod[] methods = ChannelMethod.values();
        ChannelMethod found = null;
        for (final ChannelMethod channelMethod : methods) {
            final String name = channelMethod.getMethodName();
            if (Intrinsics.areEqual(name, methodCall.a)) {
                found = channelMethod;
                break;
            }
        }
        ChannelMethod requested = found;
        if (requested != null) {
            switch (requested) {
                // The flavor is fixed: every GET_FLAVOR call gets "production". Any other name
                // gets the no-argument reply.
                case GET_FLAVOR: {
                    result.a("production");
                    return;
                }
                default:
                    break;
            }
        }
        result.a();

    }

}
