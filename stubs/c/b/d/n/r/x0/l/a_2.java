// Stand-in for Firebase Realtime Database's value mapper.
package c.b.d.n.r.x0.l;

public final class a_2 {

    // The value as that type; null stays null
    public static <T> T b(Object value, Class<T> type) {
        if (value != null && !type.isInstance(value)) {
            throw new IllegalArgumentException("Failed to convert a value of type "
                    + value.getClass().getName() + " to " + type.getName());
        }
        return type.cast(value);
    }
}
