// Stand-in for Firebase Realtime Database's indexed node: it holds the node d.
package c.b.d.n.r.x0;

public final class i {

    public final Node d;

    public i(Object value) {
        d = new Node(value);
    }

    public static final class Node {

        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
