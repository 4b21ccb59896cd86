/*
 * Runnable that carries up to three arguments in b, c and d and, when run, makes the deferred call
 * chosen by the type fixed at construction. Types 0 to 5 hand the arguments to static methods of
 * the event listener, client and async queue. Types 6 to 9 route a change or load error to its
 * handler, or refresh a view builder from a query's documents. Any other value loads an emoji
 * font. The caller must store arguments of the types each case casts to before the runnable runs.
 */
package com.google.firebase.firestore.core;

import android.util.Pair;

import androidx.appcompat.widget.c0_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.util.AsyncQueue;

import source.HoverView;
import source.SnapshotVersion;
import source.TargetChangeHandler;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

import media.ViewContext;
import media.ViewOptions;

import collect.DocumentList;
import collect.NotLoggedInException;
import collect.QueryView;

import engine.MediaPlayer;
import engine.PlayerHolder;
import engine.ViewState;

import events.ListenerHolder;

import loading.PlayerLoader;
import loading.ResultHolder;

import emoji.ArtistEntry;
import emoji.EmojiLoader;
import emoji.EmojiWorker;
import emoji.FontProvider;
import emoji.WorkerTask;

import fonts.FontRequest;

import playback.PlaybackSession;

/** Runs one of several deferred calls, selected by {@code a}. */
public final class a_2 implements Runnable {
  /**
   * Fixed at construction; it picks the switch branch, and every value above 9 or below 0 falls to
   * the font-loading default.
   */
  public final int a;
  public Object b;
  public Object c;
  public Object d;

  public a_2(int type) {
    this.a = type;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        AsyncEventListener.a((AsyncEventListener) this.b, this.c, (FirebaseFirestoreException) this.d);
        return;
      case 1:
        FirestoreClient.c((FirestoreClient) this.b, (BundleReader) this.c, (LoadBundleTask) this.d);
        return;
      case 2:
        FirestoreClient.e((FirestoreClient) this.b, (List) this.c, (TaskCompletionSource) this.d);
        return;
      case 3:
        FirestoreClient.i((FirestoreClient) this.b, (String) this.c, (TaskCompletionSource) this.d);
        return;
      case 4:
        AsyncQueue.b((Runnable) this.b, (Throwable[]) this.c, (Semaphore) this.d);
        return;
      case 5:
        AsyncQueue.c((Callable) this.b, (Executor) this.c, (TaskCompletionSource) this.d);
        return;
      case 6:
        c0_2 pair = (c0_2) this.b;
        TargetChangeHandler proxy = (TargetChangeHandler) this.c;
        HoverView holder =
            (HoverView) this.d;
        // The pair's b and c fields become the first two arguments, followed by the holder.
        proxy.handleChange(pair.b, (SnapshotVersion) pair.c, holder);
        return;
      case 7:
        ViewState state = (ViewState) this.b;
        QueryView view =
            (QueryView) this.c;
        SnapshotVersion snapshot = (SnapshotVersion) this.d;
        PlaybackSession builder = state.session;
        DocumentList documents = view.getDocuments();
        androidx.appcompat.widget.w_2 viewBuilder = builder.queue;
        ViewContext context = builder.context;
        Objects.requireNonNull(context);
        Objects.requireNonNull(viewBuilder);
        viewBuilder.b = NotLoggedInException.copyOf(documents);
        // The first document and the snapshot are recorded only when there are documents; with an
        // empty list, e and f keep their earlier values and a null snapshot is not checked.
        if (!documents.isEmpty()) {
          viewBuilder.e = (SnapshotVersion) documents.get(0);
          Objects.requireNonNull(snapshot);
          viewBuilder.f = snapshot;
        }
        // d is created once from the context, documents, first document and options, and is reused
        // on later runs.
        if (viewBuilder.d == null) {
          viewBuilder.d =
              androidx.appcompat.widget.w_2.f(context, (NotLoggedInException) viewBuilder.b, (SnapshotVersion) viewBuilder.e, (ViewOptions) viewBuilder.a);
        }
        // k is called on every run with the player's current state, after b, e, f and d are in
        // place.
        viewBuilder.k(((MediaPlayer) context).getCurrentState());
        return;
      case 8:
        ListenerHolder listenerHolder = (ListenerHolder) this.b;
        Pair<Integer, SnapshotVersion> eventPair =
            (Pair<Integer, SnapshotVersion>) this.c;
        Exception exc = (Exception) this.d;
        PlayerHolder state2 =
            (PlayerHolder) listenerHolder.target;
        // The pair's first and second values become the index and snapshot of the error report.
        Integer index = eventPair.first;
        SnapshotVersion snapshot2 = eventPair.second;
        state2.handler.onLoadError(index, snapshot2, exc);
        return;
      case 9:
        ResultHolder error = (ResultHolder) this.b;
        PlayerLoader playerLoader =
            (PlayerLoader) this.c;
        Exception exception = (Exception) this.d;
        playerLoader.onLoadError(error.index, error.snapshot, exception);
        return;
      default:
        FontRequest fontRequest = (FontRequest) this.b;
        ArtistEntry loaderCallback =
            (ArtistEntry) this.c;
        ThreadPoolExecutor executor =
            (ThreadPoolExecutor) this.d;
        // Any failure in this block, including the missing-provider exception below, is reported
        // to the callback and shuts the executor down.
        try {
          androidx.recyclerview.widget.o0_2 fontResult = FontProvider.create(fontRequest.source);
          if (fontResult != null) {
            EmojiLoader loader = (EmojiLoader) fontResult.b;
            EmojiWorker emojiWorker = (EmojiWorker) loader;
            // Setting the executor under the worker's lock keeps the write in step with other code
            // that synchronizes on the same lock.
            synchronized (emojiWorker.lock) {
              emojiWorker.executor = executor;
            }
            EmojiLoader emojiLoader = (EmojiLoader) fontResult.b;
            WorkerTask metadataRepoLoaderCallback =
                new WorkerTask();
            metadataRepoLoaderCallback.callback = loaderCallback;
            metadataRepoLoaderCallback.executor = executor;
            // Orders the stores to callback and executor before the task is passed to load.
            VarHandle.storeStoreFence();
            emojiLoader.load(metadataRepoLoaderCallback);
            return;
          } else {
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
          }
        } catch (Throwable throwable) {
          loaderCallback.onFailed(throwable);
          executor.shutdown();
        }
    }
  }
}
