/*
 * Runs one of many small actions on the captured target, chosen by kind, and returns the result as
 * Any?. Each branch casts target to the type it expects and works only with that object, so a kind
 * paired with the wrong target fails with a ClassCastException. Results differ by branch: Unit for
 * side effects, true for click-style handlers, or a built object such as a map, file, shader or
 * list of file-system roots. Nothing is stored between calls; kind and target are fixed at
 * construction.
 */
package app.feed.ui

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation.Holder
import brush.ShaderBrushSource
import checks.StateChecks
import classpath.EntryFilters
import collection.OpenHashMap
import config.ConfigBuilder
import coroutines.CoroutineHelpers
import coroutines.PendingContinuation
import coroutines.PendingValue
import coroutines.ResumableContinuation
import viewmodel.NodeTask
import diagnostics.Errors
import fileio.ArchiveFileSystem
import fileio.ByteReader
import fileio.FilePath
import focus.DefaultFocusAction
import focus.FocusRequests
import focus.FocusTarget
import focus.FocusTransactions
import geometry.PackedSize
import gestures.ClickNode
import gestures.FocusSearchNode
import gestures.OptionalClickNode
import input.ImeHost
import layers.LayerHolder
import layers.LayerNode
import lists.ListOps
import modifier.ModifierNode
import motion.DecaySpec
import motion.MotionSpecs
import node.DelegatingNode
import node.NodeLocals
import node.NodeTraversal
import node.TreeNode
import paging.Counter
import paths.PathFactory
import physics.DensityFlingCalculator
import platform.CompositionLocals
import platform.PlatformCallback
import platform.PlatformOwner
import prefs.PreferencesFileProducer
import runtime.CompositionScheduler
import runtime.JoinedKey
import runtime.KeyedEntry
import runtime.MultiValueMap
import runtime.PendingInsertions
import runtime.SchedulerState
import scroll.ScrollNode
import settings.SettingsBlock
import source.SourceFactory
import source.SourceHandle
import state.ValueSource
import storage.FileStorage
import subcompose.SlotInfo
import subcompose.SubcomposeHost
import text.BuilderAction
import text.Prefixes
import text.StringSearch
import textinput.TextInputHost
import unit.ScreenDensity
import util.Lists
import vector.GrowableArray
import vector.VectorBackedList
import zipfs.ClasspathFileSystem
import zipfs.EndRecord
import zipfs.ZipEntry
import zipfs.ZipFormat
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

/**
 * kind selects the branch in invoke; 0 to 25 have their own branches and every other value falls
 * to the subcomposition branch at the end.
 */
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    constructor(callback: PlatformCallback, owner: PlatformOwner) : this(callback, 2)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val node: ModifierNode = target as LaunchingNode
                // Starts a coroutine in the node's own scope that runs a NodeTask for this node;
                // the branch returns Unit without waiting for it.
                CoroutineHelpers.launch(node.coroutineScope(), null, NodeTask(node, null, 3), 3)
                Unit
            }

            1 -> (target as ValueSource).compute()

            2 -> {
                (target as PlatformCallback).invoke()
                true
            }

            3 -> (target as ScreenDensity).toPx(125)

            4 -> {
                val holder = target as TargetHolder
                // The callback runs only while handledState holds false, and a null callback is
                // skipped.
                if (!(holder.handledState.value as Boolean)) {
                    holder.callback?.invoke()
                }
                Unit
            }

            5 -> {
                val continuation = (target as SelectionState).continuation
                // The continuation is resumed with DismissResult.Dismissed only when isActive()
                // reports true; the branch returns true either way.
                if (continuation.isActive()) {
                    continuation.resumeWith(Result.success(DismissResult.Dismissed))
                }
                true
            }

            6 -> ((target as Holder).source.read() as Number).toFloat()

            7 -> {
                val counterHolder = target as Counter
                val generation = counterHolder.generation
                val counter = counterHolder.counter
                // The counter is bumped only when it still equals the holder's generation: with
                // generation 3 and counter 3 the first call sets 4, and a second call from the
                // same holder sees 4 and does nothing.
                if (generation == counter.intValue) {
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }

            8 -> {
                // Looks up the input method service through the host view's context and returns it
                // cast to InputMethodManager.
                val service = ((target as ImeHost).view as View).context.getSystemService("input_method")
                service as InputMethodManager
            }

            9 -> BaseInputConnection((target as TextInputHost).view, false)

            10 -> MotionSpecs.fromValue((target as PendingValue).current())

            11 -> {
                // Groups the pending insertions by key into an OpenHashMap presized to the entry
                // count, then wraps it in a MultiValueMap.
                val entries = (target as PendingInsertions).entries
                val map = OpenHashMap(entries.size)
                for (i in 0 until entries.size) {
                    val entry = entries[i] as KeyedEntry
                    var value: Any? = entry
                    val key: Any = if (entry.objectKey != null) JoinedKey(entry.key, entry.objectKey) else entry.key
                    // findIndex gives a negative number for an absent key, and its bitwise inverse
                    // is the free slot to fill, so -4 becomes slot 3.
                    val index = map.findIndex(key)
                    val isNew = index < 0
                    val existing = if (isNew) null else map.values[index]
                    // several entries under one key are collected into a list
                    if (existing != null) {
                        // A second entry under a key turns the stored single entry into a list via
                        // Lists.pairToList; a later one is appended in place when the stored value
                        // is a MutableList, so keys A, A, A end as [e1, e2, e3].
                        if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            (existing as MutableList<Any?>).add(value)
                            value = existing
                        } else {
                            value = Lists.pairToList(existing, value)
                        }
                    }
                    if (isNew) {
                        val slot = index.inv()
                        map.keys[slot] = key
                        map.values[slot] = value
                    } else {
                        map.values[index] = value
                    }
                }
                MultiValueMap(map)
            }

            12 -> {
                val scheduler = target as CompositionScheduler
                // The awaiter is taken and the state is checked under stateLock; if the state
                // compares at or below ShuttingDown, a cancellation exception carrying closeCause
                // is thrown and the awaiter just taken is not resumed.
                val awaiter: PendingContinuation? = synchronized(scheduler.stateLock) {
                    val taken = scheduler.takeFrameAwaiter()
                    if ((scheduler.state.value as SchedulerState).compareTo(SchedulerState.ShuttingDown) <= 0) {
                        throw CoroutineHelpers.cancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            scheduler.closeCause,
                        )
                    }
                    taken
                }
                // Resuming happens after the synchronized block returns, so this call does not
                // resume the continuation while holding stateLock.
                if (awaiter != null) {
                    (awaiter as ResumableContinuation).resumeWith(Result.success(Unit))
                }
                Unit
            }

            13 -> {
                // Creates a fresh ConfigBuilder, lets the captured action fill it, and returns the
                // builder itself.
                val builder = ConfigBuilder()
                (target as BuilderAction).invoke(builder)
                builder
            }

            // Returns true after invoking onClick; kind 15 does the same but skips a null onClick.
            14 -> {
                (target as ClickNode).onClick.invoke()
                true
            }

            15 -> {
                val onClick = (target as OptionalClickNode).onClick
                if (onClick != null) {
                    onClick.invoke()
                }
                true
            }

            16 -> {
                // Looks for a FocusTarget reachable from the search node and requests focus on it,
                // first following the delegates of the node itself, then the nodes below it.
                val searchNode: ModifierNode = target as FocusSearchNode
                val callback = DefaultFocusAction.INSTANCE
                // current walks the delegate chain; branches is a stack, created on first need, of
                // delegates saved when a node has several delegates with the 0x400 kind bit.
                var current: ModifierNode? = searchNode.node
                var branches: GrowableArray? = null
                // look through this node's delegates first, then through its descendants
                while (true) {
                    // A null current means the delegate walk ended without a FocusTarget, so the
                    // search moves to the nodes below self; an unattached self is reported through
                    // Errors.illegalState and yields null.
                    if (current == null) {
                        val self = searchNode.node
                        if (!self.isAttached) {
                            Errors.illegalState("visitChildren called on an unattached node")
                            return null
                        }
                        val stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                        // The stack is seeded with self.child when present, otherwise by
                        // NodeTraversal.addChildren, and is popped from its end, so the last
                        // pushed node is visited first.
                        val firstChild = self.child
                        if (firstChild == null) {
                            NodeTraversal.addChildren(stack, self)
                        } else {
                            stack.add(firstChild)
                        }
                        while (stack.isNotEmpty()) {
                            var child: ModifierNode? = stack.removeAt(stack.size - 1) as ModifierNode
                            // When childKindSet lacks the 0x400 bit the node is not scanned and
                            // its children are pushed instead; otherwise its child chain is
                            // walked.
                            if ((child!!.childKindSet and 0x400) == 0) {
                                NodeTraversal.addChildren(stack, child)
                                continue
                            }
                            while (child != null) {
                                // The first node in the chain with the 0x400 bit is searched
                                // through its delegates; after that search the chain walk stops
                                // with break whether or not a FocusTarget was met, and an empty
                                // stack ends with false.
                                if ((child.kindSet and 0x400) != 0) {
                                    var pending: GrowableArray? = null
                                    var candidate: ModifierNode? = child
                                    while (candidate != null) {
                                        if (candidate is FocusTarget) {
                                            // A FocusTarget ends the search, with canFocus
                                            // deciding the request exactly as for self's own
                                            // chain.
                                            if (candidate.fetchProperties().canFocus) {
                                                return FocusRequests.tryRequest(candidate, 7) ?: false
                                            }
                                            return FocusTransactions.performRequest(candidate, 7, callback)
                                        }
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                            var delegate = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    // The first matching delegate becomes the next
                                                    // candidate; from the second match on, the candidate
                                                    // and each further match are pushed to pending, and
                                                    // the next candidate is popped from it.
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (pending == null) {
                                                            pending = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            pending.add(candidate)
                                                            candidate = null
                                                        }
                                                        pending.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // Exactly one match continues straight into that
                                            // delegate; zero or several fall through to
                                            // NodeTraversal.pop, and a null pop ends the candidate
                                            // loop.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = NodeTraversal.pop(pending)
                                    }
                                    break
                                }
                                child = child.child
                            }
                        }
                        return false
                    }
                    val node: ModifierNode = current
                    // A non-target node is expanded through its delegates: a single delegate with
                    // the 0x400 bit is followed directly, several are stacked on branches, and
                    // with none the next saved branch is popped.
                    if (node !is FocusTarget) {
                        if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                            var delegate = node.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            branches.add(current)
                                            current = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = NodeTraversal.pop(branches)
                        continue
                    }
                    // A non-focusable target gets FocusTransactions.performRequest with
                    // DefaultFocusAction; a focusable one gets FocusRequests.tryRequest, whose
                    // null result becomes false.
                    if (!node.fetchProperties().canFocus) {
                        return FocusTransactions.performRequest(node, 7, callback)
                    }
                    return FocusRequests.tryRequest(node, 7) ?: false
                }
            }

            17 -> {
                val builder = ConfigBuilder()
                (target as SettingsBlock).invoke(builder)
                builder
            }

            18 -> {
                val file = (target as FileStorage).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // Checking and adding under activeFilesLock make one atomic step, so two callers
                // resolving the same absolute path cannot both pass: the second throws
                // IllegalStateException.
                synchronized(FileStorage.activeFilesLock) {
                    val activeFiles = FileStorage.activeFiles
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " + file +
                                ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }

            19 -> {
                val scrollNode = target as ScrollNode
                // Reads the density local as seen from this scroll node and assigns a decay spec
                // built from it to the node's flingConfig.
                val density = NodeLocals.currentValue(scrollNode, CompositionLocals.density) as ScreenDensity
                val config = scrollNode.flingConfig
                val calculator = DensityFlingCalculator(density)
                config.decaySpec = DecaySpec(calculator)
                Unit
            }

            20 -> (target as LayerHolder).content

            21 -> (target as LayerNode).computeValue()

            22 -> {
                val source = target as ShaderBrushSource
                // Returns null instead of a shader when the packed size is that NaN pair or
                // PackedSize.isEmpty reports it empty; otherwise the shader is created for the
                // packed size.
                val size = source.size
                // 9205357640488583168 packs two NaN dimensions
                if ((size.value as PackedSize).packed == 9205357640488583168L ||
                    PackedSize.isEmpty((size.value as PackedSize).packed)
                ) {
                    null
                } else {
                    source.brush.createShader((size.value as PackedSize).packed)
                }
            }

            23 -> {
                val file = (target as PreferencesFileProducer).invoke() as File
                val name = file.name
                // The text StringSearch.afterLast extracts from the name at '.' must equal
                // preferences_pb; otherwise StateChecks.fail receives the file and, if that call
                // returns, the branch yields null.
                if (StringSearch.afterLast(name, '.', "") != "preferences_pb") {
                    StateChecks.fail(
                        "File extension for file: ",
                        file,
                        " does not match required extension for Preferences file: preferences_pb",
                    )
                    null
                } else {
                    file
                }
            }

            24 -> SourceHandle(target as SourceFactory)

            25 -> {
                val classpath = target as ClasspathFileSystem
                // Builds the classpath roots: plain directories from getResources("") and archives
                // located through each META-INF/MANIFEST.MF the class loader finds.
                val classLoader = classpath.classLoader
                val fileSystem = classpath.systemFileSystem
                val directoryUrls = Collections.list(classLoader.getResources(""))
                val directoryRoots = ArrayList<Any>()
                for (url in directoryUrls) {
                    // Only file: URLs become directory roots, paired with the system file system;
                    // other protocols are dropped.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fileSystem, PathFactory.fromFile(File(url.toURI())))
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }
                val manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                val archiveRoots = ArrayList<Any>()
                for (url in manifestUrls) {
                    val location = url.toString()
                    var root: Pair<ArchiveFileSystem, FilePath>? = null
                    // Only jar:file: URLs are opened; the archive path is the text between the
                    // leading jar: and the last '!', so jar:file:/libs/a.jar!/META-INF/MANIFEST.MF
                    // yields file:/libs/a.jar, and a URL without '!' is skipped.
                    if (Prefixes.startsWith(location, "jar:file:", false)) {
                        val separator = location.lastIndexOf("!", location.length - 1)
                        if (separator != -1) {
                            val archivePath = PathFactory.fromFile(File(URI.create(location.substring(4, separator))))
                            val handle = fileSystem.openReadOnly(archivePath)
                            val archive = handle.use {
                                // The ZIP end of central directory record is 22 bytes long, so the
                                // scan starts where it would begin with no trailing comment, and a
                                // shorter file cannot be a zip.
                                var scanOffset = handle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The trailing comment is at most 65535 bytes, so the backward
                                // scan stops 65536 bytes earlier or at 0: a 100000-byte file is
                                // scanned from 99978 down to 34442.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var found: EndRecord? = null
                                var commentByteCount = 0
                                // scan backwards for the end of central directory record
                                do {
                                    val reader = ByteReader(handle.sourceAt(scanOffset))
                                    try {
                                        // On a signature match the four 16-bit counts are read
                                        // unsigned, and a nonzero disk number or a per-disk entry
                                        // count differing from the total is rejected as spanned.
                                        if (reader.readIntLe() == 101010256) {
                                            val diskNumber = reader.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = reader.readShortLe().toInt() and 0xffff
                                            val entryCount = (reader.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = reader.readShortLe().toInt() and 0xffff
                                            if (entryCount != totalEntryCount.toLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte directory size, reads the directory
                                            // offset as unsigned 32 bits and the comment length,
                                            // then reads past the comment bytes.
                                            reader.skip(4L)
                                            val centralDirectoryOffset = reader.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = reader.readShortLe().toInt() and 0xffff
                                            found = EndRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            reader.readString(commentByteCount.toLong())
                                        }
                                    } catch (e: Throwable) {
                                        reader.close()
                                        throw e
                                    }
                                    reader.close()
                                    if (found != null) {
                                        break
                                    }
                                    scanOffset += -1L
                                } while (scanOffset >= stopOffset)
                                var record = found
                                    ?: throw IOException("not a zip: end of central directory signature not found")
                                // A zip64 locator is looked for in the 20 bytes just before the
                                // found record, only when that position is above 0.
                                val locatorOffset = scanOffset - 20
                                if (locatorOffset > 0L) {
                                    val zip64Record = ByteReader(handle.sourceAt(locatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithZip64End = locator.readIntLe()
                                            val zip64EndOffset = locator.readLongLe()
                                            if (locator.readIntLe() != 1 || diskWithZip64End != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            ByteReader(handle.sourceAt(zip64EndOffset)).use { zip64End ->
                                                val signature = zip64End.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipFormat.hex(101075792) +
                                                            " but was " + ZipFormat.hex(signature)
                                                    )
                                                }
                                                // Skips 12 bytes of size and version fields, applies
                                                // the same single-disk and equal-count checks to the
                                                // 64-bit counts, then skips the 8-byte directory
                                                // size before the offset.
                                                zip64End.skip(12L)
                                                val diskNumber = zip64End.readIntLe()
                                                val diskWithCentralDir = zip64End.readIntLe()
                                                val entryCount = zip64End.readLongLe()
                                                if (entryCount != zip64End.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64End.skip(8L)
                                                val centralDirectoryOffset = zip64End.readLongLe()
                                                // The zip64 counts and offset replace the classic
                                                // ones, while the comment length comes from the
                                                // classic record.
                                                EndRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        } else {
                                            null
                                        }
                                    }
                                    if (zip64Record != null) {
                                        record = zip64Record
                                    }
                                }
                                val centralDirectoryOffset = record.centralDirectoryOffset
                                val entries = ArrayList<ZipEntry>()
                                ByteReader(handle.sourceAt(centralDirectoryOffset)).use { reader ->
                                    val entryCount = record.entryCount
                                    var entryIndex = 0L
                                    while (entryIndex < entryCount) {
                                        val entry = ZipFormat.readEntry(reader)
                                        // An entry whose local header would sit at or after the
                                        // central directory is rejected; entries failing
                                        // EntryFilters.keepEntry are read but left out of the
                                        // index.
                                        if (entry.localHeaderOffset >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        if (EntryFilters.keepEntry(entry.canonicalPath)) {
                                            entries.add(entry)
                                        }
                                        entryIndex += 1L
                                    }
                                }
                                ArchiveFileSystem(archivePath, fileSystem, ZipFormat.buildIndex(entries))
                            }
                            root = Pair(archive, ClasspathFileSystem.rootPath)
                        }
                    }
                    if (root != null) {
                        archiveRoots.add(root)
                    }
                }
                // Archive roots come before directory roots in the returned list.
                ListOps.plus(archiveRoots, directoryRoots)
            }

            else -> {
                // For any kind above 25: when knownChildCount no longer matches the root's child
                // count, every slot gets forceRecompose and the root is asked to remeasure unless
                // a measure is already pending.
                val state = (target as SubcomposeHost).state()
                val root = state.root
                val childCount = (root.children() as VectorBackedList).vector.size
                if (state.knownChildCount != childCount) {
                    val iterator = state.slots.entries.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next().value as SlotInfo).forceRecompose = true
                    }
                    if (!root.layoutState.measurePending) {
                        TreeNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
        }
    }
}
