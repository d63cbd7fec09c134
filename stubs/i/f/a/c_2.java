// Stand-in for Kotlin's Intrinsics: the runtime null checks and String equality.
package i.f.a;

import java.util.Objects;

public final class c_2 {
    private c_2() {
    }

    // A parameter that must not be null.
    public static void b(Object value, String name) {
        Objects.requireNonNull(value, name);
    }

    // An expression's value that must not be null.
    public static void a(Object value, String expression) {
        Objects.requireNonNull(value, expression);
    }

    public static boolean a(String first, String second) {
        return Objects.equals(first, second);
    }
}
