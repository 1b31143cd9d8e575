// Stand-in for Play's task: a finished result, handed to listeners on their executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class Task<T> {

    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public void addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
