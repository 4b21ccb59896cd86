// Stand-in for Firebase Storage's UploadTask: a Task of the upload's TaskSnapshot, completed when
// the storage stand-in has written the object. Every Task member forwards to the completed task.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Wraps a finished Task of the upload's snapshot and passes every Task call on to it, returning
 * this UploadTask from the add-listener calls. StorageReference writes the file before building
 * it, so listeners only ever see an upload that is already done. Firebase's UploadTask extends
 * StorageTask and runs in the background, with pause, resume, cancel and progress listeners; this
 * stub has none of these.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {

    /** The state of a finished upload. */
    public static class TaskSnapshot {
        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }

    private final Task<TaskSnapshot> task;

    UploadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public TaskSnapshot getResult() { return task.getResult(); }
    @Override public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X { return task.getResult(type); }
    @Override public Exception getException() { return task.getException(); }

    @Override public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> l) { task.addOnSuccessListener(l); return this; }
    @Override public Task<TaskSnapshot> addOnSuccessListener(Activity a, OnSuccessListener<? super TaskSnapshot> l) { task.addOnSuccessListener(a, l); return this; }
    @Override public Task<TaskSnapshot> addOnSuccessListener(Executor e, OnSuccessListener<? super TaskSnapshot> l) { task.addOnSuccessListener(e, l); return this; }
    @Override public Task<TaskSnapshot> addOnFailureListener(OnFailureListener l) { task.addOnFailureListener(l); return this; }
    @Override public Task<TaskSnapshot> addOnFailureListener(Activity a, OnFailureListener l) { task.addOnFailureListener(a, l); return this; }
    @Override public Task<TaskSnapshot> addOnFailureListener(Executor e, OnFailureListener l) { task.addOnFailureListener(e, l); return this; }
    @Override public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> l) { task.addOnCompleteListener(l); return this; }
    @Override public Task<TaskSnapshot> addOnCompleteListener(Activity a, OnCompleteListener<TaskSnapshot> l) { task.addOnCompleteListener(a, l); return this; }
    @Override public Task<TaskSnapshot> addOnCompleteListener(Executor e, OnCompleteListener<TaskSnapshot> l) { task.addOnCompleteListener(e, l); return this; }
    @Override public Task<TaskSnapshot> addOnCanceledListener(OnCanceledListener l) { task.addOnCanceledListener(l); return this; }
    @Override public Task<TaskSnapshot> addOnCanceledListener(Activity a, OnCanceledListener l) { task.addOnCanceledListener(a, l); return this; }
    @Override public Task<TaskSnapshot> addOnCanceledListener(Executor e, OnCanceledListener l) { task.addOnCanceledListener(e, l); return this; }

    @Override public <R> Task<R> continueWith(Continuation<TaskSnapshot, R> c) { return task.continueWith(c); }
    @Override public <R> Task<R> continueWith(Executor e, Continuation<TaskSnapshot, R> c) { return task.continueWith(e, c); }
    @Override public <R> Task<R> continueWithTask(Continuation<TaskSnapshot, Task<R>> c) { return task.continueWithTask(c); }
    @Override public <R> Task<R> continueWithTask(Executor e, Continuation<TaskSnapshot, Task<R>> c) { return task.continueWithTask(e, c); }
    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<TaskSnapshot, R> c) { return task.onSuccessTask(c); }
    @Override public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<TaskSnapshot, R> c) { return task.onSuccessTask(e, c); }
}
