// Stand-in for Play's executors: a is the main thread's.
package c.b.b.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {

    public static final d_2 a = new d_2();

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
