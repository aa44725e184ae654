/*
 * Declares the pieces a border draw uses: a node holding width, brush, shape and cache; a shape
 * that yields one of three outline kinds; and an offscreen bitmap whose canvas a draw scope paints
 * into. Sizes, offsets, corner radii and colours travel as packed longs made of two floats' raw
 * bits, the first value in the high 32 bits, and the small helper objects pack and unpack them.
 * CanvasDrawScope, its Frame and that Frame's Matrix share one Pen, so whichever canvas and size
 * are set there are what translating, scaling and painting act on. The drawer classes only hold
 * their inputs.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density

// Declarations for the border drawing that LambdaAdapter kind 8 copies from foundation's
// BorderModifierNode (no app job reaches it): the node, its cache, the outline kinds, the path and
// the offscreen canvas it draws into, with the members the copy uses.

/** The border modifier's node: its width, colour, shape and drawing cache. */
abstract class BorderNode {
    @JvmField
    var width = 0f
    @JvmField
    var filter: ColorFilter? = null
    @JvmField
    var shape: OutlineSource? = null
    @JvmField
    var cache: BorderCache? = null
}

/** A shape giving its outline for a size, a layout direction and a density. */
fun interface OutlineSource {
    /**
     * size is a packed float size, width in the high 32 bits and height in the low 32, so a 200 by
     * 120 area arrives as the bits of 200f shifted left 32 and or-ed with the bits of 120f.
     */
    fun createOutline(size: Long, direction: Direction, density: Density): ShapeOutline
}

/** The drawing scope of a cached draw: its size and direction, and the draw step it ends with. */
abstract class DrawScope : Density {
    /**
     * Null when a scope is created, so anything that reads size or layout direction through it
     * needs it set first.
     */
    @JvmField
    var placeable: CacheParams? = null

    abstract fun onDrawWithContent(block: Function1<*, *>): DrawResult
}

/**
 * size uses the same two-float packing as the outline's size.
 */
interface CacheParams {
    val size: Long
    val layoutDirection: Direction
}

/** The draw step a cached draw ends with. */
class DrawResult(@JvmField val block: Function1<*, *>)

enum class Direction { Ltr, Rtl }

/** A brush of one colour. */
class ColorFilter(@JvmField val color: Long)

/** A tint of a colour with a blend mode. */
class ColorTint(@JvmField val blendMode: Int, @JvmField val color: Long)

/** A shape's outline: a path, a rounded rectangle or a rectangle. */
abstract class ShapeOutline

/**
 * Holds a general path outline; the rounded and plain rectangle outlines follow, and the subclass
 * a shape returns decides which case applies.
 */
class RasterResult(@JvmField val path: ComposePath) : ShapeOutline()

class VectorResult(@JvmField val roundRect: RoundRect) : ShapeOutline()

class SvgResult(@JvmField val rect: Rect) : ShapeOutline()

/**
 * Edges are absolute coordinates: width is right minus left, and height is bottom minus top.
 */
class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** A rounded rectangle; each corner's radii packed in a long, x high and y low. */
class RoundRect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long,
    @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long,
    @JvmField val bottomLeftRadius: Long,
)

/**
 * isSimple compares the packed radii longs, so x and y must match bit for bit on every corner.
 * Four corners of (8, 8) pass, but 0f against -0f fails even though the two look alike.
 */
object RoundRects {
    /** All four corners have the same radii. */
    @JvmStatic
    fun isSimple(rect: RoundRect) = rect.topLeftRadius == rect.topRightRadius &&
        rect.topLeftRadius == rect.bottomRightRadius && rect.topLeftRadius == rect.bottomLeftRadius
}

object CornerRadii {
    /** Both radii less the inset, not below zero. */
    @JvmStatic
    fun shrink(inset: Float, radii: Long): Long {
        // Example: radii (10, 4) with inset 6 give x 4, and y is clamped from -2 to 0, so an inset
        // wider than a corner leaves a square corner rather than a negative radius.
        val x = maxOf(0f, Float.fromBits((radii shr 32).toInt()) - inset)
        val y = maxOf(0f, Float.fromBits(radii.toInt()) - inset)
        // The mask stops the low float's bits from sign-extending over the high half when its top
        // bit is set; without it, x would be overwritten.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

object Size {
    /** The shorter side of a packed size. */
    @JvmStatic
    fun minDimension(size: Long) = minOf(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}

object Floats {
    @JvmStatic
    fun equal(first: Float, second: Float) = first == second
}

object Colors {
    @JvmField
    val BLACK = 0xff000000L shl 32

    /** A packed colour with another alpha. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** An android.graphics.Path with its bounds rectangle. */
class ComposePath {
    @JvmField
    val internalPath = Path()
    @JvmField
    var rect: RectF? = null

    /**
     * Recomputes the bounds from the path into a fresh Rect on every call; the rect field is
     * neither read nor written here.
     */
    fun getBounds(): Rect {
        val bounds = RectF()
        @Suppress("DEPRECATION")
        internalPath.computeBounds(bounds, true)
        return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /** Sets this path to first combined with second; 0 is difference. */
    fun op(first: ComposePath, second: ComposePath, operation: Int) {
        // Maps operation by ordinal to Path.Op: 0 DIFFERENCE, 1 INTERSECT, 2 UNION, 3 XOR, 4
        // REVERSE_DIFFERENCE. Any other value throws IndexOutOfBoundsException, and the result
        // replaces this path's contents.
        internalPath.op(first.internalPath, second.internalPath, Path.Op.entries[operation])
    }

    companion object {
        @JvmStatic
        fun addRoundRect(path: ComposePath, rect: RoundRect) {
            fun x(radii: Long) = Float.fromBits((radii shr 32).toInt())
            fun y(radii: Long) = Float.fromBits(radii.toInt())
            // Android wants eight values, an x radius then a y radius per corner, in top-left,
            // top-right, bottom-right, bottom-left order, and the packed radii are unpacked in
            // that order.
            val radii = floatArrayOf(
                x(rect.topLeftRadius), y(rect.topLeftRadius), x(rect.topRightRadius), y(rect.topRightRadius),
                x(rect.bottomRightRadius), y(rect.bottomRightRadius), x(rect.bottomLeftRadius), y(rect.bottomLeftRadius),
            )
            // Adds a contour without clearing the path, so any earlier contours stay in it.
            path.internalPath.addRoundRect(RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW)
        }
    }
}

object Paths {
    @JvmStatic
    fun create() = ComposePath()

    /**
     * Always throws, an IllegalStateException carrying the message; the Nothing return type lets
     * callers use it where a value is expected.
     */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalStateException(message)
}

/** The border's cached offscreen bitmap, its canvas and draw scope, and the border path. */
class BorderCache {
    @JvmField
    var imageBitmap: ImageBitmapImpl? = null
    @JvmField
    var canvas: CanvasImpl? = null
    @JvmField
    var drawScope: CanvasDrawScope? = null
    @JvmField
    var borderPath: ComposePath? = null
}

/** A bitmap and its config: 0 ARGB_8888, 1 ALPHA_8. */
class ImageBitmapImpl(@JvmField val bitmap: Bitmap) {
    /**
     * Only ALPHA_8 reports 1; every other config, including a null one, reports 0.
     */
    fun getConfig() = if (bitmap.config == Bitmap.Config.ALPHA_8) 1 else 0
}

class ImageConfig(@JvmField val value: Int)

object ImageBitmaps {
    /**
     * Any config other than 1 makes an ARGB_8888 bitmap; Bitmap.createBitmap throws
     * IllegalArgumentException when width or height is zero or negative.
     */
    @JvmStatic
    fun create(width: Int, height: Int, config: Int) =
        ImageBitmapImpl(Bitmap.createBitmap(width, height, if (config == 1) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888))
}

object GraphicsUtil {
    @JvmStatic
    fun asAndroidBitmap(image: ImageBitmapImpl) = image.bitmap

    /** A packed integer size as a packed float size. */
    @JvmStatic
    fun toSize(size: Long): Long {
        // Reads two 32-bit ints, width high and height low, and repacks them as floats in the same
        // halves: ints 300 and 150 become 300f and 150f.
        val width = (size shr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}

object CanvasDefaults {
    /**
     * One bitmap-less Canvas shared by every CanvasImpl until its internalCanvas is replaced, so
     * draws and saves made before that all land on this single object.
     */
    @JvmField
    val EMPTY_CANVAS = Canvas()
}

/** A canvas that can save and restore its state. */
abstract class DrawCanvas {
    abstract fun save()

    abstract fun restore()
}

/** A DrawCanvas on an android.graphics.Canvas. */
class CanvasImpl : DrawCanvas() {
    @JvmField
    var internalCanvas = CanvasDefaults.EMPTY_CANVAS

    /**
     * Every save needs a later restore on the same canvas; Android throws IllegalStateException
     * when restores outnumber saves.
     */
    override fun save() {
        internalCanvas.save()
    }

    override fun restore() {
        internalCanvas.restore()
    }
}

/** The parameters a draw scope draws with: density, direction, canvas and size. */
class Pen {
    @JvmField
    var density: Density? = null
    @JvmField
    var layoutDirection: Direction? = null
    /**
     * Matrix and CanvasDrawScope cast this to CanvasImpl, so only that kind may be set here.
     */
    @JvmField
    var canvas: DrawCanvas? = null
    /**
     * A packed float size, width high and height low; zero means an empty area.
     */
    @JvmField
    var size = 0L
}

/** A draw scope's transform, size and canvas: those of its parameters. */
class Frame(private val params: Pen) {
    /**
     * Built on the same Pen, so changing the canvas there also changes what the transform acts on.
     */
    @JvmField
    val transform = Matrix(params)

    fun getSize() = params.size

    fun setSize(size: Long) {
        params.size = size
    }

    /**
     * Throws NullPointerException while the Pen has no canvas.
     */
    fun getCanvas() = params.canvas!!
}

/** Moves and scales the parameters' canvas. */
class Matrix(private val params: Pen) {
    /**
     * Looks the canvas up on each call rather than keeping it, so a canvas swapped into the Pen is
     * used at once; anything other than a CanvasImpl throws ClassCastException.
     */
    private fun canvas() = (params.canvas as CanvasImpl).internalCanvas

    fun translate(x: Float, y: Float) {
        canvas().translate(x, y)
    }

    fun scale(x: Float, y: Float, pivot: Long) {
        // pivot is a packed offset: scale(-1f, 1f) with pivot (50, 0) mirrors the canvas around x
        // = 50.
        canvas().scale(x, y, Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt()))
    }
}

/** A scope that draws rectangles and paths. */
abstract class Draw {
    abstract fun getSize(): Long

    abstract fun getCenter(): Long

    abstract fun drawRect(color: Long, topLeft: Long, size: Long)

    abstract fun drawPath(path: ComposePath, brush: ColorFilter?, alpha: Float, style: DrawStyle?)

    companion object {
        @JvmStatic
        fun drawRectDefault(scope: Draw, color: Long, topLeft: Long, size: Long, defaults: Int) = scope.drawRect(color, topLeft, size)

        @JvmStatic
        fun drawPathDefault(scope: Draw, path: ComposePath, brush: ColorFilter?, alpha: Float, style: DrawStyle?, defaults: Int) =
            scope.drawPath(path, brush, if (defaults and 4 != 0) 1f else alpha, if (defaults and 8 != 0) null else style)
    }
}

/** A Draw on the canvas of its parameters, with its context. */
class CanvasDrawScope : Draw() {
    @JvmField
    val drawParams = Pen()
    /**
     * Shares drawParams, so the context's size and canvas are the scope's own.
     */
    @JvmField
    val drawContext = Frame(drawParams)

    private fun canvas() = (drawParams.canvas as CanvasImpl).internalCanvas

    override fun getSize() = drawParams.size

    override fun getCenter(): Long {
        // Halves each packed dimension and repacks the result: a 200 by 120 size gives a center of
        // (100, 60).
        val x = Float.fromBits((drawParams.size shr 32).toInt()) / 2
        val y = Float.fromBits(drawParams.size.toInt()) / 2
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    override fun drawRect(color: Long, topLeft: Long, size: Long) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits(topLeft.toInt())
        // Makes a fresh Paint on every call; toArgb turns the packed colour into an sRGB ARGB int
        // before Android draws.
        val paint = android.graphics.Paint().apply { this.color = Color(color.toULong()).toArgb() }
        // The packed size is added to topLeft to get the right and bottom edges: topLeft (10, 20)
        // with size (30, 40) covers 10 to 40 across and 20 to 60 down.
        canvas().drawRect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()), paint)
    }

    override fun drawPath(path: ComposePath, brush: ColorFilter?, alpha: Float, style: DrawStyle?) {
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        // Only a Stroke strokes; FILL, any other style and null leave the paint's default fill.
        if (style is Stroke) {
            paint.style = android.graphics.Paint.Style.STROKE
            paint.strokeWidth = style.width
        }
        // With no brush, the paint keeps its default opaque black.
        if (brush != null) paint.color = Color(brush.color.toULong()).toArgb()
        // Set after the colour because setting a colour also sets its alpha; alpha 0.5 becomes 127
        // and replaces the brush colour's own alpha.
        paint.alpha = (alpha * 255).toInt()
        canvas().drawPath(path.internalPath, paint)
    }
}

/** How a shape is drawn: filled, or stroked. */
abstract class DrawStyle {
    companion object {
        /** The value of a composition local where the node sits. */
        @JvmStatic
        fun currentValueOf(host: ContentHost, local: Any?) = host.currentValueOf(local)
    }
}

object DrawStyles {
    /**
     * Not a Stroke, so drawPath fills with it.
     */
    @JvmField
    val FILL: DrawStyle = object : DrawStyle() {}
}

/** A stroke of a width, with its miter, cap and join; defaults marks what is defaulted. */
class Stroke(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, defaults: Int) : DrawStyle()

/**
 * The border's draw steps: the cached bitmap, a rounded rectangle, a rectangle, and the content
 * alone (5). They hold what they draw with; no app job runs them, so invoking one draws nothing.
 */
class CachedBorderDrawer(
    @JvmField val bounds: Rect,
    @JvmField val image: kotlin.jvm.internal.Ref.ObjectRef<*>,
    @JvmField val size: Long,
    @JvmField val tint: ColorTint?,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = Unit
}

/**
 * radius holds packed corner radii, and topLeft and size are packed offsets, x high and y low.
 */
class RoundRectBorderDrawer(
    @JvmField val fill: Boolean,
    @JvmField val brush: ColorFilter?,
    @JvmField val radius: Long,
    @JvmField val inset: Float,
    @JvmField val width: Float,
    @JvmField val topLeft: Long,
    @JvmField val size: Long,
    @JvmField val stroke: Stroke,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = Unit
}

class RectBorderDrawer(
    @JvmField val brush: ColorFilter?,
    @JvmField val topLeft: Long,
    @JvmField val size: Long,
    @JvmField val style: DrawStyle,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = Unit
}

class IndexedAction(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = Unit
}
