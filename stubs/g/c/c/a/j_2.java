// Stand-in for Flutter's MethodChannel: registers a handler under its name on a messenger.
package g.c.c.a;

public class j_2 {
    private final b_2 messenger;
    private final String name;

    public j_2(b_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void a(c_2 handler) {
        messenger.setHandler(name, handler);
    }

    // MethodCallHandler.
    public interface c_2 {
        void a(i_2 call, d_2 result);
    }

    // Result: a(Object) answers success, a() answers not implemented.
    public interface d_2 {
        void a(Object value);

        void a();
    }
}
