// Stand-in for the holder of Play's in-app update component, with the component builder's check.
package c.b.b.c;

import c.b.b.d.a.a.d_2;

public final class a_2 {

    // The shared update component, built once per process
    public static d_2 a;

    // Fails when a module that the component builder requires is missing
    public static <T> void e0(T module, Class<T> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
