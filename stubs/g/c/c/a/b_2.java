// Stand-in for Flutter's BinaryMessenger: keeps each channel's handler and hands it the calls
// that the Flutter side sends. No codec: calls pass as objects.
package g.c.c.a;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final Map<String, j_2.c_2> handlers = new HashMap<>();

    void setHandler(String channel, j_2.c_2 handler) {
        handlers.put(channel, handler);
    }

    // How the Flutter side calls in; a channel with no handler answers not implemented.
    public void send(String channel, i_2 call, j_2.d_2 result) {
        j_2.c_2 handler = handlers.get(channel);
        if (handler == null) {
            result.a();
        } else {
            handler.a(call, result);
        }
    }
}
