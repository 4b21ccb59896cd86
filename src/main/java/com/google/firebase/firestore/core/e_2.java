/*
 * Runnable with two jobs chosen by type: type 0 starts FirestoreClient setup through static t with
 * five arguments, and any other type tears down an audio track and then runs its release
 * bookkeeping.
 */
package com.google.firebase.firestore.core;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.appcompat.app.m0_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;

import java.lang.invoke.VarHandle;

import sync.EventSyncRepository;

import events.CleanupHandle;

import audio.CoCreatorRepository;
import audio.ExecutorHolder;

public final class e_2 implements Runnable {

  public final int a;

  public Object b;
  public Object c;
  public Object d;
  public Object e;
  public Object f;

  public e_2(int type) {
    this.a = type;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        FirestoreClient.t((FirestoreClient) this.b, (TaskCompletionSource) this.c, (Context) this.d, (ComponentProvider) this.e, (GrpcMetadataProvider) this.f);
        return;
      default:
        AudioTrack audioTrack =
            (AudioTrack) this.b;
        CleanupHandle cleanupHandle =
            (CleanupHandle) this.c;
        Handler handler =
            (Handler) this.d;
        ExecutorHolder provider =
            (ExecutorHolder) this.e;
        EventSyncRepository eventSyncRepository =
            (EventSyncRepository) this.f;
        // The finally block means the bookkeeping below runs even when flush or release throws;
        // the exception still propagates afterwards.
        try {
          audioTrack.flush();
          audioTrack.release();
        } finally {
          // The cleanup task is only posted when there is a handle and the handler's looper thread
          // is still alive to run it.
          if (cleanupHandle != null && handler.getLooper().getThread().isAlive()) {
            m0_2 releaseTask = new m0_2(20);
            releaseTask.b = cleanupHandle;
            releaseTask.c = provider;
            // Orders the writes to b and c before the task is handed to another thread.
            VarHandle.storeStoreFence();
            handler.post(releaseTask);
          }
          // Signalled whether or not the cleanup task was posted.
          eventSyncRepository.signal();
          // The shared executor is shut down once the last pending release is done.
          synchronized (CoCreatorRepository.lock) {
            CoCreatorRepository.pendingCount--;
            if (CoCreatorRepository.pendingCount == 0) {
              CoCreatorRepository.executor.shutdown();
              CoCreatorRepository.executor = null;
            }
          }
        }
    }
  }
}
