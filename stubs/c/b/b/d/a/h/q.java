// Stand-in for Play's task: a finished result, handed to each listener on the executor it names.
package c.b.b.d.a.h;

import java.util.concurrent.Executor;

public final class q<T> {

    private final T result;

    public q(T result) {
        this.result = result;
    }

    public void a(Executor executor, final b_2<? super T> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(result);
            }
        });
    }
}
