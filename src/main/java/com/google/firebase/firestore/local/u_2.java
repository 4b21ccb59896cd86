/*
 * Runnable with two behaviours chosen by tag. Tag 0 passes a cache, a byte array, an integer and a
 * map to a static SQLiteDocumentOverlayCache helper. Any other tag tries to send a write operation
 * through a remote stream context. It queues a task on the context's runner, checks connectivity,
 * and then either processes the operation now or queues a retry. A completion callback runs
 * however the attempt ends.
 */
package com.google.firebase.firestore.local;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import errors.OfflineException;
import operation.WriteOperation;
import queue.AsyncQueue2;
import remote.RemoteStream;
import stream.QueueTask;
import stream.RemoteStreamContext;
import stream.RetryTask;

import java.util.Map;

public final class u_2 implements Runnable {
    public int b;
    public Object c;
    public Object d;
    public Object e;
    public final int a;

    public u_2(int i) {
        a = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The generic fields b, c, d and e change meaning with the tag, so callers must fill them
        // for the branch they select.
        switch (a) {
            case 0:
                SQLiteDocumentOverlayCache.a((SQLiteDocumentOverlayCache) c, (byte[]) d, b, (Map) e);
                return;
            default:
                RemoteStreamContext remoteStreamContext = (RemoteStreamContext) c;
                WriteOperation writeOperation = (WriteOperation) d;
                int i = b;
                Runnable runnable = (Runnable) e;
                AsyncQueue2 asyncQueue = (AsyncQueue2) remoteStreamContext.runner;
                // An OfflineException thrown anywhere in this block reschedules the operation on
                // the remote stream with the attempt raised by one, passing false; for example,
                // attempt 2 becomes 3. Other exceptions propagate.
                try {
                    AsyncQueue2 asyncQueue2 = (AsyncQueue2) remoteStreamContext.store;
                    // This QueueTask, built with argument 1 and aimed at the store queue, is
                    // enqueued before the network check, so it is queued even when the operation
                    // ends up as a retry.
                    QueueTask queueTask = new QueueTask(1);
                    queueTask.target = asyncQueue2;
                    asyncQueue.enqueue(queueTask);
                    ConnectivityManager connectivityManager = (ConnectivityManager) ((Context) remoteStreamContext.context).getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // Without an active connection the operation is handed to the runner as a retry task.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        RetryTask retryTask = new RetryTask();
                        retryTask.streamContext = remoteStreamContext;
                        retryTask.operation = writeOperation;
                        retryTask.attempt = i;
                        asyncQueue.enqueue(retryTask);
                    } else {
                        // With a connection, the operation is processed at once with the current
                        // attempt number, unchanged.
                        remoteStreamContext.process(writeOperation, i);
                    }
                } catch (OfflineException unused) {
                    ((RemoteStream) remoteStreamContext.remoteStream).schedule(writeOperation, i + 1, false);
                } finally {
                    // Runs in every outcome, including rescheduling and uncaught exceptions, so
                    // the caller's completion callback is never skipped.
                    runnable.run();
                }
                return;
        }
    }
}
