/*
 * One class plays many unrelated roles, and the integer kind together with the untyped value
 * decides which role an instance has: a consent-source map, a session tracker over a measurement
 * controller, a log and event bridge, a system-bar appearance toggler, a canvas transform helper,
 * a cascading-menu hover handler, a text offset mapper, a stream and a cache stub. Each method
 * casts value to the type its role needs, so a method can only be used on an instance built for
 * that role. Constructors set kind and usually value, while fromChar and the two skip constructors
 * leave value for the caller to assign. The session methods share state through the controller's
 * prefs: recordActivity and checkForeground set the startNewSession flag when the session has
 * timed out, and startSession clears that flag after it logs the new session.
 */
package app.holder

import adjust.SelectionAdjustment
import android.app.ActivityManager
import android.app.Service
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.r0_2
import androidx.appcompat.widget.f2_2
import cache.CachedValue
import cache.StrongCache
import cache.WeakCache
import channel.Overflow
import checks.Checks
import coil.memory.MemoryCache
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import compat.WindowAppearance35
import config.ConfigSource
import display.DisplaySource
import draw.DrawTarget
import errors.Errors
import geometry.SizePacking
import graphics.CanvasState
import handles.HandleMode
import input.EditState
import input.IndexMapping
import java.util.Collections
import java.util.EnumMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import logging.LoggerProvider
import measurement.ConsentSource
import measurement.ConsentState
import measurement.ConsentStates
import measurement.ConsentType
import measurement.EventDispatcher
import measurement.LogChannel
import measurement.MeasurementEventListener
import measurement.MeasurementHost
import measurement.MeasurementLog
import measurement.MeasurementRuntime
import measurement.SessionController
import media.CueTimeline
import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenu
import pairs.ObjectPair
import ranges.TextRanges
import screen.DisplayCallback
import selection.SelectionManager
import snapshot.Snapshot
import snapshot.SnapshotKey
import snapshot.SnapshotStore
import store.StoreEntry
import stream.FusibleStream
import stream.SharedStream
import stream.Stream
import stream.StreamCollector
import stream.Streams
import streamimpl.Registration
import streamimpl.SafeStreamCollector
import tasks.DeferredAction
import text.SeparatorPositions
import units.PackedOffset
import units.PackedSize

/**
 * Multi-purpose holder whose behaviour is selected by [kind]; [value] holds the wrapped object.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
open class ComponentWrapper : DisplaySource, f2_2, CueTimeline, zzv, MeasurementEventListener, IndexMapping,
    FusibleStream, Stream, Registration, StrongCache {
    /**
     * Selects the role where one method serves several: toString treats 13 as a consent map, and
     * collect delegates to a SharedStream for 27.
     */
    @JvmField
    val kind: Int

    /**
     * The wrapped object; its runtime type must match the cast in whichever method is called, or
     * that method throws.
     */
    @JvmField
    var value: Any? = null

    // Secondary constructors

    constructor(kind: Int) {
        this.kind = kind
        // Kind 13 gets an empty EnumMap keyed by ConsentType; every other kind gets a fresh
        // CanvasState.
        value = when (kind) {
            13 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            else -> CanvasState()
        }
    }

    constructor(v1: View) {
        this.kind = 10
        // Both slots of the pair hold the same view.
        val v = ObjectPair(12, false)
        v.first = v1
        v.second = v1
        this.value = v
    }

    constructor(window: Window, v1: View) {
        this.kind = 12
        ComponentWrapper(v1)
        // On SDK 35 and above the value is a WindowAppearance35 for the window; below that it is a
        // pair built from the window alone.
        this.value = if (Build.VERSION.SDK_INT >= 35) WindowAppearance35(window) else ObjectPair(window)
    }

    constructor(b1: ConfigSource) {
        this.kind = 1
        com.google.android.gms.common.internal.b0_2.k(b1)
        this.value = b1
    }

    /**
     * The caller chooses a kind that matches the target it passes; nothing here checks that they
     * agree.
     */
    constructor(target: Any?, originType: Int) {
        this.kind = originType
        this.value = target
    }

    /**
     * Creates a consent-source map holder without initialising [value].
     */
    constructor(skip: Boolean) {
        // value stays null, so an EnumMap must be assigned before setSource, setSourceFromCode or
        // toString is used.
        this.kind = 13
    }

    constructor(kind: Int, skip: Boolean) {
        this.kind = kind
    }

    companion object {
        @JvmStatic
        fun fromChar(s: String?): ComponentWrapper {
            // TextUtils.isEmpty is true for null, so s!! is only reached with a non-empty string.
            // A null string, "" or "ab" gives UNINITIALIZED, and a single character goes through
            // ConsentStates.fromCode.
            val v2 =
                if (TextUtils.isEmpty(s) || s!!.length > 1)
                    ConsentState.UNINITIALIZED
                else
                    ConsentStates.fromCode(s[0])

            val v1 = ComponentWrapper(14, false)
            v1.value = v2
            return v1
        }
    }

    // Regular methods

    fun checkForeground() {
        // When the session has timed out, the flag is set first and a session starts at once only
        // if the process is in the foreground. Otherwise the flag stays set, and the next
        // recordActivity starts the session.
        val controller = value as SessionController
        controller.checkOnWorkerThread()
        val prefs = controller.prefs()

        if (prefs.hasSessionTimedOut(System.currentTimeMillis())) {
            controller.prefs().startNewSession.set(true)

            val info = ActivityManager.RunningAppProcessInfo()
            // Fills info with the calling process's state, including the importance checked below.
            ActivityManager.getMyMemoryState(info)
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                controller.zzj().verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun recordActivity(timestamp: Long) {
        val controller = value as SessionController
        controller.checkOnWorkerThread()
        controller.checkActive()

        // The timeout check runs before lastActivityTime is updated, so it compares against the
        // previous activity and not this one.
        if (controller.prefs().hasSessionTimedOut(timestamp)) {
            controller.prefs().startNewSession.set(true)
            (controller.owner as MeasurementRuntime).sessionState().reset()
        }

        controller.prefs().lastActivityTime.set(timestamp)
        // The flag may have been set here or earlier, for example by checkForeground while the app
        // was in the background.
        if (controller.prefs().startNewSession.get()) {
            startSession(timestamp)
        }
    }

    /**
     * Maps a numeric consent source code to its source and stores it for [type].
     */
    fun setSourceFromCode(type: ConsentType, code: Int) {
        // Both -20 and 0 map to API. Any unlisted code, such as 5, stores UNSET rather than
        // failing.
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (value as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    /**
     * Replaces any source already stored for the type.
     */
    fun setSource(type: ConsentType, source: ConsentSource) {
        (value as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    fun startSession(sessionStartTimestamp: Long) {
        val controller = value as SessionController
        controller.checkOnWorkerThread()
        val runtime = controller.owner as MeasurementRuntime

        // When the runtime is disabled, nothing is written and startNewSession stays true, so a
        // later recordActivity tries again.
        if (runtime.isEnabled()) {
            controller.prefs().lastActivityTime.set(sessionStartTimestamp)

            // The elapsed realtime is only logged; the session is keyed by the wall-clock
            // timestamp passed in.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            controller.zzj().verbose.log("Session started, time", elapsedRealtime)
            // The session id is the start time in whole seconds: 5250 ms gives 5.
            val sessionId = sessionStartTimestamp / 1000L
            controller.events().setUserProperty("auto", sessionStartTimestamp, sessionId, "_sid")
            controller.prefs().sessionId.set(sessionId)
            controller.prefs().startNewSession.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            controller.events().logEvent("auto", "_s", bundle, sessionStartTimestamp)
            val referrer = controller.prefs().referrer.get()
            // The extra "_ssr" event is logged only when a stored referrer is non-empty.
            if (!TextUtils.isEmpty(referrer)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", referrer)
                controller.events().logEvent("auto", "_ssr", bundle2, sessionStartTimestamp)
            }
        }
    }

    fun getLog(): MeasurementLog {
        // value must be a Service. The log is checked for initialisation before it is handed out.
        val log = MeasurementRuntime.getInstance(value as Service, null, null).log
        MeasurementRuntime.checkInitialized(log)
        return log
    }

    /**
     * The cue timeline has exactly one event, at time 0. A negative time gives index 0 as the next
     * event, and any time at or after 0 gives -1 because none follows.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        if (timeUs < 0L) {
            return 0
        }
        return -1
    }

    override fun requestDisplay(callback: DisplayCallback) {
        // The callback runs synchronously with the WindowManager's default display.
        callback.onDisplay((value as WindowManager).defaultDisplay)
    }

    /**
     * As a cache this instance holds nothing: keys is empty, get returns null and remove reports
     * false. Only set writes, and it writes to a WeakCache.
     */
    override fun keys(): Set<*> {
        return emptySet<Any>()
    }

    override suspend fun collect(collector: StreamCollector) {
        when (kind) {
            // Kind 27 delegates straight to the shared stream. Any other kind treats value as a
            // suspend block run with a SafeStreamCollector receiver that wraps the collector and
            // the caller's coroutine context.
            27 -> (value as SharedStream).collect(collector)
            else -> {
                val safeCollector = SafeStreamCollector(collector, coroutineContext)
                try {
                    (value as suspend StreamCollector.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    override fun remove(key: MemoryCache.Key): Boolean {
        return false
    }

    override fun get(key: MemoryCache.Key): CachedValue? {
        return null
    }

    override fun f(menu: MenuModel, item: MenuEntry) {
        val popup = value as CascadingPopup
        val handler = popup.handler
        // A null token removes every pending message, which cancels any earlier hover action in
        // any menu.
        handler.removeCallbacksAndMessages(null)

        val showingMenus = popup.showingMenus
        val size = showingMenus.size

        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            // Matching is by identity. With A, B and C showing, hovering in B gives index 1, so
            // nextInfo is C; hovering in C leaves nextInfo null. A menu that is not showing
            // returns without posting anything.
            if (menu === (showingMenus[index] as ShownMenu).menu) {
                break
            }
            index++
        }

        if (index == -1) return

        index++
        val nextInfo: ShownMenu? = if (index < showingMenus.size) showingMenus[index] as ShownMenu else null

        val action = DeferredAction(4)
        action.owner = this
        action.nextInfo = nextInfo
        action.item = item
        action.menu = menu

        // Handle the hovered item after 200 ms, tagged with the menu so it can be cancelled.
        handler.postAtTime(action, menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * No-op, like reset and unregister below.
     */
    override fun trimMemory(level: Int) {
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        (value as WeakCache).set(key, bitmap, extras, android.support.v4.media.session.g.j(bitmap))
    }

    /**
     * Only index 0 exists, and it is at time 0.
     */
    override fun eventTime(index: Int): Long {
        Checks.checkArgument(index == 0)
        return 0L
    }

    /**
     * value gives two insert positions and a length. With firstInsert 3, secondInsert 6 and length
     * 10, offset 2 stays 2, 4 gives 3, 8 gives 6, and 13 is clamped to 10.
     */
    override fun toOriginal(offset: Int): Int {
        val positions = value as SeparatorPositions
        if (offset <= positions.firstInsert - 1) {
            return offset
        }
        if (offset <= positions.secondInsert - 1) {
            return offset - 1
        }
        val length = positions.length
        if (offset <= length + 1) {
            return offset - 2
        }
        return length
    }

    override fun cuesAt(timeUs: Long): List<*> {
        if (timeUs >= 0L) {
            // The whole cue list is active from time 0 on, and before that no cues are.
            return value as List<*>
        }
        return Collections.EMPTY_LIST
    }

    override fun eventCount(): Int {
        return 1
    }

    /**
     * Removes only actions tagged with this menu, which f posts with the menu as token.
     */
    override fun m(menu: MenuModel, item: MenuItem) {
        (value as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    fun notifyItem(id: Int, enabled: Boolean) {
        // Nothing happens when enabled is false.
        val target = value as r0_2
        if (enabled) {
            target.a(id)
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: Overflow): Stream {
        // Fusing wraps this instance as the upstream with the given context, capacity and overflow
        // policy.
        return Streams.fuse(this, context, capacity, onBufferOverflow)
    }

    /**
     * Adds one for each insert position the offset has reached. With firstInsert 3, secondInsert 6
     * and length 10, offset 2 stays 2, 4 gives 5, 8 gives 10, and 12 is clamped to 12.
     */
    override fun toTransformed(offset: Int): Int {
        val positions = value as SeparatorPositions
        if (offset < positions.firstInsert) {
            return offset
        }
        if (offset < positions.secondInsert) {
            return offset + 1
        }
        val length = positions.length
        if (offset <= length) {
            return offset + 2
        }
        return length + 2
    }

    fun acquire(): Snapshot? {
        val entry = value as StoreEntry
        val store = entry.lock as SnapshotStore
        // Marking the entry busy and looking it up happen under the store's lock. The snapshot is
        // built outside the lock, and null is returned when the key's name is not found.
        val data = synchronized(store) {
            entry.markBusy(true)
            store.find((entry.key as SnapshotKey).name)
        }
        if (data != null) {
            return Snapshot(data)
        }
        return null
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val target = value as DrawTarget
        val canvas = target.canvas()
        // With size 100x50 and insets 10, 5, 10, 5 the new size is 80x40, and the canvas then
        // moves by (10, 5).
        val newSize = SizePacking.pack(
            PackedSize.width(target.size()) - (right + left),
            PackedSize.height(target.size()) - (bottom + top)
        )
        if (PackedSize.width(newSize) >= 0.0f && PackedSize.height(newSize) >= 0.0f) {
            target.setSize(newSize)
            canvas.translate(left, top)
            return
        }
        // Reached when either dimension would be negative; the size and the canvas are left as
        // they were.
        Errors.illegalArgument("Width and height must be greater than or equal to zero")
    }

    fun reset() {
    }

    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (value as DrawTarget).canvas()
        // Moving to the pivot, rotating and moving back makes the rotation happen about the pivot
        // and not the origin; scale below uses the same steps.
        canvas.translate(PackedOffset.x(pivot), PackedOffset.y(pivot))
        canvas.rotate(degrees)
        canvas.translate(-PackedOffset.x(pivot), -PackedOffset.y(pivot))
    }

    override fun toString(): String {
        return when (kind) {
            13 -> {
                // The result is "1" followed by one code for each ConsentType in declaration
                // order, and a type with no entry writes UNSET's code.
                val sb = StringBuilder("1")
                for (type in ConsentType.values()) {
                    val sources = value as EnumMap<ConsentType, ConsentSource>
                    sb.append((sources[type] ?: ConsentSource.UNSET).code)
                }
                sb.toString()
            }

            else -> {
                super.toString()
            }
        }
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as DrawTarget).canvas()
        canvas.translate(PackedOffset.x(pivot), PackedOffset.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-PackedOffset.x(pivot), -PackedOffset.y(pivot))
    }

    override fun unregister() {
    }

    // 0x10 is the legacy light navigation bar flag, 16 the matching appearance bit.
    fun setLightNavigationBars(light: Boolean) {
        // first must be a WindowInsetsController and second an optional Window. The decor-view
        // flag changes only when a window is present, and the mask of 16 limits the appearance
        // change to that one bit.
        val pair = value as ObjectPair
        val controller = pair.first as WindowInsetsController
        val window = pair.second as Window?
        if (light) {
            if (window != null) {
                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility or 0x10
            }
            controller.setSystemBarsAppearance(16, 16)
            return
        }
        if (window != null) {
            val decorView = window.decorView
            // Clears only the light navigation bar flag and keeps every other visibility bit.
            decorView.systemUiVisibility = decorView.systemUiVisibility and 0x10.inv()
        }
        controller.setSystemBarsAppearance(0, 16)
    }

    // 0x2000 is the legacy light status bar flag, 8 the matching appearance bit.
    fun setLightStatusBars(light: Boolean) {
        // Same pattern as the navigation bar method, with mask 8 so only the status bar bit
        // changes.
        val pair = value as ObjectPair
        val controller = pair.first as WindowInsetsController
        val window = pair.second as Window?
        if (light) {
            if (window != null) {
                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility or 0x2000
            }
            controller.setSystemBarsAppearance(8, 8)
            return
        }
        if (window != null) {
            val decorView = window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility and 0x2000.inv()
        }
        controller.setSystemBarsAppearance(0, 8)
    }

    fun translate(left: Float, top: Float) {
        (value as DrawTarget).canvas().translate(left, top)
    }

    fun updateSelection(state: EditState, position: Long, isStartHandle: Boolean, adjustment: SelectionAdjustment) {
        // The handle mode follows the updated range: Cursor when TextRanges reports it collapsed,
        // and Selection otherwise.
        val manager = value as SelectionManager
        manager.setHandleMode(
            if (TextRanges.isCollapsed(
                    SelectionManager.updateSelection(manager, state, position, isStartHandle, false, adjustment, false)
                )
            ) HandleMode.Cursor else HandleMode.Selection
        )
    }

    override fun zza(level: zzs, message: String, args: List<*>, fromService: Boolean, internal: Boolean) {
        val provider: LoggerProvider = value as MeasurementHost
        // ERROR and WARN go to the service channel when fromService is set, otherwise to the plain
        // channel unless internal is set, in which case the internal channel is used. Any level
        // not listed goes to info.
        val channel: LogChannel = when (level) {
            zzs.DEBUG -> provider.zzj().debug
            zzs.ERROR -> if (fromService) {
                provider.zzj().serviceError
            } else if (!internal) {
                provider.zzj().error
            } else {
                provider.zzj().internalError
            }

            zzs.WARN -> if (fromService) {
                provider.zzj().serviceWarning
            } else if (!internal) {
                provider.zzj().warning
            } else {
                provider.zzj().internalWarning
            }

            zzs.VERBOSE -> provider.zzj().verbose
            else -> provider.zzj().info
        }
        // One to three arguments are passed on. With none, or with more than three (say four),
        // only the message is logged and the arguments are dropped.
        when (args.size) {
            1 -> channel.log(message, args[0])
            2 -> channel.log(message, args[0], args[1])
            3 -> channel.log(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    override fun zza(origin: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val dispatcher = value as EventDispatcher
        // Only an empty or null origin is accepted. It is logged as an "_err" event with origin
        // "auto" at the current time, and any other origin raises an illegal-state error.
        if (empty) {
            dispatcher.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
            return
        }
        Errors.illegalState("Unexpected call on client side")
    }
}
