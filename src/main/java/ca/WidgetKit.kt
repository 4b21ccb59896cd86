/*
 * Gathers small utilities and UI pieces: byte and boolean coding, double and ASCII text
 * comparison, case conversion, packed float sizes, ellipsis offsets for an android Layout,
 * memory-mapping a content URI, recursive deletion through wc.n_2, and the window decor setting
 * across API levels. Icon getters build a vector once and keep it in a field of the object. The
 * drawing functions that take a composer, apart from rememberStateHolder, fold the changed and
 * defaults masks into dirty flags. They then either bypass drawing or resolve defaults and build
 * their content, and when composer.v() returns a scope they store a restart object holding the
 * resolved arguments.
 */
package ca

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.view.View
import android.view.Window
import modifiers.BorderModifierNodeElement
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import kotlin.math.abs
import app.feed.ui.f5_2
import app.feed.ui.i7_2
import app.feed.ui.ia_2
import app.feed.ui.q5_2
import r0.*
import libnames.value
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Shared helpers, cached icons and composables. */
object WidgetKit {
  @JvmField @Volatile var cachedBrushA: eb.i1_2? = null
  @JvmField @Volatile var cachedBrushB: eb.i1_2? = null
  @JvmField @Volatile var cachedBrushC: eb.i1_2? = null
  @JvmField @Volatile var cachedBrushD: eb.i1_2? = null
  @JvmField @Volatile var cachedBrushE: eb.i1_2? = null

  // Icons are built once on first access and then reused.
  @JvmField var addPhotoIcon: p1.f_2? = null
  @JvmField var calendarTodayIcon: p1.f_2? = null
  @JvmField var deleteIcon: p1.f_2? = null
  @JvmField var homeIcon: p1.f_2? = null
  @JvmField var playIcon: p1.f_2? = null
  @JvmField var photoCameraIcon: p1.f_2? = null
  @JvmField var sendIcon: p1.f_2? = null
  @JvmField var checkIcon: p1.f_2? = null
  @JvmField var closeIcon: p1.f_2? = null
  @JvmField var menuIcon: p1.f_2? = null

  /**
   * Decodes the three-state byte written by booleanToByte: 0 is false, 1 is true, and any other
   * value, including the -1 used for null, gives null. For example 1 gives true, -1 gives null and
   * 7 also gives null.
   */
  @JvmStatic
  fun byteToBoolean(b: Byte): Boolean? =
    if (b == 0.toByte()) false else if (b == 1.toByte()) true else null

  /**
   * Inverse of byteToBoolean, so each of the three values survives a round trip: null becomes -1
   * and back to null, true becomes 1 and back to true, false becomes 0 and back to false.
   */
  @JvmStatic
  fun booleanToByte(b: Boolean?): Byte = if (b == null) -1 else if (b) 1 else 0

  /** Reads [uri] via the content resolver and memory-maps it; null when it cannot be opened or read. */
  @JvmStatic
  fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    return try {
      // openFileDescriptor may return null, in which case ?.use skips the block and the whole
      // method returns null; otherwise the two use blocks close the descriptor and the stream as
      // soon as map returns.
      contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
        FileInputStream(descriptor.fileDescriptor).use { stream ->
          val channel = stream.channel
          val size = channel.size()
          // A buffer from FileChannel.map stays valid after its channel is closed, so the closing
          // done by the enclosing use blocks does not invalidate the returned mapping. The whole
          // file is mapped read-only, from offset 0 up to the size read just before; a zero-length
          // file gives an empty buffer.
          channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
        }
      }
    } catch (e: IOException) {
      // Only IOException is turned into null; the FileNotFoundException that openFileDescriptor
      // throws for a URI it cannot open is a subclass and ends up here too, while other exceptions
      // such as SecurityException propagate to the caller.
      null
    }
  }

  /**
   * Returns the cached sendIcon field when it is set. Otherwise it builds the vector from seven
   * nodes in a list sized for 32: one p1.n_2, two p1.m_2, two p1.u_2 and p1.j_2.c. It passes them
   * with a solid fill to p1.e_2.b and stores the result, so every later call returns the same
   * instance. Inside the object, the bare name sendIcon refers to the field, not to this function.
   */
  @JvmStatic
  fun sendIcon(): p1.f_2 {
    val cached = sendIcon
    if (cached != null) return cached
    // The builder receives the name "Filled.Send" and four 24.0f values; every icon builder in
    // this object uses the same argument pattern apart from the name.
    val builder = p1.e_2("Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = k1.w0_2(k1.u_2.b)
    val nodes = ArrayList<androidx.compose.ui.graphics.vector.PathNode>(32)
    nodes.add(p1.n_2(2.01f, 21.0f))
    nodes.add(p1.m_2(23.0f, 12.0f))
    nodes.add(p1.m_2(2.01f, 3.0f))
    nodes.add(p1.m_2(2.0f, 10.0f))
    nodes.add(p1.u_2(15.0f, 2.0f))
    nodes.add(p1.u_2(-15.0f, 2.0f))
    nodes.add(p1.j_2.c)
    // All paths are added through p1.e_2.b before builder.d() produces the icon; photoCameraIcon
    // makes two such calls before it.
    p1.e_2.b(builder, nodes, fill)
    val icon = builder.d()
    sendIcon = icon
    return icon
  }

  /**
   * Brackets the creation of a saveable state holder between composer.X with a fixed key and
   * composer.r(false). The holder comes from the composer.value extension and is returned
   * unchanged.
   */
  @JvmStatic
  fun rememberStateHolder(composer: r0.p_2): a1.j_2 {
    composer.X(-796080049)
    val holder = composer.value { androidx.compose.runtime.saveable.rememberSaveableStateHolder() }
    composer.r(false)
    return holder
  }

  /**
   * Uses the same caching flow as sendIcon, but writes the outline through the path object from
   * f5.d_2(0). It builds two subpaths, each ended by path.g(), and path.a is read after both, so
   * it carries both outlines to the builder.
   */
  @JvmStatic
  fun deleteIcon(): p1.f_2 {
    val cached = deleteIcon
    if (cached != null) return cached
    val builder = p1.e_2("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = k1.w0_2(k1.u_2.b)
    val path = f5.d_2(0).o(6.0f, 19.0f)
    path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.l(8.0f)
    path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.t(7.0f)
    path.k(6.0f)
    path.u(12.0f)
    path.g()
    path.o(19.0f, 4.0f)
    path.l(-3.5f)
    path.n(-1.0f, -1.0f)
    path.l(-5.0f)
    path.n(-1.0f, 1.0f)
    path.k(5.0f)
    path.u(2.0f)
    path.l(14.0f)
    path.t(4.0f)
    path.g()
    p1.e_2.b(builder, path.a, fill)
    val icon = builder.d()
    deleteIcon = icon
    return icon
  }

  /**
   * Each of these three returns a shared constant from p2.s_2 without allocating; the composables
   * below read p2.s_2 constants directly rather than going through these accessors.
   */
  @JvmStatic
  fun lightWeight(): androidx.compose.ui.text.font.FontWeight = p2.s_2.q

  @JvmStatic
  fun mediumWeight(): androidx.compose.ui.text.font.FontWeight = p2.s_2.p

  @JvmStatic
  fun boldWeight(): androidx.compose.ui.text.font.FontWeight = p2.s_2.s

  /**
   * Locale.US fixes the decimal separator to a dot, which a locale that uses commas would
   * otherwise change. Alpha is scaled to 0..1 and printed with three decimals: for 0x80FF0000 the
   * channels are 255, 0, 0 and 128, giving "rgba(255,0,0,0.502)"; a fully opaque color ends in
   * 1.000.
   */
  @JvmStatic
  fun colorToRgbaString(@androidx.annotation.ColorInt color: Int): String =
    String.format(
      Locale.US,
      "rgba(%d,%d,%d,%.3f)",
      Color.red(color),
      Color.green(color),
      Color.blue(color),
      Color.alpha(color) / 255.0,
    )

  /**
   * Draws a 2dp line of the given width whose color fades to transparent at both ends.
   */
  @JvmStatic
  fun gradientDivider(width: Float, changed: Int, color: Long, modifier: d1.q_2?, composer: r0.p_2) {
    // The color and modifier parameters are reassigned inside the drawing branch, so the gradient
    // is built from AppColorValues.accent and the sizing starts from d1.n_2.a whatever the caller
    // passed; of the three, only width reaches the drawing.
    var color = color
    var modifier = modifier
    composer.Z(253311464)
    // The skip test depends on only two bits of changed. Or-ing 0x36 forces bits 1 and 4 on, so
    // the masked value equals 0x92 exactly when bit 7 is set and bit 0 is clear. heroHeader passes
    // 384 (0x180): 0x1B6 masked with 0x93 is 0x92, so there the choice of branch rests on
    // composer.E() alone.
    if (((changed or 0x36) and 0x93) == 146 && composer.E()) {
      composer.R()
    } else {
      val colors = arrayOfNulls<androidx.compose.ui.graphics.Color>(3)
      color = app.editorial.AppColorValues.accent
      modifier = d1.n_2.a
      val sized = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.s(modifier, width), 2f)
      // Both outer entries come from k1.u_2.c(0.0f, color) and the middle entry is color itself.
      // The array is then spread into a9.a_2.E, so adding a stop only needs a larger array here.
      colors[0] = k1.u_2.a(k1.u_2.c(0.0f, color))
      colors[1] = k1.u_2.a(color)
      colors[2] = k1.u_2.a(k1.u_2.c(0.0f, color))
      val stops = a9.a_2.E(*colors)
      val start = eb.i_2.d(0.0f, 0.0f)
      // The start is built from (0, 0) and the end from (Float.POSITIVE_INFINITY, 0). Both share y
      // = 0, and the end's x does not depend on width. These points and the stops go into fields
      // c, d and e of the new k1.g0_2.
      val end = eb.i_2.d(Float.POSITIVE_INFINITY, 0.0f)
      val gradient = k1.g0_2()
      gradient.c = stops
      gradient.d = start
      gradient.e = end
      x.o_2.a(androidx.compose.foundation.a_2.a(sized, gradient, null, 6), composer, 0)
    }
    // composer.v() may return null; a SpacerLambda is stored in scope.d only when it returns a
    // scope. In the drawing branch the stored modifier and color are the reassigned values, while
    // on the bypassed path they are still the caller's arguments.
    val scope = composer.v()
    if (scope != null) {
      val restart = app.editorial.SpacerLambda()
      restart.modifier = modifier
      restart.color = color
      restart.width = width
      scope.d = restart
    }
  }

  @JvmStatic
  fun requireNonNegative(name: String, value: Long) {
    // require throws IllegalArgumentException with the message built only on failure; for example
    // name "count" with value -1 gives "count (-1) must be >= 0". Zero and Long.MAX_VALUE both
    // pass.
    require(value >= 0) { "$name ($value) must be >= 0" }
  }

  @JvmStatic
  fun titleBlock(
    label: String,
    title: String?,
    accentTitle: String?,
    subtitle: String?,
    modifier: d1.q_2?,
    fontSize: Long,
    composer: r0.p_2,
    changed: Int,
    defaults: Int,
  ) {
    var fontSize = fontSize
    // Only accentTitle, subtitle and a modifier that is not defaulted are compared through
    // composer.g. label and title contribute whatever bits the caller put in changed, and the
    // 0x1b0000 or-ed in below forces the bits of two later slots.
    composer.Z(-1097737557)
    var dirty: Int
    // When the caller leaves accentTitle's bits (0x180) clear, composer.g decides them: true sets
    // 256 and false sets 128. Only 128 lands on bit 7, which the skip test needs, so a true result
    // always sends control into the drawing branch.
    if ((changed and 0x180) == 0) {
      dirty = (if (composer.g(accentTitle)) 256 else 128) or changed
    } else {
      dirty = changed
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.g(subtitle)) 2048 else 1024)
    }
    // Bit 0x10 of defaults marks the modifier as defaulted. Its dirty bits are then forced to
    // 0x6000, and d1.n_2.a replaces the argument once the drawing branch runs.
    val modifierDefaulted = defaults and 0x10
    var resultModifier: d1.q_2?
    if (modifierDefaulted != 0) {
      dirty = dirty or 0x6000
      resultModifier = modifier
    } else if ((changed and 0x6000) == 0) {
      resultModifier = modifier
      dirty = dirty or (if (composer.g(modifier)) 16384 else 8192)
    } else {
      resultModifier = modifier
    }
    val flags = dirty or 0x1b0000
    // The mask 0x92493 picks bit 0 and the low bit of each of the first seven slots. Equality with
    // 0x92492 needs bit 0 clear and all seven low bits set, that is, every compared argument took
    // the smaller of its two values (128, 1024, 8192). Even then the branch is bypassed only if
    // composer.E() also returns true.
    if ((flags and 0x92493) == 599186 && composer.E()) {
      composer.R()
    } else {
      val base = d1.n_2.a
      if (modifierDefaulted != 0) {
        resultModifier = base
      }
      // fontSize is replaced by y0.c_2.e(28) in the drawing branch, so the argument has no effect
      // there. The restart object receives this replaced value, while on the bypassed path it
      // keeps the caller's.
      fontSize = y0.c_2.e(28)
      val columnPolicy = x.v_2.a(x.j_2.f(10f), d1.b_2.m, composer, 6)
      // Every container in this object is set up in the same order. The code captures composer.P,
      // reads composer.n(), builds the modifier with d1.a_2.c and calls composer.b0(). It then
      // calls composer.m(factory) when composer.O is true, or composer.j0() otherwise. Finally it
      // applies the policy, locals, compound key and modifier through r0.e_2.I. Each copy below
      // follows this sequence.
      val columnKey = composer.P
      val columnLocals = composer.n()
      val columnModifier = d1.a_2.c(resultModifier, composer)
      val factory = b2.k_2.b
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      val setMeasurePolicy = b2.k_2.f
      r0.e_2.I(columnPolicy, setMeasurePolicy, composer)
      val setLocals = b2.k_2.e
      r0.e_2.I(columnLocals, setLocals, composer)
      val setCompoundKey = b2.k_2.g
      // The compound key is written only when composer.O is true or the value read by composer.N()
      // differs from the key captured before composer.b0(); otherwise the call is not made.
      if (composer.O || composer.N() != columnKey) {
        com.google.protobuf.d0_2.s(columnKey, composer, columnKey, setCompoundKey)
      }
      val setModifier = b2.k_2.d
      r0.e_2.I(columnModifier, setModifier, composer)
      // Passes changed 3126 (0xC36) and defaults 4. In sectionLabel, defaults bit 4 replaces the
      // 0L color with AppColorValues.accent. With those bits, the dirty value masked by 0x493
      // comes to 0x492 (1170), so sectionLabel's own skip test then depends only on composer.E().
      // withRule is true, and its bits are already set by 0xC00 in changed.
      sectionLabel(label, androidx.compose.foundation.layout.c_2.f(base, 1.0f), 0L, true, composer, 3126, 4)
      val centerVertically = d1.b_2.k
      val rowPolicy = x.m1_2.b(x.j_2.a, centerVertically, composer, 48)
      val rowKey = composer.P
      val rowLocals = composer.n()
      val rowModifier = d1.a_2.c(base, composer)
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      r0.e_2.I(rowPolicy, setMeasurePolicy, composer)
      r0.e_2.I(rowLocals, setLocals, composer)
      if (composer.O || composer.N() != rowKey) {
        com.google.protobuf.d0_2.s(rowKey, composer, rowKey, setCompoundKey)
      }
      r0.e_2.I(rowModifier, setModifier, composer)
      // The headline is one styled string: title under plainStyle, then accentTitle under
      // accentStyle. The value returned by builder.e goes back to builder.d in finally, so each
      // style is ended even if builder.b throws; a null title or accentTitle is handed to
      // builder.b as is.
      val builder = k2.c_2()
      val plainStyle = builder.e(k2.b0_2(app.editorial.AppColorValues.textPrimary, 0L, null, p2.o_2.a(0), null, null, null, 0L, null, null, null, 0L, null,
        null, 65526))
      try {
        builder.b(title)
      } finally {
        builder.d(plainStyle)
      }
      val accent = app.editorial.AppColorValues.accent
      val accentWeight = p2.s_2.s
      val accentStyle = builder.e(k2.b0_2(accent, 0L, accentWeight, p2.o_2.a(1), null, null, null, 0L, null, null, null, 0L, null, null,
        65522))
      try {
        builder.b(accentTitle)
      } finally {
        builder.d(accentStyle)
      }
      val headline = builder.f()
      val displayFamily = app.editorial.AppFonts.Heading
      val headlineWeight = p2.s_2.r
      // The headline uses fontSize, which by now holds the 28 value, together with p2.s_2.r and
      // the Heading family. Its modifier x.o1_2.a(1.0f) is the same one selectableTabRow gives
      // each tab.
      ia_2.c(headline, x.o1_2.a(1.0f), 0L, fontSize, headlineWeight, displayFamily, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer,
        1772544, 0, 262036)
      // composer.X with a fixed key is immediately followed by composer.r(false), with nothing
      // between them. The two composer.r(true) calls in this branch pair with its two
      // composer.b0() calls, one for the column and one for the row.
      composer.X(-308750639)
      composer.r(false)
      composer.r(true)
      // The subtitle branch and the empty branch open composer.X with different keys and share the
      // composer.r(false) after them, so both paths make the same number of calls.
      if (subtitle != null) {
        composer.X(-1483931165)
        val subtitleSize = y0.c_2.e(13)
        ia_2.b(subtitle, null, app.editorial.AppColorValues.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
          ((flags shr 9) and 0xe) or 0xd80, 0, 131058)
      } else {
        composer.X(-1489884467)
      }
      composer.r(false)
      composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
      // TextLambda receives the resolved modifier and fontSize plus the original changed and
      // defaults, so a repeated call resolves the defaults the same way.
      val restart = app.editorial.TextLambda()
      restart.label = label
      restart.title = title
      restart.accentTitle = accentTitle
      restart.subtitle = subtitle
      restart.modifier = resultModifier
      restart.fontSize = fontSize
      restart.changed = changed
      restart.defaults = defaults
      scope.d = restart
    }
  }

  /** Extra shift needed so the ellipsis of a right-to-left line that overflows on the right stays visible. */
  @JvmStatic
  fun ellipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
    // Returns 0 unless the line is ellipsized, has paragraph direction -1
    // (Layout.DIR_RIGHT_TO_LEFT) and its right edge lies past layout.width.
    if (layout.getEllipsisCount(line) > 0) {
      val direction = layout.getParagraphDirection(line)
      if (direction == -1 && layout.width < layout.getLineRight(line)) {
        val lineStart = layout.getLineStart(line)
        // getEllipsisStart is relative to the line, so lineStart is added before asking for the x
        // position of the ellipsis. clipped is the distance from there to the line's right edge,
        // and span adds the measured width of "…".
        val ellipsisX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
        val clipped = layout.getLineRight(line) - ellipsisX
        val span = paint.measureText("…") + clipped
        val alignment = layout.getParagraphAlignment(line)
        val overflow: Float
        val alignOffset: Float
        // Both alignments compute the same overflow (width minus line right, which is negative
        // here) and differ only in alignOffset. Take width 100, line right 120, ellipsis at x 90
        // and a "…" 10 wide: clipped is 30, span 40 and overflow -20. Normal alignment then has
        // alignOffset 60 and returns -80, while centered has 30 and returns -50.
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
          overflow = layout.width - layout.getLineRight(line)
          alignOffset = (layout.width - span) / 2.0f
        } else {
          overflow = layout.width - layout.getLineRight(line)
          alignOffset = layout.width - span
        }
        return overflow - alignOffset
      }
    }
    return 0.0f
  }

  @JvmStatic
  fun selectableTabRow(
    tabs: List<app.editorial.EditorialTab>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: d1.q_2?,
    accentColor: Long,
    composer: r0.p_2,
    changed: Int,
  ) {
    var accentColor = accentColor
    composer.Z(711945955)
    // tabs, selectedIndex and onSelect are compared on every call and or-ed over changed without
    // checking changed's own bits, and 0x6c00 forces the fourth and fifth slots' bits. If all
    // three comparisons are false they add 2, 16 and 128. Together with bits 10 and 13 from
    // 0x6c00, these match the 0x2492 pattern whenever changed has bit 0 clear.
    val dirty = changed or (if (composer.i(tabs)) 4 else 2) or (if (composer.e(selectedIndex)) 32 else 16) or
      (if (composer.i(onSelect)) 256 else 128) or 0x6c00
    val resultModifier: d1.q_2?
    if ((dirty and 0x2493) == 9362 && composer.E()) {
      composer.R()
      resultModifier = modifier
    } else {
      // accentColor and the modifier are replaced in the drawing branch: the accent comes from
      // AppColorValues and resultModifier ends as d1.n_2.a. These replaced values are what go into
      // the restart object.
      accentColor = app.editorial.AppColorValues.accent
      // The value read through composer.l(c2.o1_2.j) is cast to r1.a_2, and any other type raises
      // ClassCastException here. Each tab's click lambda captures this same haptics object.
      val haptics = composer.l(c2.o1_2.j) as r1.a_2
      val base = d1.n_2.a
      val rowModifier = androidx.compose.foundation.layout.c_2.f(base, 1.0f)
      // spacing (8f) sets both the gap between tabs and the spacer placed after a tab's icon.
      val spacing = 8f
      val rowPolicy = x.m1_2.b(x.j_2.f(spacing), d1.b_2.j, composer, 6)
      val rowKey = composer.P
      val rowLocals = composer.n()
      val materialized = d1.a_2.c(rowModifier, composer)
      val factory = b2.k_2.b
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      r0.e_2.I(rowPolicy, b2.k_2.f, composer)
      r0.e_2.I(rowLocals, b2.k_2.e, composer)
      val setRowKey = b2.k_2.g
      if (composer.O || composer.N() != rowKey) {
        com.google.protobuf.d0_2.s(rowKey, composer, rowKey, setRowKey)
      }
      r0.e_2.I(materialized, b2.k_2.d, composer)
      composer.X(643143947)
      // Each tab takes its colors from selected. A selected tab uses the accent background,
      // k1.u_2.e content, a k1.u_2.j border and a shadow tinted from the accent. Other tabs use
      // surface, textPrimary and a border from k1.u_2.c(0.08f, k1.u_2.b). With selectedIndex 2,
      // index 2 takes the first set; an out-of-range selectedIndex such as -1 leaves every tab
      // unselected.
      tabs.forEachIndexed { index, tab ->
        val selected = index == selectedIndex
        val background = if (selected) accentColor else app.editorial.AppColorValues.surface
        val contentColor = if (selected) k1.u_2.e else app.editorial.AppColorValues.textPrimary
        val borderColor: Long
        if (selected) {
          borderColor = k1.u_2.j
        } else {
          borderColor = k1.u_2.c(0.08f, k1.u_2.b)
        }
        val weighted = x.o1_2.a(1.0f)
        val shadow: d1.q_2
        if (selected) {
          shadow = a9.a_2.M(base, 6f, d0.f_2.a, k1.u_2.c(0.25f, accentColor), 0L, 16)
        } else {
          shadow = base
        }
        // The weight modifier comes first and the shadow, clip, background and border follow in
        // that order. The clip to the circle shape therefore precedes the background, and
        // withBorder is appended last.
        val combined = weighted.then(shadow)
        val circle = d0.f_2.a
        val clipped = i9.c_2.m(combined, circle)
        val rectangle = k1.o0_2.a
        val bordered = withBorder(androidx.compose.foundation.a_2.b(clipped, background, rectangle), 1f, borderColor, circle)
        // Kotlin's Boolean or evaluates both sides, so composer.h, composer.i and composer.e are
        // called on every pass even after one returns true; replacing it with || would change how
        // many calls each pass makes. (dirty and 0x380) == 256 holds, for example, when onSelect's
        // comparison returned true.
        val clickChanged = composer.h(selected) or composer.i(haptics) or ((dirty and 0x380) == 256) or composer.e(index)
        var onClickRemembered = composer.N()
        // A new ToggleCallbackLambda is built only when an input changed or composer.N() returned
        // r0.m_2.a (compared by identity); otherwise the object stored earlier through composer.g0
        // is reused. It captures selected, haptics, onSelect and index, the same four values
        // checked above.
        if (clickChanged || onClickRemembered === r0.m_2.a) {
          val tabClick = app.editorial.ToggleCallbackLambda(0)
          onClickRemembered = tabClick
          tabClick.selected = selected
          tabClick.haptics = haptics
          tabClick.onSelect = onSelect
          tabClick.index = index
          composer.g0(onClickRemembered)
        }
        val tabModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.d_2.c(bordered, false,
          null, onClickRemembered as Function0<*>, 7), 0.0f, 12f, 1)
        val tabPolicy = x.m1_2.b(x.j_2.e, d1.b_2.k, composer, 54)
        val tabKey = composer.P
        val tabLocals = composer.n()
        val tabMaterialized = d1.a_2.c(tabModifier, composer)
        val tabFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
          composer.m(tabFactory)
        } else {
          composer.j0()
        }
        val setMeasurePolicy = b2.k_2.f
        r0.e_2.I(tabPolicy, setMeasurePolicy, composer)
        val setLocals = b2.k_2.e
        r0.e_2.I(tabLocals, setLocals, composer)
        val setCompoundKey = b2.k_2.g
        if (composer.O || composer.N() != tabKey) {
          com.google.protobuf.d0_2.s(tabKey, composer, tabKey, setCompoundKey)
        }
        val setModifier = b2.k_2.d
        r0.e_2.I(tabMaterialized, setModifier, composer)
        // When there is an icon, it is drawn at 11f in contentColor, followed by an 8f spacer.
        // Without one, composer.X is opened with another key and nothing else. Both paths then
        // share the composer.r(false) below.
        val tabIcon = tab.icon
        val badge = tab.count
        if (tabIcon != null) {
          composer.X(1860507649)
          f5_2.b(tab.icon, null, androidx.compose.foundation.layout.c_2.o(base, 11f), contentColor, composer, 432, 0)
          x.c_2.b(androidx.compose.foundation.layout.c_2.s(base, spacing), composer)
        } else {
          composer.X(1837859824)
        }
        composer.r(false)
        // Locale.ROOT keeps the upper-casing independent of the device language, so a label such
        // as "list" does not turn into a dotted-I form under a Turkish locale.
        val tabLabel = tab.label.uppercase(Locale.ROOT)
        val labelSize = y0.c_2.e(10)
        val labelWeight = p2.s_2.q
        ia_2.b(tabLabel, null, contentColor, labelSize, null, labelWeight, null, y0.c_2.d(1.4), null, null, 0L, 0, false, 0, 0, null, composer,
          12782592, 0, 130898)
        // The badge is drawn only for a non-null count, printed with toString, so 3 shows as "3"
        // and 0 still shows as "0". Its box adds one composer.b0(), which the composer.r(true) at
        // the end of the branch pairs with.
        if (badge != null) {
          composer.X(1861107778)
          val badgePadding = 6f
          x.c_2.b(androidx.compose.foundation.layout.c_2.s(base, badgePadding), composer)
          val badgeClip = i9.c_2.m(base, circle)
          val badgeBackground: Long
          // On a selected tab the badge gets a k1.u_2.c(0.25f, k1.u_2.e) background with k1.u_2.e
          // text; on other tabs it gets a k1.u_2.c(0.12f, accent) background with accent text.
          if (selected) {
            badgeBackground = k1.u_2.c(0.25f, k1.u_2.e)
          } else {
            badgeBackground = k1.u_2.c(0.12f, accentColor)
          }
          val badgeModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(badgeClip, badgeBackground,
            rectangle), badgePadding, 2f)
          val badgePolicy = x.o_2.e(d1.b_2.a, false)
          val badgeKey = composer.P
          val badgeLocals = composer.n()
          val badgeMaterialized = d1.a_2.c(badgeModifier, composer)
          composer.b0()
          if (composer.O) {
            composer.m(tabFactory)
          } else {
            composer.j0()
          }
          r0.e_2.I(badgePolicy, setMeasurePolicy, composer)
          r0.e_2.I(badgeLocals, setLocals, composer)
          if (composer.O || composer.N() != badgeKey) {
            com.google.protobuf.d0_2.s(badgeKey, composer, badgeKey, setCompoundKey)
          }
          r0.e_2.I(badgeMaterialized, setModifier, composer)
          val badgeText = badge.toString()
          val badgeSize = y0.c_2.e(9)
          val badgeColor: Long
          if (selected) {
            badgeColor = k1.u_2.e
          } else {
            badgeColor = accentColor
          }
          ia_2.b(badgeText, null, badgeColor, badgeSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
            131026)
          composer.r(true)
        } else {
          // This empty branch opens with the same key, 1837859824, as the no-icon branch above;
          // the two composer.X calls sit at different points in the call sequence.
          composer.X(1837859824)
        }
        composer.r(false)
        composer.r(true)
      }
      // resultModifier is set to the base modifier after the loop. The two closing calls that
      // follow pair with the composer.X before the loop and with the row's composer.b0().
      resultModifier = base
      composer.r(false)
      composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
      val restart = app.editorial.ListLambda(0)
      restart.first = tabs
      restart.number = selectedIndex
      restart.second = onSelect
      restart.third = resultModifier
      restart.color = accentColor
      scope.d = restart
    }
  }

  @JvmStatic
  fun outlinedButton(text: String, onClick: () -> Unit, modifier: d1.q_2?, composer: r0.p_2, changed: Int) {
    composer.Z(-1548173631)
    // Only onClick is compared. Or-ing 0x180 sets bit 7, an unchanged onClick adds 16 for bit 4,
    // and bit 1 must come from changed. So the masked value equals 0x92 when the caller set bit 1,
    // onClick compared equal and bit 0 is clear.
    val resultModifier: d1.q_2?
    if (((changed or (if (composer.i(onClick)) 32 else 16) or 0x180) and 0x93) == 146 && composer.E()) {
      composer.R()
      resultModifier = modifier
    } else {
      val circle = d0.f_2.a
      val base = d1.n_2.a
      val buttonModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.d_2.c(withBorder(
        androidx.compose.foundation.a_2.b(i9.c_2.m(base, circle), app.editorial.AppColorValues.surface, k1.o0_2.a), 1f,
        k1.u_2.c(0.1f, k1.u_2.b), circle), false, null, onClick, 7), 14f, 7f)
      val boxPolicy = x.o_2.e(d1.b_2.a, false)
      val boxKey = composer.P
      val boxLocals = composer.n()
      val materialized = d1.a_2.c(buttonModifier, composer)
      val factory = b2.k_2.b
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      r0.e_2.I(boxPolicy, b2.k_2.f, composer)
      r0.e_2.I(boxLocals, b2.k_2.e, composer)
      val setCompoundKey = b2.k_2.g
      if (composer.O || composer.N() != boxKey) {
        com.google.protobuf.d0_2.s(boxKey, composer, boxKey, setCompoundKey)
      }
      r0.e_2.I(materialized, b2.k_2.d, composer)
      // The label is the Locale.ROOT uppercase form, drawn in AppColorValues.buttonLabel at size
      // 11 with p2.s_2.q. The single composer.r(true) pairs with the box's composer.b0().
      val label = text.uppercase(Locale.ROOT)
      val labelSize = y0.c_2.e(11)
      val labelWeight = p2.s_2.q
      val labelSpacing = y0.c_2.d(1.2)
      ia_2.b(label, null, app.editorial.AppColorValues.buttonLabel, labelSize, null, labelWeight, null, labelSpacing, null, null, 0L, 0, false, 0, 0, null,
        composer, 12782976, 0, 130898)
      composer.r(true)
      resultModifier = base
    }
    val scope = composer.v()
    if (scope != null) {
      // The restart object receives base as the modifier in the drawing branch, so the caller's
      // modifier is not applied to the drawn button there.
      val restart = app.ui.screens.OutlinedButtonRestart(1)
      restart.text = text
      restart.onClick = onClick
      restart.modifier = resultModifier
      scope.d = restart
    }
  }

  /** Deletes everything below [directory]; a missing directory is ignored and the first failure is rethrown at the end. */
  @JvmStatic
  fun deleteRecursively(fileSystem: wc.n_2, directory: wc.z_2) {
    val children = try {
      fileSystem.list(directory)
    } catch (e: FileNotFoundException) {
      return
    }
    var firstError: IOException? = null
    @Suppress("UNCHECKED_CAST")
    for (child in children as List<wc.z_2>) {
      try {
        // A subdirectory is emptied by the recursive call before fileSystem.delete removes it. If
        // the recursive call or metadata throws, the delete of that child is skipped and the error
        // becomes a candidate for firstError.
        if (fileSystem.metadata(child).isDirectory) {
          deleteRecursively(fileSystem, child)
        }
        fileSystem.delete(child)
      } catch (e: IOException) {
        if (firstError == null) firstError = e
      }
    }
    // directory itself stays in place; only what lies below it is removed. For example, if one
    // child file fails to delete and a later child directory succeeds, the loop still removes that
    // directory and then throws the file's error.
    if (firstError != null) throw firstError
  }

  /**
   * [pillButton] under the name that the save buttons' decompiled callers use (text, onClick,
   * modifier, enabled, loading, colour as a packed Long; same masks).
   */
  @JvmStatic
  fun outlinedButton(text: String, onClick: () -> Unit, modifier: d1.q_2?, enabled: Boolean, loading: Boolean, color: Long, composer: r0.p_2, changed: Int) =
    pillButton(text, onClick, modifier, enabled, loading, color, composer, changed)

  /** A text button labelled [text] in the accent colour. */
  @JvmStatic @androidx.compose.runtime.Composable
  fun textButton(text: String, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?) =
    androidx.compose.material3.TextButton(onClick, modifier ?: androidx.compose.ui.Modifier) {
      // The label is shown exactly as passed, unlike the other buttons in this object, which
      // upper-case it with Locale.ROOT. A null modifier falls back to the empty Modifier.
      androidx.compose.material3.Text(text, color = app.editorial.AppColors.accent, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
    }

  /** A rounded surface panel around [content]; a highlighted one is outlined in the accent colour. */
  @JvmStatic @androidx.compose.runtime.Composable
  fun panel(content: @androidx.compose.runtime.Composable () -> Unit, highlighted: Boolean) {
    // clip comes before background, so the fill follows the 14dp corners, and border reuses the
    // same shape. The border is the accent when highlighted and AppColors.divider otherwise;
    // fillMaxWidth is applied every time and the content is centered.
    val shape = androidx.compose.foundation.shape.RoundedCornerShape(14.dp)
    androidx.compose.foundation.layout.Box(
      androidx.compose.ui.Modifier.fillMaxWidth().clip(shape).background(app.editorial.AppColors.surface)
        .border(1.dp, if (highlighted) app.editorial.AppColors.accent else app.editorial.AppColors.divider, shape),
      contentAlignment = androidx.compose.ui.Alignment.Center,
    ) { content() }
  }

  /**
   * [topBar] under the name that the titled screens' decompiled callers use (title, back slot,
   * action slot, divider flag; same masks).
   */
  @JvmStatic
  fun titledContainer(modifier: d1.q_2?, title: String?, navigation: Function2<*, *, *>?, actions: Function2<*, *, *>?, showDivider: Boolean, composer: r0.p_2, changed: Int, defaults: Int) =
    topBar(modifier, title, navigation, actions, showDivider, composer, changed, defaults)

  @JvmStatic
  fun topBar(
    modifier: d1.q_2?,
    title: String?,
    navigation: Function2<*, *, *>?,
    actions: Function2<*, *, *>?,
    showDivider: Boolean,
    composer: r0.p_2,
    changed: Int,
    defaults: Int,
  ) {
    composer.Z(-1533709336)
    // 0x36 forces the first slot's bits. When defaults has bit 4 set, the title bits come from
    // 0x1b6, or-ed into changed rather than into dirty; since 0x1b6 contains 0x36, the result is
    // the same. Navigation and actions follow the same pattern with defaults bits 8 and 0x10.
    var dirty = changed or 0x36
    val titleDefaulted = defaults and 4
    var titleValue: String?
    if (titleDefaulted != 0) {
      dirty = changed or 0x1b6
      titleValue = title
    } else if ((changed and 0x180) == 0) {
      titleValue = title
      dirty = dirty or (if (composer.g(title)) 256 else 128)
    } else {
      titleValue = title
    }
    val navigationDefaulted = defaults and 8
    var navigationContent: Function2<*, *, *>?
    if (navigationDefaulted != 0) {
      dirty = dirty or 0xc00
      navigationContent = navigation
    } else if ((changed and 0xc00) == 0) {
      navigationContent = navigation
      dirty = dirty or (if (composer.i(navigation)) 2048 else 1024)
    } else {
      navigationContent = navigation
    }
    val actionsDefaulted = defaults and 0x10
    var actionsContent: Function2<*, *, *>?
    if (actionsDefaulted != 0) {
      dirty = dirty or 0x6000
      actionsContent = actions
    } else if ((changed and 0x6000) == 0) {
      actionsContent = actions
      dirty = dirty or (if (composer.i(actions)) 16384 else 8192)
    } else {
      actionsContent = actions
    }
    // 0x12493 tests bit 0 and the low bits of slots up to showDivider's; showDivider is never
    // compared, so its bit 16 comes only from changed. For example, defaults 0x1c with changed
    // 0x10000 gives 0x101b6 | 0xc00 | 0x6000 = 0x16db6, which masks to 0x12492, so the choice then
    // rests on composer.E().
    val resultModifier: d1.q_2?
    if ((dirty and 0x12493) == 74898 && composer.E()) {
      composer.R()
      resultModifier = modifier
    } else {
      // A defaulted title, navigation or actions becomes null: the title box stays empty, and each
      // missing slot takes the 36f spacer.
      if (titleDefaulted != 0) {
        titleValue = null
      }
      if (navigationDefaulted != 0) {
        navigationContent = null
      }
      if (actionsDefaulted != 0) {
        actionsContent = null
      }
      val base = d1.n_2.a
      val barModifier = androidx.compose.foundation.layout.c_2.f(base, 1.0f)
      val background = app.editorial.AppColorValues.background
      val rectangle = k1.o0_2.a
      val filled = androidx.compose.foundation.a_2.b(barModifier, background, rectangle)
      val columnPolicy = x.v_2.a(x.j_2.c, d1.b_2.m, composer, 0)
      val columnKey = composer.P
      val columnLocals = composer.n()
      val columnModifier = d1.a_2.c(filled, composer)
      val factory = b2.k_2.b
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      val setMeasurePolicy = b2.k_2.f
      r0.e_2.I(columnPolicy, setMeasurePolicy, composer)
      val setLocals = b2.k_2.e
      r0.e_2.I(columnLocals, setLocals, composer)
      val setCompoundKey = b2.k_2.g
      if (composer.O || composer.N() != columnKey) {
        com.google.protobuf.d0_2.s(columnKey, composer, columnKey, setCompoundKey)
      }
      val setModifier = b2.k_2.d
      r0.e_2.I(columnModifier, setModifier, composer)
      x.c_2.b(x.c_2.i(base), composer)
      val rowWidth = androidx.compose.foundation.layout.c_2.f(base, 1.0f)
      val horizontalPadding = app.editorial.AppDimenValues.screenPaddingHorizontal
      // The title box takes screenPaddingHorizontal and topBarPaddingVertical, and the same
      // horizontalPadding is reused by the divider below.
      val padded = androidx.compose.foundation.layout.a_2.l(rowWidth, horizontalPadding, app.editorial.AppDimenValues.topBarPaddingVertical)
      val boxPolicy = x.o_2.e(d1.b_2.a, false)
      val boxKey = composer.P
      val boxLocals = composer.n()
      val boxModifier = d1.a_2.c(padded, composer)
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      r0.e_2.I(boxPolicy, setMeasurePolicy, composer)
      r0.e_2.I(boxLocals, setLocals, composer)
      if (composer.O || composer.N() != boxKey) {
        com.google.protobuf.d0_2.s(boxKey, composer, boxKey, setCompoundKey)
      }
      r0.e_2.I(boxModifier, setModifier, composer)
      // The title text gets ((dirty shr 6) and 0xe), which moves title's bits 7–9 down to bits
      // 1–3; for example, the 256 from a true comparison becomes 4.
      if (titleValue != null) {
        composer.X(1141002808)
        val displayFamily = app.editorial.AppFonts.Heading
        val titleWeight = p2.s_2.r
        val titleSize = y0.c_2.e(20)
        val titleColor = app.editorial.AppColorValues.textPrimary
        ia_2.b(titleValue, androidx.compose.foundation.layout.b_2.a.a(base, d1.b_2.e), titleColor, titleSize, null, titleWeight,
          displayFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, ((dirty shr 6) and 0xe) or 0x1b0d80, 0, 130960)
      } else {
        composer.X(1127904254)
      }
      composer.r(false)
      resultModifier = base
      // The navigation and actions row is a second child of the same box as the title, laid out
      // with x.j_2.g and d1.b_2.k.
      val rowModifier = androidx.compose.foundation.layout.c_2.f(resultModifier, 1.0f)
      val rowPolicy = x.m1_2.b(x.j_2.g, d1.b_2.k, composer, 54)
      val rowKey = composer.P
      val rowLocals = composer.n()
      val rowMaterialized = d1.a_2.c(rowModifier, composer)
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      r0.e_2.I(rowPolicy, setMeasurePolicy, composer)
      r0.e_2.I(rowLocals, setLocals, composer)
      if (composer.O || composer.N() != rowKey) {
        com.google.protobuf.d0_2.s(rowKey, composer, rowKey, setCompoundKey)
      }
      r0.e_2.I(rowMaterialized, setModifier, composer)
      // A missing navigation or actions slot is replaced by a 36f spacer, opened under its own
      // composer.X key and closed by composer.r(false). A present slot is invoked through
      // com.google.protobuf.d0_2.r with its dirty bits shifted down (by 9 for navigation, 12 for
      // actions) and masked with 0xe.
      if (navigationContent != null) {
        composer.X(2134171057)
        com.google.protobuf.d0_2.r((dirty shr 9) and 0xe, navigationContent, composer, false)
      } else {
        composer.X(2134171567)
        x.c_2.b(androidx.compose.foundation.layout.c_2.o(resultModifier, 36f), composer)
        composer.r(false)
      }
      if (actionsContent != null) {
        composer.X(2134174034)
        com.google.protobuf.d0_2.r((dirty shr 12) and 0xe, actionsContent, composer, false)
      } else {
        composer.X(2134174575)
        x.c_2.b(androidx.compose.foundation.layout.c_2.o(resultModifier, 36f), composer)
        composer.r(false)
      }
      // Three composer.r(true) calls pair with the three composer.b0() calls of column, box and
      // row: two come here, and the last one comes after the divider section.
      composer.r(true)
      composer.r(true)
      // With showDivider, a 1f line in k1.u_2.c(0.06f, k1.u_2.b) uses the same horizontalPadding
      // as the title row and is followed by an 8f spacer. Without it, nothing is added below the
      // row.
      if (showDivider) {
        composer.X(-61701763)
        x.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.m(
          androidx.compose.foundation.layout.c_2.f(resultModifier, 1.0f), horizontalPadding, 0.0f, 2), 1f),
          k1.u_2.c(0.06f, k1.u_2.b), rectangle), composer, 6)
        x.c_2.b(androidx.compose.foundation.layout.c_2.h(resultModifier, 8f), composer)
      } else {
        composer.X(-75571132)
      }
      composer.r(false)
      composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
      // CardLambda's field names do not follow the parameters: leading holds the modifier, body
      // the navigation slot, action the actions slot and enabled the showDivider flag. titleValue
      // and the slots are stored after defaulting, while changed and defaults are kept as passed.
      val restart = app.editorial.CardLambda(0)
      restart.leading = resultModifier
      restart.title = titleValue
      restart.body = navigationContent
      restart.action = actionsContent
      restart.enabled = showDivider
      restart.changed = changed
      restart.defaults = defaults
      scope.d = restart
    }
  }

  /**
   * A solid color is wrapped in k1.w0_2 and routed through withBrushBorder, so both entry points
   * produce the same element type.
   */
  @JvmStatic
  fun withBorder(modifier: d1.q_2, width: Float, color: Long, shape: k1.u0_2): d1.q_2 =
    withBrushBorder(modifier, width, k1.w0_2(color), shape)

  @JvmStatic
  fun withBrushBorder(modifier: d1.q_2, width: Float, brush: k1.q_2, shape: k1.u0_2): d1.q_2 {
    // A new BorderModifierNodeElement gets the width in a, the brush in b and the shape in c, and
    // is appended with then, so it comes after everything already in modifier. Callers in this
    // object add it after clipping and background.
    val element = BorderModifierNodeElement()
    element.a = width
    element.b = brush
    element.c = shape
    return modifier.then(element)
  }

  @JvmStatic
  fun computeFitScale(
    srcW: Int,
    srcH: Int,
    targetW: Int,
    targetH: Int,
    scaleType: r7.f_2,
  ): Double {
    // The integer sizes are widened to Double before dividing, so 100/200 gives 0.5 rather than 0.
    // A zero source size yields Infinity, or NaN when the target is also zero.
    val scaleW = targetW.toDouble() / srcW
    val scaleH = targetH.toDouble() / srcH
    // Ordinal 0 takes the larger ratio and ordinal 1 the smaller. For a 200×100 source into
    // 100×100, scaleW is 0.5 and scaleH 1.0, so ordinal 0 returns 1.0 and ordinal 1 returns 0.5.
    // Any other ordinal calls u4.f_2.b() and returns 0.0 if that call returns.
    return when (scaleType.ordinal) {
      0 -> Math.max(scaleW, scaleH)
      1 -> Math.min(scaleW, scaleH)
      else -> {
        u4.f_2.b()
        0.0
      }
    }
  }

  /** Compares the two texts, ignoring case for ASCII letters only. */
  @JvmStatic
  fun equalsIgnoreCaseAscii(a: CharSequence, b: String): Boolean {
    val n = a.length
    // Identity is checked before lengths, and characters are then compared in pairs; a pair that
    // is already equal needs no further work.
    if (a === b) return true
    if (n != b.length) return false
    for (i in 0 until n) {
      val first = a[i]
      val second = b[i]
      if (first != second) {
        val lowerFirst = ((first.code or 0x20) - 97).toChar()
        if (lowerFirst >= '\u001a' || lowerFirst != ((second.code or 0x20) - 97).toChar()) return false
      }
    }
    return true
  }

  /** Orders NaN before every other value and treats 0.0 and -0.0 as equal. */
  @JvmStatic
  fun compareDoubles(a: Double, b: Double): Int =
    if (a < b) -1 else if (a > b) 1 else if (a == b) 0 else if (!b.isNaN()) -1 else if (!a.isNaN()) 1 else 0

  /** Packs width and height into one long, width in the high 32 bits. */
  @JvmStatic
  fun createSize(width: Float, height: Float): Long {
    // toRawBits keeps the exact IEEE bits. The height is masked with 0xffffffffL because widening
    // a negative Int to Long would fill the high half with ones and overwrite the width. Width
    // 1.0f (0x3F800000) and height 2.0f (0x40000000) pack to 0x3F80000040000000.
    val widthBits = width.toRawBits().toLong()
    return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
  }

  @JvmStatic
  fun confirmDialog(
    onDismiss: () -> Unit,
    title: String?,
    body: String?,
    confirmLabel: String?,
    dismissLabel: String?,
    detail: String?,
    busy: Boolean,
    onConfirm: () -> Unit,
    composer: r0.p_2,
    changed: Int,
    defaults: Int,
  ) {
    var busy = busy
    composer.Z(386116351)
    var dirty: Int
    // Only confirmLabel, a busy that is not defaulted, and onConfirm are compared. onDismiss,
    // title, body, dismissLabel and detail keep the bits the caller put in changed.
    if ((changed and 0xc00) == 0) {
      dirty = (if (composer.g(confirmLabel)) 2048 else 1024) or changed
    } else {
      dirty = changed
    }
    val busyDefaulted = defaults and 0x40
    if (busyDefaulted != 0) {
      dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
      dirty = dirty or (if (composer.h(busy)) 1048576 else 524288)
    }
    // The mask 0x492493 tested against 0x492492 needs bit 0 clear and the low bits of all eight
    // slots set. The onConfirm comparison is folded in for this test only and not kept in dirty; a
    // true result sets 8388608 (bit 23) instead of 4194304 (bit 22), which breaks the match.
    if (((if ((0xc00000 and changed) == 0) dirty or (if (composer.i(onConfirm)) 8388608 else 4194304) else dirty) and 0x492493)
      == 4793490 && composer.E()) {
      composer.R()
    } else {
      // A defaulted busy becomes false before EditorialContent captures it. All eight values go
      // into that content object, which is wrapped by z0.b_2.c under a fixed key and handed to
      // eb.i_2.b together with onDismiss.
      if (busyDefaulted != 0) {
        busy = false
      }
      val content = app.editorial.EditorialContent(0)
      content.title = title
      content.busy = busy
      content.body = body
      content.confirmLabel = confirmLabel
      content.dismissLabel = dismissLabel
      content.onConfirm = onConfirm
      content.detail = detail
      content.onDismiss = onDismiss
      eb.i_2.b(onDismiss, null, z0.b_2.c(-1700226986, content, composer), composer, 390, 2)
    }
    val scope = composer.v()
    if (scope != null) {
      val restart = app.editorial.DialogLambda()
      restart.onDismiss = onDismiss
      restart.title = title
      restart.body = body
      restart.confirmLabel = confirmLabel
      restart.dismissLabel = dismissLabel
      restart.detail = detail
      // On the drawing path this is the resolved busy, so a defaulted busy is stored as false
      // while defaults still carries 0x40.
      restart.busy = busy
      restart.onConfirm = onConfirm
      restart.changed = changed
      restart.defaults = defaults
      scope.d = restart
    }
  }

  /** Extra shift needed so the ellipsis of a left-to-right line that starts left of zero stays visible. */
  @JvmStatic
  fun ellipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    // Runs only for an ellipsized line with paragraph direction 1 whose left edge is negative;
    // every other line gets 0.
    if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
      val lineStart = layout.getLineStart(line)
      // visibleWidth runs from the line's left edge to the ellipsis position, with lineStart added
      // because getEllipsisStart is relative to the line; span adds the measured width of "…".
      val visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
      val span = paint.measureText("…") + visibleWidth
      val alignment = layout.getParagraphAlignment(line)
      val shift: Float
      val alignOffset: Float
      // shift is |lineLeft| in both cases, and only alignOffset depends on centering. With width
      // 100, lineLeft -20, the ellipsis at x 50 and a "…" 10 wide, visibleWidth is 70, span 80 and
      // shift 20. Normal alignment then gives 20 + 20 = 40, and centered gives 10 + 20 = 30.
      if (alignment == Layout.Alignment.ALIGN_CENTER) {
        shift = abs(lineLeft)
        alignOffset = (layout.width - span) / 2.0f
      } else {
        shift = abs(lineLeft)
        alignOffset = layout.width - span
      }
      return alignOffset + shift
    }
    return 0.0f
  }

  /** Password field whose trailing button toggles whether the text is shown. */
  @JvmStatic
  fun passwordField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: d1.q_2?,
    placeholder: String?,
    icon: p1.f_2?,
    imeAction: Int,
    composer: r0.p_2,
    changed: Int,
  ) {
    var imeAction = imeAction
    composer.Z(1689993868)
    val dirty: Int
    if ((changed and 6) == 0) {
      dirty = (if (composer.g(value)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    // value, onValueChange, placeholder and icon are compared only when changed leaves their bits
    // clear, while 0x180 and 0x30000 force the third and sixth slots' bits. The skip test masks
    // with 0x12493 against 0x12492.
    var flags = (if ((changed and 0x30) == 0) dirty or (if (composer.i(onValueChange)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
      flags = flags or (if (composer.g(placeholder)) 2048 else 1024)
    }
    val allFlags = (if ((changed and 0x6000) == 0) flags or (if (composer.g(icon)) 16384 else 8192) else flags) or 0x30000
    val resultModifier: d1.q_2?
    if ((0x12493 and allFlags) == 74898 && composer.E()) {
      composer.R()
      resultModifier = modifier
    } else {
      // The visibility state is created once, holding false, when composer.N() returns r0.m_2.a,
      // and is stored with composer.g0. Later calls reuse that same object, so the field starts
      // with visible false and keeps whatever the toggle last set.
      var remembered = composer.N()
      val empty = r0.m_2.a
      if (remembered === empty) {
        remembered = r0.e_2.C(false, r0.y0_2.e)
        composer.g0(remembered)
      }
      val visible = remembered as r0.x0_2<Any?>
      val spacing = x.j_2.f(10f)
      val base = d1.n_2.a
      val fieldModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.f(base, 1.0f),
        0.0f, 52f, 1)
      val cornerRadius = 14f
      val filled = androidx.compose.foundation.a_2.b(i9.c_2.m(fieldModifier, d0.f_2.b(cornerRadius)), app.editorial.AppColorValues.surface, k1.o0_2.a)
      val borderWidth = 1f
      val borderBase: Long
      val borderAlpha: Float
      // The border depends on value.length: non-empty text uses the accent with borderAlpha 0.35,
      // and empty text uses k1.u_2.b with 0.08. textField repeats the same rule.
      if (value.length > 0) {
        borderBase = app.editorial.AppColorValues.accent
        borderAlpha = 0.35f
      } else {
        borderBase = k1.u_2.b
        borderAlpha = 0.08f
      }
      val bordered = withBorder(filled, borderWidth, k1.u_2.c(borderAlpha, borderBase), d0.f_2.b(cornerRadius))
      val contentInset = 16f
      val padded = androidx.compose.foundation.layout.a_2.l(bordered, contentInset, 12f)
      val rowPolicy = x.m1_2.b(spacing, d1.b_2.k, composer, 54)
      val rowKey = composer.P
      val rowLocals = composer.n()
      val materialized = d1.a_2.c(padded, composer)
      val factory = b2.k_2.b
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      r0.e_2.I(rowPolicy, b2.k_2.f, composer)
      r0.e_2.I(rowLocals, b2.k_2.e, composer)
      val setCompoundKey = b2.k_2.g
      if (composer.O || composer.N() != rowKey) {
        com.google.protobuf.d0_2.s(rowKey, composer, rowKey, setCompoundKey)
      }
      r0.e_2.I(materialized, b2.k_2.d, composer)
      if (icon != null) {
        composer.X(-1377741122)
        val tint = app.editorial.AppColorValues.accent
        f5_2.b(icon, null, androidx.compose.foundation.layout.c_2.o(base, contentInset), tint, composer, ((allFlags shr 12) and 0xe) or 0xdb0, 0)
      } else {
        composer.X(-1396812942)
      }
      composer.r(false)
      val displayFamily = app.editorial.AppFonts.Heading
      val weight = p2.s_2.r
      val fontSize = y0.c_2.e(15)
      val textColor = app.editorial.AppColorValues.textPrimary
      val textStyle = k2.i0_2(textColor, fontSize, weight, null, displayFamily, 0L, null, 0, 0L, 16777176)
      val cursor = k1.w0_2(app.editorial.AppColorValues.accent)
      val transformation: q2.i0_2
      // visible true selects the shared q2.h0_2.a; false creates a new q2.s_2() on each pass
      // through the drawing branch.
      if (visible.getValue() as Boolean) {
        transformation = q2.h0_2.a
      } else {
        transformation = q2.s_2()
      }
      // keyboardOptions is built from the fixed values 7, 7 and 115, so the imeAction argument is
      // not used here. imeAction is then set to 7 before the restart object stores it.
      val keyboardOptions = e0.c1_2(7, 7, 115)
      val fieldWeight = x.o1_2.a(1.0f)
      val placeholderContent = app.editorial.IconLabelLambda()
      placeholderContent.value = value
      placeholderContent.placeholder = placeholder
      // The value and onValueChange bits, (allFlags and 0xe) and (allFlags and 0x70), are
      // forwarded in place to e0.l.a together with the fixed 0x6000000. The placeholder lambda
      // captures value and placeholder under a fixed key.
      e0.l.a(value, onValueChange, fieldWeight, false, false, textStyle, keyboardOptions, null, true, 0, 0, transformation, null, null, cursor,
        z0.b_2.c(-1059083987, placeholderContent, composer), composer, (allFlags and 0xe) or 0x6000000 or (allFlags and 0x70), 221184, 13976)
      // The toggle lambda is remembered without any change check: it is built only when
      // composer.N() returns r0.m_2.a, and it captures the visible state object, which does not
      // change after it is created.
      var toggle = composer.N()
      if (toggle === empty) {
        val toggleVisibility = app.editorial.ToggleActionLambda(0)
        toggle = toggleVisibility
        toggleVisibility.state = visible
        composer.g0(toggle)
      }
      val onToggle = toggle as Function0<*>
      resultModifier = base
      val toggleModifier = androidx.compose.foundation.layout.c_2.o(resultModifier, 20f)
      val iconContent = app.editorial.VisibilityIconContent(0)
      iconContent.state = visible
      // The 20f toggle draws VisibilityIconContent, which holds the same visible state, so the
      // icon and the chosen transformation both read one value.
      q5_2.f(onToggle, toggleModifier, false, null, z0.b_2.c(1746487565, iconContent, composer), composer, 196662, 28)
      composer.r(true)
      imeAction = 7
    }
    val scope = composer.v()
    if (scope != null) {
      val restart = app.editorial.TextInputLambda()
      restart.value = value
      restart.onValueChange = onValueChange
      restart.modifier = resultModifier
      restart.placeholder = placeholder
      restart.icon = icon
      restart.imeAction = imeAction
      restart.changed = changed
      scope.d = restart
    }
  }

  @JvmStatic
  fun pillButton(
    text: String,
    onClick: () -> Unit,
    modifier: d1.q_2?,
    enabled: Boolean,
    loading: Boolean,
    color: Long,
    composer: r0.p_2,
    changed: Int,
  ) {
    composer.Z(-670423724)
    // text and color are never compared, so bits 1 and 16 come only from changed. onClick, enabled
    // and loading add their smaller values (16, 1024, 8192) when unchanged. Those three, plus bit
    // 7 from 0x180, reach 0x12492 when the caller set bits 1 and 16 and left bit 0 clear.
    val resultModifier: d1.q_2?
    if (((changed or (if (composer.i(onClick)) 32 else 16) or 0x180 or (if (composer.h(enabled)) 2048 else 1024) or
        (if (composer.h(loading)) 16384 else 8192)) and 0x12493) == 74898 && composer.E()) {
      composer.R()
      resultModifier = modifier
    } else {
      // A disabled button ignores color and uses k1.u_2.c(0.4f, AppColorValues.textSecondary). The
      // value passed to d_2.c alongside onClick is enabled && !loading, the same expression
      // actionButton names clickEnabled.
      val background = if (enabled) color else k1.u_2.c(0.4f, app.editorial.AppColorValues.textSecondary)
      val circle = d0.f_2.a
      val base = d1.n_2.a
      val buttonModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.d_2.c(
        androidx.compose.foundation.a_2.b(i9.c_2.m(base, circle), background, k1.o0_2.a), enabled && !loading, null, onClick, 6), 16f, 8f)
      val boxPolicy = x.o_2.e(d1.b_2.e, false)
      val boxKey = composer.P
      val boxLocals = composer.n()
      val boxModifier = d1.a_2.c(buttonModifier, composer)
      val factory = b2.k_2.b
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      val setMeasurePolicy = b2.k_2.f
      r0.e_2.I(boxPolicy, setMeasurePolicy, composer)
      val setLocals = b2.k_2.e
      r0.e_2.I(boxLocals, setLocals, composer)
      val setCompoundKey = b2.k_2.g
      if (composer.O || composer.N() != boxKey) {
        com.google.protobuf.d0_2.s(boxKey, composer, boxKey, setCompoundKey)
      }
      val setModifier = b2.k_2.d
      r0.e_2.I(boxModifier, setModifier, composer)
      // Inside the box, a row with 6f spacing holds the optional i7_2.a and the label. The row's
      // composer.b0() and the box's pair with the two composer.r(true) calls at the end.
      val rowPolicy = x.m1_2.b(x.j_2.f(6f), d1.b_2.k, composer, 54)
      val rowKey = composer.P
      val rowLocals = composer.n()
      val rowModifier = d1.a_2.c(base, composer)
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      r0.e_2.I(rowPolicy, setMeasurePolicy, composer)
      r0.e_2.I(rowLocals, setLocals, composer)
      if (composer.O || composer.N() != rowKey) {
        com.google.protobuf.d0_2.s(rowKey, composer, rowKey, setCompoundKey)
      }
      r0.e_2.I(rowModifier, setModifier, composer)
      // Loading adds i7_2.a at 11f in k1.u_2.e ahead of the label; both paths share the
      // composer.r(false) that follows, and the label is drawn in k1.u_2.e either way.
      if (loading) {
        composer.X(515578545)
        val white = k1.u_2.e
        i7_2.a(androidx.compose.foundation.layout.c_2.o(base, 11f), white, 1.5f, 0L, 0, composer, 438, 24)
      } else {
        composer.X(503865412)
      }
      composer.r(false)
      val label = text.uppercase(Locale.ROOT)
      val labelSize = y0.c_2.e(11)
      val labelWeight = p2.s_2.q
      val labelSpacing = y0.c_2.d(1.2)
      ia_2.b(label, null, k1.u_2.e, labelSize, null, labelWeight, null, labelSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 12782976, 0,
        130898)
      composer.r(true)
      composer.r(true)
      resultModifier = base
    }
    val scope = composer.v()
    if (scope != null) {
      val restart = app.editorial.PillButtonRestart()
      restart.text = text
      restart.onClick = onClick
      restart.modifier = resultModifier
      restart.enabled = enabled
      restart.loading = loading
      restart.color = color
      scope.d = restart
    }
  }

  @JvmStatic
  fun heroHeader(
    eyebrow: String,
    title: String?,
    accentTitle: String?,
    subtitle: String?,
    icon: p1.f_2?,
    modifier: d1.q_2?,
    trailing: Function2<*, *, *>?,
    composer: r0.p_2,
    changed: Int,
    defaults: Int,
  ) {
    composer.Z(2061515364)
    var dirty: Int
    if ((changed and 6) == 0) {
      dirty = (if (composer.g(eyebrow)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.g(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.g(accentTitle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.g(subtitle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      dirty = dirty or (if (composer.g(icon)) 16384 else 8192)
    }
    // All five leading arguments are compared, and 0x30000 forces the sixth slot's bits. With
    // defaults bit 0x40, 0x1b0000 over dirty forces the trailing bits and sets the sixth slot
    // again; otherwise trailing is compared through composer.i, adding 1048576 or 524288.
    var flags = 0x30000 or dirty
    val trailingDefaulted = defaults and 0x40
    var trailingContent: Function2<*, *, *>?
    if (trailingDefaulted != 0) {
      flags = 0x1b0000 or dirty
      trailingContent = trailing
    } else if ((0x180000 and changed) == 0) {
      trailingContent = trailing
      flags = flags or (if (composer.i(trailing)) 1048576 else 524288)
    } else {
      trailingContent = trailing
    }
    // The skip mask covers bit 0 and the low bits of the seven slots up to trailing. Any
    // comparison that returns true sets the higher of its two bits and sends control into the
    // drawing branch.
    val resultModifier: d1.q_2?
    if ((flags and 0x92493) == 599186 && composer.E()) {
      composer.R()
      resultModifier = modifier
    } else {
      if (trailingDefaulted != 0) {
        trailingContent = null
      }
      val base = d1.n_2.a
      val columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.f(base, 1.0f),
        32f, 48f)
      val columnPolicy = x.v_2.a(x.j_2.f(14f), d1.b_2.n, composer, 54)
      val columnKey = composer.P
      val columnLocals = composer.n()
      val columnMaterialized = d1.a_2.c(columnModifier, composer)
      val factory = b2.k_2.b
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      val setMeasurePolicy = b2.k_2.f
      r0.e_2.I(columnPolicy, setMeasurePolicy, composer)
      val setLocals = b2.k_2.e
      r0.e_2.I(columnLocals, setLocals, composer)
      val setCompoundKey = b2.k_2.g
      if (composer.O || composer.N() != columnKey) {
        com.google.protobuf.d0_2.s(columnKey, composer, columnKey, setCompoundKey)
      }
      val setModifier = b2.k_2.d
      r0.e_2.I(columnMaterialized, setModifier, composer)
      // The icon sits in a 72f circle filled with k1.u_2.c(0.08f, accent) and is drawn at 28f in
      // the accent. ((flags shr 12) and 0xe) moves icon's bits 13–15 into the first slot, and the
      // box's composer.b0() pairs with the composer.r(true) inside this branch.
      if (icon != null) {
        composer.X(200752567)
        val circle = i9.c_2.m(androidx.compose.foundation.layout.c_2.o(base, 72f), d0.f_2.a)
        val accent = app.editorial.AppColorValues.accent
        val circleBackground = androidx.compose.foundation.a_2.b(circle, k1.u_2.c(0.08f, accent), k1.o0_2.a)
        val boxPolicy = x.o_2.e(d1.b_2.e, false)
        val boxKey = composer.P
        val boxLocals = composer.n()
        val boxModifier = d1.a_2.c(circleBackground, composer)
        composer.b0()
        if (composer.O) {
          composer.m(factory)
        } else {
          composer.j0()
        }
        r0.e_2.I(boxPolicy, setMeasurePolicy, composer)
        r0.e_2.I(boxLocals, setLocals, composer)
        if (composer.O || composer.N() != boxKey) {
          com.google.protobuf.d0_2.s(boxKey, composer, boxKey, setCompoundKey)
        }
        r0.e_2.I(boxModifier, setModifier, composer)
        f5_2.b(icon, null, androidx.compose.foundation.layout.c_2.o(base, 28f), accent, composer, ((flags shr 12) and 0xe) or 0xdb0, 0)
        composer.r(true)
        composer.r(false)
      } else {
        composer.X(167962100)
        composer.r(false)
      }
      // gradientDivider draws with the accent and its own base modifier in every case, so only the
      // 80f width has an effect. Passing 384 makes its skip test depend on composer.E() alone, as
      // worked out at that method.
      gradientDivider(80f, 384, 0L, null, composer)
      val eyebrowText = eyebrow.uppercase(Locale.ROOT)
      val eyebrowSize = y0.c_2.e(10)
      val eyebrowWeight = p2.s_2.q
      val eyebrowSpacing = y0.c_2.d(1.8)
      val accentColor = app.editorial.AppColorValues.accent
      // resultModifier becomes the base modifier before any text is drawn, and the caller's
      // modifier is not applied anywhere in this branch.
      resultModifier = base
      ia_2.b(eyebrowText, null, accentColor, eyebrowSize, null, eyebrowWeight, null, eyebrowSpacing, null, null, 0L, 0, false, 0, 0, null,
        composer, 12782976, 0, 130898)
      val builder = k2.c_2()
      val plainStyle = builder.e(k2.b0_2(app.editorial.AppColorValues.textPrimary, 0L, null, p2.o_2.a(0), null, null, null, 0L, null, null, null, 0L, null,
        null, 65526))
      try {
        builder.b(title)
      } finally {
        builder.d(plainStyle)
      }
      val accentWeight = p2.s_2.s
      val accentStyle = builder.e(k2.b0_2(accentColor, 0L, accentWeight, p2.o_2.a(1), null, null, null, 0L, null, null, null, 0L, null,
        null, 65522))
      try {
        builder.b(accentTitle)
      } finally {
        builder.d(accentStyle)
      }
      val headline = builder.f()
      val displayFamily = app.editorial.AppFonts.Heading
      val headlineWeight = p2.s_2.r
      // title and accentTitle go through the same two-style builder pattern as titleBlock, but at
      // size 24 with v2.i_2.a(3) and a null modifier instead of x.o1_2.a(1.0f).
      ia_2.c(headline, null, 0L, y0.c_2.e(24), headlineWeight, displayFamily, 0L, v2.i_2.a(3), 0L, 0, false, 0, 0, null, null, null, composer,
        1772544, 0, 261526)
      val subtitleSize = y0.c_2.e(13)
      if (subtitle != null) {
        composer.X(201413209)
        ia_2.b(subtitle, null, app.editorial.AppColorValues.textSecondary, subtitleSize, null, null, null, 0L, null, v2.i_2.a(3), 0L, 0, false, 0, 0, null,
          composer, ((flags shr 9) and 0xe) or 0xd80, 0, 130546)
      } else {
        // Key 167962100 is used by three different empty branches in this method (no icon, no
        // subtitle, no trailing content), each at a different point in the call sequence.
        composer.X(167962100)
      }
      composer.r(false)
      if (trailingContent != null) {
        composer.X(202074655)
        x.c_2.b(androidx.compose.foundation.layout.c_2.h(resultModifier, 8f), composer)
        // Trailing content is preceded by an 8f spacer and invoked with ((flags shr 18) and 0xe),
        // which moves trailing's bits 19–21 down to bits 1–3.
        com.google.protobuf.d0_2.r((flags shr 18) and 0xe, trailingContent, composer, false)
      } else {
        composer.X(167962100)
        composer.r(false)
      }
      composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
      val restart = app.editorial.ButtonContentLambda()
      restart.eyebrow = eyebrow
      restart.title = title
      restart.accentTitle = accentTitle
      restart.subtitle = subtitle
      restart.icon = icon
      restart.modifier = resultModifier
      restart.trailing = trailingContent
      restart.changed = changed
      restart.defaults = defaults
      scope.d = restart
    }
  }

  @JvmStatic
  @JvmName("actionButton")
  fun actionButton(
    text: String,
    onClick: () -> Unit,
    modifier: d1.q_2?,
    variant: app.editorial.ButtonVariant,
    icon: p1.f_2?,
    enabled: Boolean,
    loading: Boolean,
    containerColor: androidx.compose.ui.graphics.Color?,
    contentColor: androidx.compose.ui.graphics.Color?,
    fillWidth: Boolean,
    verticalPadding: Float,
    composer: r0.p_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
  ) {
    var enabled = enabled
    var loading = loading
    var fillWidth = fillWidth
    var verticalPadding = verticalPadding
    composer.Z(-1135814537)
    val dirty: Int
    if ((changed and 6) == 0) {
      dirty = (if (composer.g(text)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    // Each slot is compared only when the argument is not defaulted and changed leaves its bits
    // clear. variant is compared by ordinal, so two equal variants always match. Defaulted slots
    // get both bits of their pair forced on: 0x6000, 0x30000, 0x180000, 0xc00000, 0x6000000 or
    // 0x30000000.
    var flags = (if ((changed and 0x30) == 0) dirty or (if (composer.i(onClick)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
      flags = flags or (if (composer.e(variant.ordinal)) 2048 else 1024)
    }
    val iconDefaulted = defaults and 0x10
    var iconValue: p1.f_2?
    if (iconDefaulted != 0) {
      flags = flags or 0x6000
      iconValue = icon
    } else if ((changed and 0x6000) == 0) {
      iconValue = icon
      flags = flags or (if (composer.g(icon)) 16384 else 8192)
    } else {
      iconValue = icon
    }
    val enabledDefaulted = defaults and 0x20
    if (enabledDefaulted != 0) {
      flags = flags or 0x30000
    } else if ((0x30000 and changed) == 0) {
      flags = flags or (if (composer.h(enabled)) 131072 else 65536)
    }
    val loadingDefaulted = defaults and 0x40
    if (loadingDefaulted != 0) {
      flags = flags or 0x180000
    } else if ((changed and 0x180000) == 0) {
      flags = flags or (if (composer.h(loading)) 1048576 else 524288)
    }
    val containerDefaulted = defaults and 0x80
    var container: androidx.compose.ui.graphics.Color?
    if (containerDefaulted != 0) {
      flags = flags or 0xc00000
      container = containerColor
    } else {
      container = containerColor
      if ((changed and 0xc00000) == 0) {
        flags = flags or (if (composer.g(containerColor)) 8388608 else 4194304)
      }
    }
    val contentDefaulted = defaults and 0x100
    if (contentDefaulted != 0) {
      flags = flags or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
      flags = flags or (if (composer.g(contentColor)) 67108864 else 33554432)
    }
    val fillDefaulted = defaults and 0x200
    if (fillDefaulted != 0) {
      flags = flags or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
      flags = flags or (if (composer.h(fillWidth)) 536870912 else 268435456)
    }
    val paddingDefaulted = defaults and 0x400
    // verticalPadding lives in changed1. When defaulted, dirty1 becomes 6; otherwise composer.d
    // compares it and adds 4 or 2. The skip test needs (dirty1 and 3) == 2, which the defaulted
    // value 6 meets.
    val dirty1 = if (paddingDefaulted != 0) 6 else if ((changed1 and 6) == 0) changed1 or (if (composer.d(verticalPadding)) 4 else 2) else changed1
    // 0x12492493 tested against 0x12492492 checks bit 0 and the low bits of ten slots, text
    // through fillWidth. Both that check and the changed1 check must hold before composer.E() is
    // consulted.
    val resultModifier: d1.q_2?
    val content: androidx.compose.ui.graphics.Color?
    if ((flags and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.E()) {
      composer.R()
      resultModifier = modifier
      content = contentColor
    } else {
      // Defaults: no icon, enabled true, loading false, no container or content color, fillWidth
      // false and verticalPadding 16f.
      if (iconDefaulted != 0) {
        iconValue = null
      }
      if (enabledDefaulted != 0) {
        enabled = true
      }
      if (loadingDefaulted != 0) {
        loading = false
      }
      if (containerDefaulted != 0) {
        container = null
      }
      if (contentDefaulted != 0) {
        content = null
      } else {
        content = contentColor
      }
      if (fillDefaulted != 0) {
        fillWidth = false
      }
      if (paddingDefaulted != 0) {
        verticalPadding = 16f
      }
      val haptics = composer.l(c2.o1_2.j) as r1.a_2
      val background: Long
      // An explicit containerColor wins, and toLong keeps its 64 bits unchanged. Without one,
      // variant picks the background: FILLED uses accent, OUTLINED and DESTRUCTIVE use surface,
      // and GHOST uses k1.u_2.j. The foreground follows the same rule with k1.u_2.e, textPrimary,
      // accent and danger.
      if (container != null) {
        background = container.value.toLong()
      } else {
        background = when (variant) {
          app.editorial.ButtonVariant.FILLED -> app.editorial.AppColorValues.accent
          app.editorial.ButtonVariant.OUTLINED -> app.editorial.AppColorValues.surface
          app.editorial.ButtonVariant.GHOST -> k1.u_2.j
          app.editorial.ButtonVariant.DESTRUCTIVE -> app.editorial.AppColorValues.surface
        }
      }
      val foreground: Long
      if (content != null) {
        foreground = content.value.toLong()
      } else {
        foreground = when (variant) {
          app.editorial.ButtonVariant.FILLED -> k1.u_2.e
          app.editorial.ButtonVariant.OUTLINED -> app.editorial.AppColorValues.textPrimary
          app.editorial.ButtonVariant.GHOST -> app.editorial.AppColorValues.accent
          app.editorial.ButtonVariant.DESTRUCTIVE -> app.editorial.AppColorValues.danger
        }
      }
      // Only OUTLINED and DESTRUCTIVE get a border color; other variants get k1.u_2.j. When
      // k1.u_2.d(borderColor, k1.u_2.j) is true, base is used in place of withBorder, so no border
      // element is added.
      val borderColor: Long = when (variant) {
        app.editorial.ButtonVariant.OUTLINED -> k1.u_2.c(0.1f, k1.u_2.b)
        app.editorial.ButtonVariant.DESTRUCTIVE -> k1.u_2.c(0.3f, app.editorial.AppColorValues.danger)
        else -> k1.u_2.j
      }
      val base = d1.n_2.a
      val sized: d1.q_2 = if (fillWidth) androidx.compose.foundation.layout.c_2.f(base, 1.0f) else base
      val circle = d0.f_2.a
      // A disabled button keeps its variant or explicit color but passes it through k1.u_2.c(0.4f,
      // ...). The border part is appended with then after clip and background.
      val decorated = androidx.compose.foundation.a_2.b(i9.c_2.m(sized, circle), if (!enabled) k1.u_2.c(0.4f, background) else background,
        k1.o0_2.a).then(if (!k1.u_2.d(borderColor, k1.u_2.j)) withBorder(base, 1f, borderColor, circle) else base)
      val clickEnabled = enabled && !loading
      // (flags and 0x70) == 32 holds when onClick's comparison returned true. Together with
      // composer.i(haptics), it decides whether a new HapticClick capturing haptics and onClick is
      // built or the remembered one is reused.
      val clickChanged = composer.i(haptics) or ((flags and 0x70) == 32)
      var onClickRemembered = composer.N()
      if (clickChanged || onClickRemembered === r0.m_2.a) {
        val hapticClick = app.ui.screens.HapticClick(1)
        onClickRemembered = hapticClick
        hapticClick.haptics = haptics
        hapticClick.onClick = onClick
        composer.g0(onClickRemembered)
      }
      // a_2.l receives 24f and verticalPadding after the click modifier, so with defaults the
      // second value is 16f.
      val rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.d_2.c(decorated, clickEnabled, null,
        onClickRemembered as Function0<*>, 6), 24f, verticalPadding)
      val rowPolicy = x.m1_2.b(x.j_2.e, d1.b_2.k, composer, 54)
      val rowKey = composer.P
      val rowLocals = composer.n()
      val materialized = d1.a_2.c(rowModifier, composer)
      val factory = b2.k_2.b
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      r0.e_2.I(rowPolicy, b2.k_2.f, composer)
      r0.e_2.I(rowLocals, b2.k_2.e, composer)
      val setCompoundKey = b2.k_2.g
      if (composer.O || composer.N() != rowKey) {
        com.google.protobuf.d0_2.s(rowKey, composer, rowKey, setCompoundKey)
      }
      r0.e_2.I(materialized, b2.k_2.d, composer)
      // While loading, a 14f i7_2.a in the foreground color and a 10f spacer take the icon's
      // place, even when an icon was supplied; the icon and its 8f spacer appear only when not
      // loading. Each path opens its own composer.X key and ends with composer.r(false).
      if (loading) {
        composer.X(-368048094)
        i7_2.a(androidx.compose.foundation.layout.c_2.o(base, 14f), foreground, 2f, 0L, 0, composer, 390, 24)
        x.c_2.b(androidx.compose.foundation.layout.c_2.s(base, 10f), composer)
        composer.r(false)
      } else {
        if (iconValue != null) {
          composer.X(-367789771)
          f5_2.b(iconValue, null, androidx.compose.foundation.layout.c_2.o(base, 14f), foreground, composer,
            (0xe and (flags shr 12)) or 0x1b0, 0)
          x.c_2.b(androidx.compose.foundation.layout.c_2.s(base, 8f), composer)
        } else {
          composer.X(-377532761)
        }
        composer.r(false)
      }
      val label = text.uppercase(Locale.ROOT)
      ia_2.b(label, null, foreground, y0.c_2.e(11), null, p2.s_2.q, null, y0.c_2.d(1.6), null, null, 0L, 0, false, 1, 0, null, composer,
        12782592, 3456, 118610)
      composer.r(true)
      resultModifier = base
    }
    val scope = composer.v()
    if (scope != null) {
      // ButtonStateLambda stores the resolved values, including the defaulted icon, enabled,
      // loading and colors, together with the raw changed, changed1 and defaults.
      val restart = app.editorial.ButtonStateLambda()
      restart.text = text
      restart.onClick = onClick
      restart.modifier = resultModifier
      restart.variant = variant
      restart.icon = iconValue
      restart.enabled = enabled
      restart.loading = loading
      restart.containerColor = container
      restart.contentColor = content
      restart.fillWidth = fillWidth
      restart.verticalPadding = verticalPadding
      restart.changed = changed
      restart.changed1 = changed1
      restart.defaults = defaults
      scope.d = restart
    }
  }

  @JvmStatic
  fun textField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: d1.q_2?,
    placeholder: String?,
    icon: p1.f_2?,
    keyboardType: Int,
    imeAction: Int,
    visualTransformation: q2.i0_2?,
    singleLine: Boolean,
    italic: Boolean,
    enabled: Boolean,
    maxLines: Int,
    height: Float,
    composer: r0.p_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
  ) {
    var keyboardType = keyboardType
    var imeAction = imeAction
    var singleLine = singleLine
    var enabled = enabled
    var maxLines = maxLines
    var height = height
    composer.Z(-510558947)
    val dirty: Int
    if ((changed and 6) == 0) {
      dirty = (if (composer.g(value)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    var flags = (if ((changed and 0x30) == 0) dirty or (if (composer.i(onValueChange)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
      flags = flags or (if (composer.g(placeholder)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      flags = flags or (if (composer.g(icon)) 16384 else 8192)
    }
    // keyboardType's bits are compared only when defaults bit 0x80 is clear. 0x1b0000 and
    // 0x36000000 force the bits of the slots that are never compared.
    var keyboardFlags = 0x1b0000 or flags
    val keyboardDefaulted = defaults and 0x80
    if (keyboardDefaulted != 0) {
      keyboardFlags = 0xdb0000 or flags
    } else if ((0xc00000 and changed) == 0) {
      keyboardFlags = keyboardFlags or (if (composer.e(keyboardType)) 8388608 else 4194304)
    }
    val allFlags = keyboardFlags or 0x36000000
    var dirty1 = changed1 or 6
    val italicDefaulted = defaults and 0x800
    var italicFlag: Int
    // italic's bits sit in changed1's second slot (0x30), and a defaulted italic replaces dirty1
    // with 54 (0x36). Then 54 or 0x6580 is 0x65B6, which masked with 0x2493 gives 0x2492, so the
    // second part of the skip test holds.
    if (italicDefaulted != 0) {
      italicFlag = if (italic) 1 else 0
      dirty1 = 54
    } else if ((changed1 and 0x30) == 0) {
      italicFlag = if (italic) 1 else 0
      dirty1 = dirty1 or (if (!composer.h(italic)) 16 else 32)
    } else {
      italicFlag = if (italic) 1 else 0
    }
    val resultModifier: d1.q_2?
    val transformation: q2.i0_2?
    if ((0x12492493 and allFlags) == 306783378 && ((dirty1 or 0x6580) and 0x2493) == 9362 && composer.E()) {
      composer.R()
      resultModifier = modifier
      transformation = visualTransformation
    } else {
      // Between composer.T() and composer.s(), the caller's values are kept when changed bit 0 is
      // set and composer.C() returns false; in every other case the defaults are applied. That
      // path sets height to 52f, imeAction and maxLines to 1, enabled and singleLine to true, and
      // replaces the transformation and modifier, whatever defaults holds. It changes keyboardType
      // and italic only when their defaults bits are set.
      composer.T()
      val base = d1.n_2.a
      if ((changed and 1) != 0 && !composer.C()) {
        composer.R()
        resultModifier = modifier
        transformation = visualTransformation
      } else {
        if (keyboardDefaulted != 0) {
          keyboardType = 1
        }
        if (italicDefaulted != 0) {
          // A defaulted italic turns italic on: italicFlag 1 reaches p2.o_2.a in the text style
          // and the placeholder's italic field.
          italicFlag = 1
        }
        height = 52f
        transformation = q2.h0_2.a
        enabled = true
        singleLine = true
        imeAction = 1
        maxLines = 1
        resultModifier = base
      }
      composer.s()
      val hasValue = if (value.length > 0) 1 else 0
      val spacing = x.j_2.f(10f)
      val fieldModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.f(resultModifier, 1.0f),
        0.0f, height, 1)
      val cornerRadius = 14f
      val filled = androidx.compose.foundation.a_2.b(i9.c_2.m(fieldModifier, d0.f_2.b(cornerRadius)), app.editorial.AppColorValues.surface, k1.o0_2.a)
      val borderWidth = 1f
      val borderBase: Long
      val borderAlpha: Float
      if (hasValue != 0) {
        borderBase = app.editorial.AppColorValues.accent
        borderAlpha = 0.35f
      } else {
        borderBase = k1.u_2.b
        borderAlpha = 0.08f
      }
      val bordered = withBorder(filled, borderWidth, k1.u_2.c(borderAlpha, borderBase), d0.f_2.b(cornerRadius))
      val contentInset = 16f
      val padded = androidx.compose.foundation.layout.a_2.l(bordered, contentInset, 12f)
      val rowPolicy = x.m1_2.b(spacing, d1.b_2.k, composer, 54)
      val rowKey = composer.P
      val rowLocals = composer.n()
      val materialized = d1.a_2.c(padded, composer)
      val factory = b2.k_2.b
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      r0.e_2.I(rowPolicy, b2.k_2.f, composer)
      r0.e_2.I(rowLocals, b2.k_2.e, composer)
      val setCompoundKey = b2.k_2.g
      if (composer.O || composer.N() != rowKey) {
        com.google.protobuf.d0_2.s(rowKey, composer, rowKey, setCompoundKey)
      }
      r0.e_2.I(materialized, b2.k_2.d, composer)
      if (icon != null) {
        composer.X(723483349)
        val tint = app.editorial.AppColorValues.accent
        f5_2.b(icon, null, androidx.compose.foundation.layout.c_2.o(base, contentInset), tint, composer, ((allFlags shr 12) and 0xe) or 0xdb0, 0)
      } else {
        composer.X(707036361)
      }
      composer.r(false)
      val displayFamily = app.editorial.AppFonts.Heading
      val weight = p2.s_2.r
      val fontSize = y0.c_2.e(15)
      val textColor = app.editorial.AppColorValues.textPrimary
      val textStyle = k2.i0_2(textColor, fontSize, weight, p2.o_2.a(italicFlag), displayFamily, 0L, null, 0, 0L, 16777168)
      val cursor = k1.w0_2(app.editorial.AppColorValues.accent)
      // Unlike passwordField, the resolved keyboardType and imeAction reach e0.c1_2; the third
      // value, 115, is the same in both.
      val keyboardOptions = e0.c1_2(keyboardType, imeAction, 115)
      val fieldWeight = x.o1_2.a(1.0f)
      val placeholderContent = app.editorial.IconLabelLambda()
      placeholderContent.value = value
      placeholderContent.placeholder = placeholder
      placeholderContent.italic = italicFlag != 0
      // e0.l.a receives the resolved enabled, singleLine, maxLines and transformation, so the
      // caller's values for these reach the field only when the defaults path was not taken.
      e0.l.a(value, onValueChange, fieldWeight, enabled, false, textStyle, keyboardOptions, null, singleLine, maxLines, 0, transformation, null,
        null, cursor, z0.b_2.c(1377939676, placeholderContent, composer), composer, (allFlags and 0x7e) or 0x6000c00,
        ((allFlags shr 24) and 0x70) or 0x36000, 13456)
      // An empty composer.X/composer.r(false) pair under key 707036361 follows the field; the
      // no-icon branch above opens with the same key.
      composer.X(707036361)
      composer.r(false)
      composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
      val restart = app.editorial.FieldLambda()
      restart.value = value
      restart.onValueChange = onValueChange
      restart.modifier = resultModifier
      restart.placeholder = placeholder
      restart.icon = icon
      restart.keyboardType = keyboardType
      restart.imeAction = imeAction
      // The restart object stores the transformation actually used, which on the defaults path is
      // q2.h0_2.a rather than the argument.
      restart.visualTransformation = transformation
      restart.singleLine = singleLine
      restart.italic = italicFlag != 0
      restart.enabled = enabled
      restart.maxLines = maxLines
      restart.height = height
      restart.changed = changed
      restart.changed1 = changed1
      restart.defaults = defaults
      scope.d = restart
    }
  }

  @JvmStatic
  fun iconButton(
    icon: p1.f_2?,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: d1.q_2?,
    tint: Long,
    background: Long,
    size: Float,
    iconSize: Float,
    bordered: Boolean,
    composer: r0.p_2,
    changed: Int,
    defaults: Int,
  ) {
    var tint = tint
    var background = background
    var size = size
    var iconSize = iconSize
    var bordered = bordered
    composer.Z(-1943601869)
    // icon is compared on every call and onClick only when changed leaves 0x180 clear.
    // contentDescription is never compared, so its bit 4 comes from changed. Defaulted tint,
    // background and bordered force their bits, and 0xd80000 forces the size and iconSize slots.
    var dirty = (if (composer.g(icon)) 4 else 2) or changed
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.i(onClick)) 256 else 128)
    }
    var flags = dirty or 0xc00
    val tintDefaulted = defaults and 0x10
    if (tintDefaulted != 0) {
      flags = dirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
      flags = flags or (if (composer.f(tint)) 16384 else 8192)
    }
    val backgroundDefaulted = defaults and 0x20
    if (backgroundDefaulted != 0) {
      flags = flags or 0x30000
    } else if ((0x30000 and changed) == 0) {
      flags = flags or (if (composer.f(background)) 131072 else 65536)
    }
    var allFlags = 0xd80000 or flags
    val borderedDefaulted = defaults and 0x100
    if (borderedDefaulted != 0) {
      allFlags = 0x6d80000 or flags
    } else if ((0x6000000 and changed) == 0) {
      allFlags = allFlags or (if (composer.h(bordered)) 67108864 else 33554432)
    }
    // Worked case: icon and onClick compare false, changed is 0x10 and defaults is 0x130 (tint,
    // background, bordered). That gives 0x6db6c92, which masked with 0x2492493 equals 0x2492492
    // (38347922), so the branch then rests on composer.E().
    val resultModifier: d1.q_2?
    if ((0x2492493 and allFlags) == 38347922 && composer.E()) {
      composer.R()
      resultModifier = modifier
    } else {
      if (tintDefaulted != 0) {
        tint = app.editorial.AppColorValues.textPrimary
      }
      if (backgroundDefaulted != 0) {
        background = app.editorial.AppColorValues.surface
      }
      // size and iconSize are fixed at 36f and 16f in the drawing branch whatever was passed, and
      // the restart object stores these fixed values.
      size = 36f
      iconSize = 16f
      if (borderedDefaulted != 0) {
        bordered = true
      }
      resultModifier = d1.n_2.a
      val sized = androidx.compose.foundation.layout.c_2.o(resultModifier, size)
      val circle = d0.f_2.a
      val filled = androidx.compose.foundation.a_2.b(i9.c_2.m(sized, circle), background, k1.o0_2.a)
      val border: d1.q_2
      if (bordered) {
        border = withBorder(resultModifier, 1f, k1.u_2.c(0.08f, k1.u_2.b), circle)
      } else {
        border = resultModifier
      }
      val clickable = androidx.compose.foundation.d_2.c(filled.then(border), false, null, onClick, 7)
      val boxPolicy = x.o_2.e(d1.b_2.e, false)
      val boxKey = composer.P
      val boxLocals = composer.n()
      val materialized = d1.a_2.c(clickable, composer)
      val factory = b2.k_2.b
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      r0.e_2.I(boxPolicy, b2.k_2.f, composer)
      r0.e_2.I(boxLocals, b2.k_2.e, composer)
      val setCompoundKey = b2.k_2.g
      if (composer.O || composer.N() != boxKey) {
        com.google.protobuf.d0_2.s(boxKey, composer, boxKey, setCompoundKey)
      }
      r0.e_2.I(materialized, b2.k_2.d, composer)
      // icon!! throws NullPointerException when a null icon reaches this branch. The flags forward
      // the icon and contentDescription bits (0x7e) and, with shr 3, move tint's bits 13–15 down
      // to 10–12.
      f5_2.b(icon!!, contentDescription, androidx.compose.foundation.layout.c_2.o(resultModifier, iconSize), tint, composer,
        (allFlags and 0x7e) or ((allFlags shr 3) and 0x1c00), 0)
      composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
      val restart = app.editorial.ProgressLambda()
      restart.icon = icon
      restart.contentDescription = contentDescription
      restart.onClick = onClick
      restart.modifier = resultModifier
      restart.tint = tint
      restart.background = background
      restart.size = size
      restart.iconSize = iconSize
      restart.bordered = bordered
      restart.changed = changed
      restart.defaults = defaults
      scope.d = restart
    }
  }

  @JvmStatic
  fun cornerSizeOf(size: Float): d0.c_2 {
    // Builds a new d0.c_2 on each call with size stored in field a; unlike the icons, nothing is
    // cached.
    val cornerSize = d0.c_2()
    cornerSize.a = size
    return cornerSize
  }

  @JvmStatic
  fun sectionLabel(
    text: String,
    modifier: d1.q_2?,
    color: Long,
    withRule: Boolean,
    composer: r0.p_2,
    changed: Int,
    defaults: Int,
  ) {
    var color = color
    var withRule = withRule
    composer.Z(1717035010)
    var dirty: Int
    if ((changed and 6) == 0) {
      dirty = (if (composer.g(text)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    val modifierDefaulted = defaults and 2
    var resultModifier: d1.q_2?
    if (modifierDefaulted != 0) {
      dirty = dirty or 0x30
      resultModifier = modifier
    } else if ((changed and 0x30) == 0) {
      resultModifier = modifier
      dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    } else {
      resultModifier = modifier
    }
    val colorDefaulted = defaults and 4
    if (colorDefaulted != 0) {
      dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.f(color)) 256 else 128)
    }
    val ruleDefaulted = defaults and 8
    if (ruleDefaulted != 0) {
      dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.h(withRule)) 2048 else 1024)
    }
    // 0x493 checks bit 0 and the low bits of the text, modifier, color and withRule slots; only
    // text is compared regardless of defaults.
    if ((dirty and 0x493) == 1170 && composer.E()) {
      composer.R()
    } else {
      if (modifierDefaulted != 0) {
        resultModifier = d1.n_2.a
      }
      if (colorDefaulted != 0) {
        color = app.editorial.AppColorValues.accent
      }
      if (ruleDefaulted != 0) {
        withRule = false
      }
      // With a rule, the label and a 1f-high line share a row with 10f spacing, and the line is
      // filled with k1.u_2.c(0.25f, color). Without a rule, the label takes the modifier directly.
      if (withRule) {
        composer.X(-870328959)
        val rowPolicy = x.m1_2.b(x.j_2.f(10f), d1.b_2.k, composer, 54)
        val rowKey = composer.P
        val rowLocals = composer.n()
        val materialized = d1.a_2.c(resultModifier, composer)
        val factory = b2.k_2.b
        composer.b0()
        if (composer.O) {
          composer.m(factory)
        } else {
          composer.j0()
        }
        r0.e_2.I(rowPolicy, b2.k_2.f, composer)
        r0.e_2.I(rowLocals, b2.k_2.e, composer)
        val setCompoundKey = b2.k_2.g
        if (composer.O || composer.N() != rowKey) {
          com.google.protobuf.d0_2.s(rowKey, composer, rowKey, setCompoundKey)
        }
        r0.e_2.I(materialized, b2.k_2.d, composer)
        val label = text.uppercase(Locale.ROOT)
        // Inside the row the modifier belongs to the row, so only the color bits (0x380) are
        // forwarded to ia_2.b; in the plain branch the modifier bits (0x70) are forwarded too.
        ia_2.b(label, null, color, y0.c_2.e(10), null, p2.s_2.q, null, y0.c_2.d(1.8), null, null, 0L, 0, false, 0, 0,
          null, composer, (dirty and 0x380) or 0xc30c00, 0, 130898)
        x.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(x.o1_2.a(1.0f), 1f),
          k1.u_2.c(0.25f, color), k1.o0_2.a), composer, 0)
        composer.r(true)
        composer.r(false)
      } else {
        composer.X(-869732395)
        val label = text.uppercase(Locale.ROOT)
        ia_2.b(label, resultModifier, color, y0.c_2.e(10), null, p2.s_2.q, null, y0.c_2.d(1.8), null, null, 0L, 0, false, 0, 0,
          null, composer, (dirty and 0x70) or 0xc30c00 or (dirty and 0x380), 0, 130896)
        composer.r(false)
      }
    }
    val scope = composer.v()
    if (scope != null) {
      val restart = app.editorial.SectionLabelRestart()
      restart.text = text
      restart.modifier = resultModifier
      restart.color = color
      restart.withRule = withRule
      restart.changed = changed
      restart.defaults = defaults
      scope.d = restart
    }
  }

  @JvmStatic
  fun card(
    modifier: d1.q_2?,
    shape: k1.u0_2,
    padding: x.f1_2,
    content: z0.a_2,
    composer: r0.p_2,
    changed: Int,
  ) {
    var shape = shape
    var padding = padding
    composer.Z(1803176435)
    // 0xcb0 forces bits 4, 7 and 10, so only bit 0 and bits 1 and 13 of changed decide the match.
    // For example, changed 0x2002 or-ed with 0xcb0 masks to 0x2492, leaving the choice to
    // composer.E().
    if (((changed or 0xcb0) and 0x2493) == 9362 && composer.E()) {
      composer.R()
    } else {
      composer.T()
      // The caller's shape and padding are kept only when changed bit 0 is set and composer.C()
      // returns false. Otherwise an 18f rounded shape and cardPadding on all four sides replace
      // whatever was passed.
      if ((changed and 1) != 0 && !composer.C()) {
        composer.R()
      } else {
        shape = d0.f_2.b(18f)
        val cardPadding = app.editorial.AppDimenValues.cardPadding
        padding = x.g1_2(cardPadding, cardPadding, cardPadding, cardPadding)
      }
      composer.s()
      // The chain starts from the caller's modifier: clip to shape, surface background, a 1f
      // border in k1.u_2.c(0.06f, k1.u_2.b) with the same shape, then a_2.j with the padding
      // values.
      val columnModifier = androidx.compose.foundation.layout.a_2.j(withBorder(androidx.compose.foundation.a_2.b(i9.c_2.m(modifier, shape),
        app.editorial.AppColorValues.surface, k1.o0_2.a), 1f, k1.u_2.c(0.06f, k1.u_2.b), shape), padding)
      val columnPolicy = x.v_2.a(x.j_2.c, d1.b_2.m, composer, 0)
      val columnKey = composer.P
      val columnLocals = composer.n()
      val materialized = d1.a_2.c(columnModifier, composer)
      val factory = b2.k_2.b
      composer.b0()
      if (composer.O) {
        composer.m(factory)
      } else {
        composer.j0()
      }
      r0.e_2.I(columnPolicy, b2.k_2.f, composer)
      r0.e_2.I(columnLocals, b2.k_2.e, composer)
      val setCompoundKey = b2.k_2.g
      if (composer.O || composer.N() != columnKey) {
        com.google.protobuf.d0_2.s(columnKey, composer, columnKey, setCompoundKey)
      }
      r0.e_2.I(materialized, b2.k_2.d, composer)
      // content is invoked with x.x_2.a and the fixed flags 54; no bits from changed are
      // forwarded.
      content.invoke(x.x_2.a, composer, 54)
      composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
      val restart = app.editorial.ComposableLambdaDispatcher(0)
      restart.captured1 = modifier
      restart.captured2 = shape
      restart.captured3 = padding
      restart.captured4 = content
      scope.d = restart
    }
  }

  @JvmStatic
  fun divider(modifier: d1.q_2?, color: Long, composer: r0.p_2, changed: Int) {
    var modifier = modifier
    var color = color
    composer.Z(-1052601162)
    // Or-ing 0x36 leaves only bit 0 of changed in play, so with that bit clear the choice rests on
    // composer.E(). The color and modifier arguments are replaced by k1.u_2.c(0.08f, k1.u_2.b) and
    // the base modifier before drawing, and those replaced values are stored for the restart.
    if (((changed or 0x36) and 0x13) == 18 && composer.E()) {
      composer.R()
    } else {
      color = k1.u_2.c(0.08f, k1.u_2.b)
      val base = d1.n_2.a
      x.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(base,
        1.0f), 1f), color, k1.o0_2.a), composer, 0)
      modifier = base
    }
    val scope = composer.v()
    if (scope != null) {
      val restart = app.editorial.DividerRestart(0)
      restart.modifier = modifier
      restart.color = color
      scope.d = restart
    }
  }

  @JvmStatic
  fun addPhotoIcon(): p1.f_2 {
    val cached = addPhotoIcon
    if (cached != null) return cached
    val builder = p1.e_2("Filled.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = k1.w0_2(k1.u_2.b)
    // Uses the path object from f5.d_2(2) to build three subpaths, each ended by path.g(), then
    // hands path.a to the builder in a single p1.e_2.b call.
    val path = f5.d_2(2)
    path.o(19.0f, 7.0f)
    path.u(2.99f)
    path.r(-1.99f, 0.01f, -2.0f, 0.0f)
    path.m(17.0f, 7.0f)
    path.l(-3.0f)
    path.r(0.01f, -1.99f, 0.0f, -2.0f)
    path.l(3.0f)
    path.m(17.0f, 2.0f)
    path.l(2.0f)
    path.u(3.0f)
    path.l(3.0f)
    path.u(2.0f)
    path.l(-3.0f)
    path.g()
    path.o(16.0f, 11.0f)
    path.m(16.0f, 8.0f)
    path.l(-3.0f)
    path.m(13.0f, 5.0f)
    path.m(5.0f, 5.0f)
    path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.u(12.0f)
    path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.l(12.0f)
    path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.u(-8.0f)
    path.l(-3.0f)
    path.g()
    path.o(5.0f, 19.0f)
    path.n(3.0f, -4.0f)
    path.n(2.0f, 3.0f)
    path.n(3.0f, -4.0f)
    path.n(4.0f, 5.0f)
    path.m(5.0f, 19.0f)
    path.g()
    p1.e_2.b(builder, path.a, fill)
    val icon = builder.d()
    addPhotoIcon = icon
    return icon
  }

  @JvmStatic
  fun calendarTodayIcon(): p1.f_2 {
    val cached = calendarTodayIcon
    if (cached != null) return cached
    val builder = p1.e_2("Filled.CalendarToday", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = k1.w0_2(k1.u_2.b)
    // The same flow with two subpaths, each ended by path.g(), before path.a goes to the builder.
    val path = f5.d_2(2)
    path.o(20.0f, 3.0f)
    path.l(-1.0f)
    path.m(19.0f, 1.0f)
    path.l(-2.0f)
    path.u(2.0f)
    path.m(7.0f, 3.0f)
    path.m(7.0f, 1.0f)
    path.m(5.0f, 1.0f)
    path.u(2.0f)
    path.m(4.0f, 3.0f)
    path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.u(16.0f)
    path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.l(16.0f)
    path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.m(22.0f, 5.0f)
    path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.g()
    path.o(20.0f, 21.0f)
    path.m(4.0f, 21.0f)
    path.m(4.0f, 8.0f)
    path.l(16.0f)
    path.u(13.0f)
    path.g()
    p1.e_2.b(builder, path.a, fill)
    val icon = builder.d()
    calendarTodayIcon = icon
    return icon
  }

  @JvmStatic
  fun homeIcon(): p1.f_2 {
    val cached = homeIcon
    if (cached != null) return cached
    val builder = p1.e_2("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = k1.w0_2(k1.u_2.b)
    // A single subpath ended by path.g(); otherwise the same caching flow as the other icons.
    val path = f5.d_2(2)
    path.o(10.0f, 20.0f)
    path.u(-6.0f)
    path.l(4.0f)
    path.u(6.0f)
    path.l(5.0f)
    path.u(-8.0f)
    path.l(3.0f)
    path.m(12.0f, 3.0f)
    path.m(2.0f, 12.0f)
    path.l(3.0f)
    path.u(8.0f)
    path.g()
    p1.e_2.b(builder, path.a, fill)
    val icon = builder.d()
    homeIcon = icon
    return icon
  }

  @JvmStatic
  fun photoCameraIcon(): p1.f_2 {
    val cached = photoCameraIcon
    if (cached != null) return cached
    val builder = p1.e_2("Filled.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val black = k1.u_2.b
    val lensFill = k1.w0_2(black)
    // Two p1.e_2.b calls add two filled paths to one builder, in order. The first is a node list
    // with one p1.n_2, one p1.v_2 and two p1.r_2 entries. The second is the body path with two
    // subpaths. Both fills wrap the same k1.u_2.b in separate k1.w0_2 objects.
    val nodes = ArrayList<androidx.compose.ui.graphics.vector.PathNode>(32)
    nodes.add(p1.n_2(12.0f, 12.0f))
    nodes.add(p1.v_2(-3.2f, 0.0f))
    nodes.add(p1.r_2(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f))
    nodes.add(p1.r_2(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f))
    p1.e_2.b(builder, nodes, lensFill)
    val bodyFill = k1.w0_2(black)
    val path = f5.d_2(2)
    path.o(9.0f, 2.0f)
    path.m(7.17f, 4.0f)
    path.m(4.0f, 4.0f)
    path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.u(12.0f)
    path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.l(16.0f)
    path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.m(22.0f, 6.0f)
    path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.l(-3.17f)
    path.m(15.0f, 2.0f)
    path.m(9.0f, 2.0f)
    path.g()
    path.o(12.0f, 17.0f)
    path.i(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
    path.r(2.24f, -5.0f, 5.0f, -5.0f)
    path.r(5.0f, 2.24f, 5.0f, 5.0f)
    path.r(-2.24f, 5.0f, -5.0f, 5.0f)
    path.g()
    p1.e_2.b(builder, path.a, bodyFill)
    val icon = builder.d()
    photoCameraIcon = icon
    return icon
  }

  @JvmStatic
  fun floatPairOf(first: Float, second: Float): gc.a_2 {
    // Creates a new gc.a_2 on each call, with first stored in a and second in b.
    val pair = gc.a_2()
    pair.a = first
    pair.b = second
    return pair
  }

  /** Below API 35 the layout-stable system UI flag is kept in step before applying the setting. */
  @JvmStatic
  fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    // From API 35, only the window method is called, and the decor view's system UI flags are left
    // as they are.
    if (Build.VERSION.SDK_INT >= 35) {
      window.setDecorFitsSystemWindows(decorFitsSystemWindows)
      return
    }
    val decorView: View = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // The layout-stable flag is cleared when the decor fits the system windows and set when the
    // content draws edge to edge.
    decorView.systemUiVisibility =
      if (decorFitsSystemWindows) systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()
      else systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    // On API 30 to 34 the window method runs after the flag update. Below API 30 only the View
    // flag changes, since Window.setDecorFitsSystemWindows exists only from API 30.
    if (Build.VERSION.SDK_INT >= 30) {
      window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
  }

  /** Shrinks both dimensions of a packed size by [inset], never below zero. */
  @JvmStatic
  fun shrinkSize(inset: Float, size: Long): Long =
    createSize(Math.max(0.0f, j1.a_2.b(size) - inset), Math.max(0.0f, j1.a_2.c(size) - inset))

  @JvmStatic
  fun toLowerCaseAscii(text: String): String {
    val length = text.length
    var i = 0
    // The first pass only scans, so a string with no 'A'..'Z' is returned as the same instance
    // without copying. At the first uppercase letter the characters are copied, and the inner loop
    // continues from that index because the earlier ones need no change. xor 0x20 flips the case
    // bit: "abC-D" becomes "abc-d", and non-ASCII letters such as 'É' stay as they are.
    while (i < length) {
      val ch = text[i]
      if (ch >= 'A' && ch <= 'Z') {
        val chars = text.toCharArray()
        while (i < length) {
          val c = chars[i]
          if (c >= 'A' && c <= 'Z') {
            chars[i] = (c.code xor 0x20).toChar()
          }
          i++
        }
        return String(chars)
      }
      i++
    }
    return text
  }

  @JvmStatic
  fun toUpperCaseAscii(text: String): String {
    val length = text.length
    var i = 0
    // Mirrors toLowerCaseAscii for 'a'..'z': "Id-9" becomes "ID-9", and a string with no lowercase
    // ASCII letters comes back as the same object.
    while (i < length) {
      val ch = text[i]
      if (ch >= 'a' && ch <= 'z') {
        val chars = text.toCharArray()
        while (i < length) {
          val c = chars[i]
          if (c >= 'a' && c <= 'z') {
            chars[i] = (c.code xor 0x20).toChar()
          }
          i++
        }
        return String(chars)
      }
      i++
    }
    return text
  }

  @JvmStatic
  fun createWrapper(value: o.u0_2?): t0.h_2 {
    // Returns a new t0.h_2 with value stored in field a; a null value is stored as null.
    val wrapper = t0.h_2()
    wrapper.a = value
    return wrapper
  }
}
