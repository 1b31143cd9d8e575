// Stand-in for Play's task executors.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
}
