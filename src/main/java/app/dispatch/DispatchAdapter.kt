/*
 * Implements many single-method callback interfaces in one class, where the integer kind and the
 * untyped target field together decide what each callback does. The creator fixes kind in the
 * constructor and must assign target, of the type the chosen branch casts to, before any callback
 * runs; otherwise the cast throws. Several callbacks ignore kind, while apply, execute, handle,
 * invoke and the Task-taking then branch on it and send every unlisted value to their else case.
 */
package app.dispatch

import analytics.PlaybackMetricsListener
import android.database.Cursor
import android.util.Base64
import android.view.Display
import androidx.media3.common.Metadata
import channel.EventSink
import codec.PriorityCodec
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import core.MediaLoadInfo
import core.WorkInitializer
import encoding.PayloadTransformer
import event.Event
import extractor.StreamMetadata
import extractor.TimestampConverter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Lambda
import lists.ListOps
import org.json.JSONException
import playback.FrameCounters
import playback.PlaybackHolder
import player.MediaInfo
import player.PlaybackError
import player.PlaybackParams
import player.PlayerListener
import result.ResultCallback
import runtime.ValueHolder
import scheduling.ContextBuilder
import snapshot.SnapshotRegistry
import store.CursorFunction
import store.MetadataEntry
import store.SqlEventStore
import sync.GuardedBlock
import text.CueList
import transport.TransportContext
import upload.Uploader
import util.ListenerEvent
import net.renvanix.Logger
import util.MathUtil
import util.ValueConsumer
import video.VideoFrameReleaseHelper

class DispatchAdapter(@JvmField val kind: Int) : ResultCallback, SuccessContinuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, PayloadTransformer, ValueConsumer,
    GuardedBlock, CursorFunction, TimestampConverter, ListenerEvent {
    /**
     * Receiver for whichever callback runs; it starts null, so it has to be set after construction
     * and before use.
     */
    @JvmField var target: Any? = null

    /** Removes the observer held in [target] from the registry. */
    fun dispose() {
        val observer = target as Lambda<*>
        // The read of writeObservers and the write of the new list both happen under
        // SnapshotRegistry.lock, so another thread holding that lock cannot change the list in
        // between and lose an update.
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.writeObservers = ListOps.minus(SnapshotRegistry.writeObservers, observer)
        }
    }

    /**
     * Casts the value as well as the target, so a value that is not an Event throws instead of
     * being sent.
     */
    override fun accept(o: Any?) {
        (target as EventSink).send(o as Event)
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            12 -> return EventGDTLogger.a(target as EventGDTLogger, o as SessionEvent)
            else -> {
                // Groups the metadata rows of the cursor by event id.
                val map = target as HashMap<Long, MutableSet<MetadataEntry>>
                // Columns are read by position, 0 as the event id, 1 as the name and 2 as the
                // value, so the query behind the cursor must select them in that order.
                val cursor = o as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // The first row for an id creates its set and later rows reuse it, so three
                    // rows for id 7 end up in one set.
                    var set = map[id]
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    val name = cursor.getString(1)
                    val value = cursor.getString(2)
                    val entry = MetadataEntry()
                    entry.name = name
                    entry.value = value
                    set.add(entry)
                }
                return null
            }
        }
    }

    fun onDisplayChanged(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (display != null) {
            // Period in nanoseconds from the refresh rate: at 60 Hz, 1e9 / 60 truncates to
            // 16,666,666.
            helper.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            // Offset is 80 percent of the period in integer math: 16,666,666 * 80 / 100 =
            // 13,333,332.
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
            return
        }
        // Without a display both fields get the same fixed negative value instead of derived ones.
        Logger.log("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        helper.vsyncDurationNs = -9223372036854775807L
        helper.vsyncOffsetNs = -9223372036854775807L
    }

    override fun toTargetTime(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        // Converts microseconds to a sample index and clamps it to 0..totalSamples - 1: at 44,100
        // Hz, 500,000 us gives 500,000 * 44,100 / 1,000,000 = 22,050.
        return MathUtil.clamp(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun execute(): Any? {
        when (kind) {
            15 -> {
                val store = (target as Uploader).eventStore as SqlEventStore
                val database = store.getDatabase()
                // The delete and the timestamp update share one transaction, so both commit
                // together or neither does; endTransaction in finally rolls back if either
                // statement throws.
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Reschedules every transport context that still has stored events.
                val initializer = target as WorkInitializer
                val database = (initializer.store as SqlEventStore).getDatabase()
                database.beginTransaction()
                val list: ArrayList<Any?>
                try {
                    // Joining with events keeps only contexts that have stored events, and
                    // distinct lists each such context once however many events it has.
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                    try {
                        list = ArrayList()
                        while (cursor.moveToNext()) {
                            var extras: ByteArray? = null
                            val builder = TransportContext.builder()
                            builder.setBackendName(cursor.getString(1))
                            builder.priority = PriorityCodec.fromValue(cursor.getInt(2))
                            val encoded = cursor.getString(3)
                            // A null extras column leaves extras null; otherwise the text is
                            // Base64-decoded with the default flag 0.
                            if (encoded != null) {
                                extras = Base64.decode(encoded, 0)
                            }
                            builder.extras = extras
                            list.add(builder.build())
                        }
                    } finally {
                        // The cursor is closed even if building a context throws; the transaction
                        // is marked successful only after every row has been read.
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs after the transaction has ended, and only when reading
                // succeeded, because an exception above leaves the method before this loop.
                for (item in list) {
                    val context = item as TransportContext
                    (initializer.scheduler as ContextBuilder).schedule(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * The holder's value must be a one-argument function; it is called with the result and its
     * return value is dropped.
     */
    override fun onResult(o: Any?) {
        ((target as ValueHolder<*>).value as Function1<Any?, Any?>).invoke(o)
    }

    /**
     * Passes the target and provider to a static helper chosen by kind; any kind other than 3, 4
     * and 9 goes to FirebaseAuthCredentialsProvider.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            3 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            4 -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
            9 -> FirebaseAppCheckTokenProvider.a(target as FirebaseAppCheckTokenProvider, provider)
            else -> FirebaseAuthCredentialsProvider.b(target as FirebaseAuthCredentialsProvider, provider)
        }
    }

    override fun invoke(o: Any?) {
        // Kinds 22 to 26 hand the target to a PlayerListener argument; 27, 28 and any other kind
        // write fields on a PlaybackMetricsListener argument.
        when (kind) {
            22 -> {
                val info = target as MediaInfo
                (o as PlayerListener).onMediaInfoChanged(info)
            }
            23 -> {
                val params = target as PlaybackParams
                (o as PlayerListener).onPlaybackParamsChanged(params)
            }
            24 -> {
                val cues = target as CueList
                (o as PlayerListener).onCues(cues)
            }
            25 -> {
                // Reports the media info nested in the holder through the same listener call as
                // kind 22.
                val holder = target as PlaybackHolder
                (o as PlayerListener).onMediaInfoChanged(holder.info.mediaInfo)
            }
            26 -> {
                val metadata = target as Metadata
                (o as PlayerListener).onMetadata(metadata)
            }
            27 -> {
                val error = target as PlaybackError
                (o as PlaybackMetricsListener).pendingError = error
            }
            28 -> {
                val counters = target as FrameCounters
                val listener = o as PlaybackMetricsListener
                // Frame counts add to the listener's running totals instead of replacing them.
                listener.droppedFrames += counters.droppedCount
                listener.renderedFrames += counters.renderedCount
            }
            else -> {
                val info = target as MediaLoadInfo
                val listener = o as PlaybackMetricsListener
                listener.lastDataType = info.dataType
            }
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? {
        // Passes the target and task to a static helper chosen by kind; kinds outside 5 to 8 go to
        // Transaction.
        when (kind) {
            5 -> return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            6 -> return Utils.a(target as CountDownLatch, task)
            7 -> return CrashlyticsWorker.d(target as Runnable, task)
            8 -> return CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
            else -> return Transaction.a(target as Transaction, task)
        }
    }

    override fun then(o: Any?): Task<Any?> {
        // This overload serves SuccessContinuation and needs the value to be an AppCheckToken.
        return DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, o as AppCheckToken)
    }
}
