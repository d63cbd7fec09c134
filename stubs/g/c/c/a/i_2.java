// Stand-in for Flutter's MethodCall: the method name that the Flutter side sends.
package g.c.c.a;

public class i_2 {
    public final String a;

    public i_2(String method) {
        this.a = method;
    }
}
