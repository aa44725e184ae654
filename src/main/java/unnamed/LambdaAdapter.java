/*
 * Packs many small one-argument callbacks into a single Function1. The constructor stores a case
 * number and a captured target, and invoke switches on that number, casts the target and the
 * argument to the types that case expects, and runs its body. The cases cover self-safe collection
 * and map formatting, Compose semantics, content and border drawing, JSON parsing of tariff plans
 * and ticket messages, HTTP calls through ApiClient, credential controller error reporting,
 * edit-command logging, text drag handling, mutex release and Recomposer shutdown. Both fields are
 * final, so one instance always behaves as the same callback. Any throwable from a case, checked
 * ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.compose.ui.unit.Density;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.function.Predicate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.sync.Mutex;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LambdaAdapter implements Function1 {
    /**
     * Chooses the branch in invoke: values 0 through 28 each have their own case, and any other
     * value falls to the Recomposer shutdown branch.
     */
    public final int kind;
    /**
     * Receiver captured for the chosen case; its runtime type must match the cast in that case, or
     * invoke throws ClassCastException before doing any work.
     */
    public final Object target;

    public LambdaAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case runs inside this try, so checked exceptions such as org.json's JSONException
        // can escape a method that declares none.
        try {
            // Defaults that only some cases change: scrollResult stays 0 when case 23 refuses a
            // drag, accepted makes case 24 return true when no predicate is set, and selection
            // stays null unless case 23 finds a new bound.
            float scrollResult = 0.0F;
            boolean accepted = true;
            Selection selection = null;
            switch (this.kind) {
                case 0:
                    // Formats one element for a collection's toString, printing a placeholder
                    // instead of the element when it is the collection itself, which prevents
                    // endless recursion on a collection that contains itself.
                    return obj == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(obj);
                case 1:
                    {
                        // Formats one map entry as key=value, using the same self-reference
                        // placeholder for a key or a value that is the map itself; for example an
                        // entry a mapped to the map prints a=(this Map).
                        AbstractMap map = (AbstractMap) this.target;
                        Map.Entry entry = (Map.Entry) obj;
                        Object key = entry.getKey();
                        String keyText = key == map ? "(this Map)" : String.valueOf(key);
                        StringBuilder builder = new StringBuilder(keyText).append('=');
                        Object value = entry.getValue();
                        return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                    }
                case 2:
                    {
                        ContentHost host = (ContentHost) this.target;
                        Composer composer = (Composer) obj;
                        // Runs the host's composable content with the composer and with the value
                        // that DrawStyle.currentValueOf reads for the local Android context on the
                        // host, then returns Unit.
                        host.content.invoke(composer, DrawStyle.currentValueOf(host, AndroidCompositionLocals_androidKt.getLocalContext()));
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        HandlePositionProvider provider = (HandlePositionProvider) this.target;
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        SemanticsKey key = SelectionHandles.handleInfo;
                        HandleType handleType = HandleType.Cursor;
                        long position = provider.getPosition();
                        Anchor anchor = Anchor.Middle;
                        // Publishes cursor handle information into the semantics under the
                        // handleInfo key: handle type Cursor, the provider's current position, a
                        // middle anchor and a true flag.
                        receiver.set(key, new SelectionHandleInfo(handleType, position, anchor, true));
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        JSONObject plans = (JSONObject) this.target;
                        String plan = (String) obj;
                        // getJSONObject throws if the plan key is missing or does not hold an
                        // object; after that, the opt calls supply defaults, so
                        // {"basic":{"price_month":300}} yields limit 1, price 300 and label basic,
                        // and a plan without price_month gets 0.
                        JSONObject option = plans.getJSONObject(plan);
                        String label = option.optString("label", plan);
                        int limitIp = option.optInt("limit_ip", 1);
                        int priceMonth = option.optInt("price_month");
                        return new TariffOption(limitIp, priceMonth, plan, label);
                    }
                case 5:
                    {
                        PaymentInfo holder = (PaymentInfo) this.target;
                        String token = (String) obj;
                        int orderId = holder.order.id;
                        // Marks the order as paid by POSTing an empty JSON object with the session
                        // token; the response is discarded, and anything sendRequest throws
                        // propagates to the caller.
                        ApiClient.sendRequest("POST", "/api/session/orders/" + orderId + "/mark-paid", token, new JSONObject());
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        // The target is the boxed ticket id, and the argument is the session
                        // token.
                        int ticketId = (Integer) this.target;
                        String token = (String) obj;
                        // Fetches the ticket with the token and turns its messages array into
                        // TicketMessage objects in array order.
                        String response = ApiClient.sendRequest("GET", "/api/session/tickets/" + ticketId,
                                token, null);
                        JSONArray items = new JSONObject(response).optJSONArray("messages");
                        // optJSONArray gives null for a missing field or a field that is not an
                        // array; both cases yield an empty list instead of failing.
                        if (items == null) {
                            items = new JSONArray();
                        }
                        IntRange range = RangesKt.until(0, items.length());
                        // An IntRange is not a Collection, so the initial capacity is the fallback
                        // 10; the list still grows to hold every message.
                        ArrayList messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                        Iterator it = range.iterator();
                        while (it.hasNext()) {
                            JSONObject item = items.getJSONObject(((IntIterator) it).nextInt());
                            // The outgoing flag is true only when direction is exactly out; a
                            // missing field or any other value gives false.
                            boolean outgoing = Intrinsics.areEqual(item.optString("direction"), "out");
                            String text = item.optString("message");
                            String createdAt = item.optString("created_at");
                            // isNull is checked separately because optString turns a JSON null
                            // into the text null, which is not blank; either case stores null as
                            // the timestamp.
                            if (item.isNull("created_at") || StringsKt.isBlank(createdAt)) {
                                createdAt = null;
                            }
                            messages.add(new TicketMessage(outgoing, text, createdAt));
                        }
                        return messages;
                    }
                case 7:
                    {
                        Painter painter = (Painter) this.target;
                        ModifierScope scope = (ModifierScope) obj;
                        // Builds an IndexedLambda with case number 4 bound to the painter.
                        return new IndexedLambda(4, painter);
                    }
                case 8:
                    {
                        BorderNode node = (BorderNode) this.target;
                        DrawScope drawScope = (DrawScope) obj;
                        float width = node.width;
                        DrawResult result;
                        // A border is drawn only when the density-scaled width is not negative and
                        // the smaller side of the drawn area is positive; otherwise the else
                        // branch at the end draws the content alone.
                        if (drawScope.getDensity() * width >= 0.0F && Size.minDimension(drawScope.placeable.getSize()) > 0.0F) {
                            float strokeWidth;
                            // A width of exactly zero still draws a one-pixel hairline; any other
                            // width is scaled by density and rounded up, so width 1.5 at density 2
                            // gives a 3-pixel stroke.
                            if (Floats.equal(node.width, 0.0F)) {
                                strokeWidth = 1.0F;
                            } else {
                                float nodeWidth = node.width;
                                strokeWidth = (float) Math.ceil(drawScope.getDensity() * nodeWidth);
                            }
                            // Caps the stroke at half the smaller side, rounded up, so it cannot
                            // outgrow the shape; stroke 3 on a 4 by 10 area becomes min(3, ceil(4
                            // / 2)) = 2.
                            float fMin = Math.min(strokeWidth, (float) Math.ceil(Size.minDimension(drawScope.placeable.getSize()) / 2.0F));
                            // Half the stroke is the inset at which a stroke centered on its line
                            // stays inside the bounds.
                            float halfStroke = fMin / 2.0F;
                            // Packs two floats into one long, the x bits in the high 32 and the y
                            // bits in the low 32; the size values below are unpacked in the same
                            // layout.
                            long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                                    | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                            // The inset size loses the full stroke on each axis: the 4 by 10
                            // example with stroke 2 gives 2 by 8, drawn from offset (1, 1).
                            float insetWidth = Float.intBitsToFloat((int) (drawScope.placeable.getSize() >> 32)) - fMin;
                            float insetHeight = Float.intBitsToFloat((int) (drawScope.placeable.getSize() & 0xffffffffL)) - fMin;
                            long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                    | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                            float doubleStroke = fMin * 2.0F;
                            boolean fillArea;
                            // When two strokes are wider than the smaller side, the border would
                            // overlap itself, so the whole area is filled instead; with stroke 2
                            // on a 3-wide area, 4 > 3 selects fill, while on a 4-wide area 4 is
                            // not greater than 4 and it still strokes.
                            if (doubleStroke > Size.minDimension(drawScope.placeable.getSize())) {
                                fillArea = true;
                            } else {
                                fillArea = false;
                            }
                            // The outline is built for the full area size and the current layout
                            // direction, with the draw scope supplying density.
                            ShapeOutline outline = node.shape.createOutline(drawScope.placeable.getSize(),
                                    drawScope.placeable.getLayoutDirection(), drawScope);
                            // RasterResult carries an arbitrary path, VectorResult a rounded rect,
                            // and SvgResult is drawn as a plain rect. Any other outline throws
                            // NoWhenBranchMatchedException.
                            if (outline instanceof RasterResult) {
                                ColorFilter filter = node.filter;
                                RasterResult rasterResult = (RasterResult) outline;
                                ComposePath outlinePath = rasterResult.path;
                                // Fill mode draws the outline path directly through
                                // DnsSelectAction case 3, without the offscreen bitmap used below.
                                if (fillArea) {
                                    result = drawScope.onDrawWithContent(new DnsSelectAction(3, rasterResult, filter));
                                } else {
                                    int config;
                                    ColorTint tint;
                                    // With a filter, the tint takes the filter's color at full
                                    // alpha and the bitmap config is 1; without a filter there is
                                    // no tint and the config is 0.
                                    if (filter != null) {
                                        long color = Colors.withAlpha(1.0F, filter.color);
                                        tint = new ColorTint(5, color);
                                        config = 1;
                                    } else {
                                        tint = null;
                                        config = 0;
                                    }
                                    // The outline path's bounds give the bitmap's origin (left,
                                    // top) and, rounded up, its size.
                                    Rect bounds = outlinePath.getBounds();
                                    float top = bounds.top;
                                    float left = bounds.left;
                                    BorderCache cache = node.cache;
                                    // The cache lives on the node and persists across draws, so
                                    // the path, RectF, bitmap, canvas and draw scope are each
                                    // allocated at most once until a larger bitmap or a different
                                    // config is needed.
                                    if (cache == null) {
                                        cache = new BorderCache();
                                        node.cache = cache;
                                    }
                                    ComposePath borderPath = cache.borderPath;
                                    if (borderPath == null) {
                                        borderPath = Paths.create();
                                        cache.borderPath = borderPath;
                                    }
                                    // The reused path is reset first, so nothing from the previous
                                    // draw remains in it.
                                    borderPath.internalPath.reset();
                                    float rectLeft = bounds.left;
                                    float rectBottom = bounds.bottom;
                                    float rectRight = bounds.right;
                                    float rectTop = bounds.top;
                                    // A NaN on any edge of the outline bounds is reported through
                                    // Paths.throwIllegalArgument before the rectangle is filled
                                    // in.
                                    if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                        Paths.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
                                    }
                                    RectF rectF = borderPath.rect;
                                    if (rectF == null) {
                                        rectF = new RectF();
                                        borderPath.rect = rectF;
                                    }
                                    rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                                    Path androidPath = borderPath.internalPath;
                                    RectF pathRect = borderPath.rect;
                                    // Adds the bounds rectangle to the path and combines it with
                                    // the outline using path operation 0, storing the result back
                                    // in borderPath.
                                    androidPath.addRect(pathRect, Path.Direction.CCW);
                                    borderPath.op(borderPath, outlinePath, 0);
                                    ObjectRef imageRef = new ObjectRef();
                                    // The bitmap size is the bounds rounded up to whole pixels and
                                    // packed width-high, height-low; bounds of 10.2 by 5.5 give 11
                                    // by 6.
                                    int bitmapWidth = (int) (float) Math.ceil(bounds.right - left);
                                    long bitmapSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) bitmapWidth << 32;
                                    BorderCache borderCache = node.cache;
                                    ImageBitmapImpl image = borderCache.imageBitmap;
                                    CanvasImpl canvas = borderCache.canvas;
                                    ImageConfig currentConfig;
                                    // configMatches ends as 1 when the cached image's config value
                                    // is 0 or equals the wanted config, and as 0 when there is no
                                    // cached image or the two differ.
                                    if (image != null) {
                                        int value = image.getConfig();
                                        currentConfig = new ImageConfig(value);
                                    } else {
                                        currentConfig = null;
                                    }
                                    int configMatches;
                                    if (currentConfig == null || currentConfig.value != 0) {
                                        ImageConfig imageConfig;
                                        if (image != null) {
                                            int value = image.getConfig();
                                            imageConfig = new ImageConfig(value);
                                        } else {
                                            imageConfig = null;
                                        }
                                        if (imageConfig == null || config != imageConfig.value) {
                                            configMatches = 0;
                                        } else {
                                            configMatches = 1;
                                        }
                                    } else {
                                        configMatches = 1;
                                    }
                                    // Reuse the cached bitmap while it is large enough and has a matching config.
                                    reuse: {
                                        if (image != null && canvas != null) {
                                            float sizeWidth = Float.intBitsToFloat((int) (drawScope.placeable.getSize() >> 32));
                                            Bitmap bitmap = image.bitmap;
                                            // The reuse test compares the layout size, not the
                                            // rounded path bounds, with the cached bitmap's width
                                            // and height; a size that fits and a matching config
                                            // skip the reallocation below.
                                            if (!(sizeWidth > bitmap.getWidth())
                                                    && !(Float.intBitsToFloat((int) (drawScope.placeable.getSize() & 0xffffffffL))
                                                    > bitmap.getHeight()) && configMatches != 0) {
                                                break reuse;
                                            }
                                        }
                                        // Otherwise a new bitmap of the rounded bounds size is
                                        // created with the chosen config, wrapped in a new canvas
                                        // over its Android bitmap, and both replace the cached
                                        // ones.
                                        image = ImageBitmaps.create((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                                        borderCache.imageBitmap = image;
                                        Canvas emptyCanvas = CanvasDefaults.EMPTY_CANVAS;
                                        canvas = new CanvasImpl();
                                        Bitmap bitmap = GraphicsUtil.asAndroidBitmap(image);
                                        canvas.internalCanvas = new Canvas(bitmap);
                                        borderCache.canvas = canvas;
                                    }
                                    // The offscreen draw scope is cached as well, so repeated
                                    // draws do not allocate it.
                                    CanvasDrawScope canvasDrawScope = borderCache.drawScope;
                                    if (canvasDrawScope == null) {
                                        canvasDrawScope = new CanvasDrawScope();
                                        borderCache.drawScope = canvasDrawScope;
                                    }
                                    Frame frameE = canvasDrawScope.drawContext;
                                    Pen drawParams = canvasDrawScope.drawParams;
                                    long imageSize = GraphicsUtil.toSize(bitmapSize);
                                    Direction layoutDirection = drawScope.placeable.getLayoutDirection();
                                    Draw cS = canvasDrawScope;
                                    // Saves the cached scope's density, direction, canvas and
                                    // size, then points it at the bitmap canvas and size; the
                                    // saved values are put back after drawing, so the scope is
                                    // left as it was found.
                                    Density previousDensity = drawParams.density;
                                    Direction previousDirection = drawParams.layoutDirection;
                                    DrawCanvas previousCanvas = drawParams.canvas;
                                    long previousSize = drawParams.size;
                                    drawParams.density = drawScope;
                                    drawParams.layoutDirection = layoutDirection;
                                    drawParams.canvas = canvas;
                                    drawParams.size = imageSize;
                                    canvas.save();
                                    // Draws a black rectangle over the whole bitmap size before
                                    // the border is drawn.
                                    Draw.drawRectDefault(cS, Colors.BLACK, 0L, imageSize, 58);
                                    // Translates by minus the bounds' top-left corner, so the
                                    // path's bounds land at the bitmap origin; the outer finally
                                    // block undoes this translation even if drawing throws.
                                    float translateX = -left;
                                    float translateY = -top;
                                    ((Matrix) frameE.transform).translate(translateX, translateY);
                                    try {
                                        // Strokes the outline with twice the capped stroke width;
                                        // the stroke is centered on the path, so half of it falls
                                        // on each side.
                                        Draw.drawPathDefault(cS, rasterResult.path, filter, 0.0F, new Stroke(doubleStroke, 0.0F, 0, 0, 30), 52);
                                        // Scale factors that enlarge the drawing by one pixel per
                                        // axis around the center; a 10-wide bitmap scales by 11 /
                                        // 10 = 1.1.
                                        float scaleX = (Float.intBitsToFloat((int) (cS.getSize() >> 32)) + 1.0F)
                                                / Float.intBitsToFloat((int) (cS.getSize() >> 32));
                                        float scaleY = (Float.intBitsToFloat((int) (cS.getSize() & 0xffffffffL)) + 1.0F)
                                                / Float.intBitsToFloat((int) (cS.getSize() & 0xffffffffL));
                                        long center = cS.getCenter();
                                        long jL = frameE.getSize();
                                        // The scaled fill of borderPath runs between its own save
                                        // and restore, and the frame size is reset afterwards, so
                                        // the scale does not leak into later drawing.
                                        frameE.getCanvas().save();
                                        try {
                                            ((Matrix) frameE.transform).scale(scaleX, scaleY, center);
                                            Draw.drawPathDefault(cS, borderPath, filter, 0.0F, null, 28);
                                        } finally {
                                            frameE.getCanvas().restore();
                                            frameE.setSize(jL);
                                        }
                                    } finally {
                                        ((Matrix) frameE.transform).translate(-translateX, -translateY);
                                    }
                                    canvas.restore();
                                    drawParams.density = previousDensity;
                                    drawParams.layoutDirection = previousDirection;
                                    drawParams.canvas = previousCanvas;
                                    drawParams.size = previousSize;
                                    // The finished bitmap is prepared for drawing and handed
                                    // through an ObjectRef to CachedBorderDrawer with the bounds,
                                    // the bitmap size and the tint.
                                    image.bitmap.prepareToDraw();
                                    imageRef.element = image;
                                    result = drawScope.onDrawWithContent(new CachedBorderDrawer(bounds, imageRef, bitmapSize, tint));
                                }
                            } else if (outline instanceof VectorResult) {
                                ColorFilter filter = node.filter;
                                RoundRect rect = ((VectorResult) outline).roundRect;
                                // When RoundRects.isSimple accepts the rect, RoundRectBorderDrawer
                                // draws it from the top-left radius alone, using the fill flag,
                                // the stroke, the inset offset and the inset size computed above.
                                if (RoundRects.isSimple(rect)) {
                                    long packedSize = rect.topLeftRadius;
                                    Stroke stroke = new Stroke(fMin, 0.0F, 0, 0, 30);
                                    result = drawScope.onDrawWithContent(new RoundRectBorderDrawer(fillArea, filter, packedSize, halfStroke, fMin, topLeft, borderSize, stroke));
                                } else {
                                    BorderCache cache = node.cache;
                                    if (cache == null) {
                                        cache = new BorderCache();
                                        node.cache = cache;
                                    }
                                    ComposePath borderPath = cache.borderPath;
                                    if (borderPath == null) {
                                        borderPath = Paths.create();
                                        cache.borderPath = borderPath;
                                    }
                                    borderPath.internalPath.reset();
                                    // Otherwise the outer round rect goes into the cached path;
                                    // when not filling, an inner round rect inset by the stroke,
                                    // with each corner radius shrunk by it, is combined into that
                                    // path with operation 0.
                                    ComposePath.addRoundRect(borderPath, rect);
                                    if (!fillArea) {
                                        ComposePath innerPath = Paths.create();
                                        // The inner bounds are relative to the rect's own origin,
                                        // from (fMin, fMin) to the width and height minus fMin; a
                                        // 100 by 50 rect with stroke 4 gives 4, 4 to 96, 46.
                                        float innerRight = rect.right - rect.left - fMin;
                                        float innerBottom = rect.bottom - rect.top - fMin;
                                        long jA2 = CornerRadii.shrink(fMin, rect.topLeftRadius);
                                        long jA3 = CornerRadii.shrink(fMin, rect.topRightRadius);
                                        long jA4 = CornerRadii.shrink(fMin, rect.bottomLeftRadius);
                                        long jA5 = CornerRadii.shrink(fMin, rect.bottomRightRadius);
                                        ComposePath.addRoundRect(innerPath, new RoundRect(fMin, fMin, innerRight, innerBottom, jA2, jA3, jA5, jA4));
                                        borderPath.op(borderPath, innerPath, 0);
                                    }
                                    result = drawScope.onDrawWithContent(new DnsSelectAction(2, borderPath, filter));
                                }
                            } else if (outline instanceof SvgResult) {
                                ColorFilter filter2 = node.filter;
                                // A plain rectangle in fill mode covers the whole area from the
                                // origin with a fill style; otherwise a stroke of the capped width
                                // is drawn at the half-stroke offset over the inset size.
                                long startOffset = fillArea ? 0L : topLeft;
                                long drawSize = fillArea ? drawScope.placeable.getSize() : borderSize;
                                DrawStyle style = fillArea ? DrawStyles.FILL : new Stroke(fMin, 0.0F, 0, 0, 30);
                                result = drawScope.onDrawWithContent(new RectBorderDrawer(filter2, startOffset, drawSize, style));
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            // A negative width or an empty area draws the content with
                            // IndexedAction case 5 and no border.
                            result = drawScope.onDrawWithContent(new IndexedAction(5));
                        }
                        return result;
                    }
                case 9:
                    {
                        Flag flag = (Flag) this.target;
                        Node it5 = (Node) obj;
                        boolean marked;
                        // The shared flag becomes true at the first active node and then stays
                        // true; each call returns its negation, so the result is true only until
                        // an active node has been seen, including the current one.
                        if (!flag.value) {
                            if (!((SemanticsModifierCore) it5).active) {
                                marked = false;
                            } else {
                                marked = true;
                            }
                        } else {
                            marked = true;
                        }
                        flag.value = marked;
                        return !marked;
                    }
                case 10:
                    // Cases 10 through 16 forward the exception to the static reportError of the
                    // matching controller type and return its result; cases 13 and 16 take a
                    // GetCredentialException, and the rest take a CreateCredentialException.
                    return CreateDigitalCredentialController.reportError((CreateDigitalCredentialController) this.target,
                            (CreateCredentialException) obj);
                case 11:
                    return CreatePasswordCredentialController.reportError((CreatePasswordCredentialController) this.target,
                            (CreateCredentialException) obj);
                case 12:
                    return CreatePublicKeyCredentialController.reportError((CreatePublicKeyCredentialController) this.target,
                            (CreateCredentialException) obj);
                case 13:
                    return CredentialProviderBeginSignInController.reportError((CredentialProviderBeginSignInController) this.target,
                            (GetCredentialException) obj);
                case 14:
                    return CredentialProviderCreatePasswordController.reportError((CredentialProviderCreatePasswordController) this.target,
                            (CreateCredentialException) obj);
                case 15:
                    return CredentialProviderCreatePublicKeyCredentialController.reportError((CredentialProviderCreatePublicKeyCredentialController) this.target,
                            (CreateCredentialException) obj);
                case 16:
                    return CredentialProviderGetSignInIntentController.reportError((CredentialProviderGetSignInIntentController) this.target,
                            (GetCredentialException) obj);
                case 17:
                    {
                        Callback callback = (Callback) this.target;
                        TextInputState editable = (TextInputState) obj;
                        // Runs the stored callback and returns Unit; the text state argument is
                        // only cast.
                        callback.invoke();
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        EditCommand current = (EditCommand) this.target;
                        EditCommand command = (EditCommand) obj;
                        // Builds one line of an edit-command listing: the command that is the same
                        // object as the target gets the marker " > ", every other command gets
                        // three spaces, so the descriptions stay aligned.
                        String prefix = current == command ? " > " : "   ";
                        String description;
                        StringBuilder builder;
                        int newCursorPosition;
                        // Commit and composing-text commands are described by their text length
                        // and new cursor position rather than by the text itself.
                        if (command instanceof CommitTextCommand) {
                            builder = new StringBuilder("CommitTextCommand(text.length=");
                            CommitTextCommand commit = (CommitTextCommand) command;
                            builder.append(commit.getText().length());
                            builder.append(", newCursorPosition=");
                            newCursorPosition = commit.getNewCursorPosition();
                            description = StringUtil.appendAndClose(builder, newCursorPosition, ')');
                        } else if (!(command instanceof SetComposingTextCommand)) {
                            if (command instanceof SetComposingRegionCommand) {
                                // The other known command types use their own toString, while
                                // FinishComposingTextCommand and DeleteAllCommand get fixed text.
                                description = ((SetComposingRegionCommand) command).toString();
                            } else if (command instanceof DeleteSurroundingTextCommand) {
                                description = ((DeleteSurroundingTextCommand) command).toString();
                            } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                                description = ((DeleteSurroundingTextInCodePointsCommand) command).toString();
                            } else if (command instanceof SetSelectionCommand) {
                                description = ((SetSelectionCommand) command).toString();
                            } else if (command instanceof FinishComposingTextCommand) {
                                description = "FinishComposingTextCommand()";
                            } else if (command instanceof DeleteAllCommand) {
                                description = "DeleteAllCommand()";
                            } else {
                                // Any other EditCommand is named by its Kotlin simple name, or by
                                // a placeholder when the class has none, as with an anonymous
                                // class.
                                String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                                description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                            }
                        } else {
                            builder = new StringBuilder("SetComposingTextCommand(text.length=");
                            SetComposingTextCommand composing = (SetComposingTextCommand) command;
                            builder.append(composing.getText().length());
                            builder.append(", newCursorPosition=");
                            newCursorPosition = composing.getNewCursorPosition();
                            description = StringUtil.appendAndClose(builder, newCursorPosition, ')');
                        }
                        return prefix.concat(description);
                    }
                case 19:
                    {
                        ArrayStorage arrayStorage = (ArrayStorage) this.target;
                        Unused noName_0 = (Unused) obj;
                        Object[] content = arrayStorage.content;
                        int size = arrayStorage.size;
                        // Refreshes the first size entries in index order; entries at or after
                        // size are not touched, and each must be a Refreshable or the cast throws.
                        for (int i = 0; i < size; i++) {
                            ((Refreshable) content[i]).refresh();
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        FontResolver resolver = (FontResolver) this.target;
                        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
                        FontWeight fontWeight = typefaceRequest.fontWeight;
                        int fontStyle = typefaceRequest.fontStyle;
                        int fontSynthesis = typefaceRequest.fontSynthesis;
                        Object cacheKey = typefaceRequest.cacheKey;
                        // Resolves a copy of the request that keeps its weight, style, synthesis
                        // and cache key but has null as its first field, and returns the value of
                        // the result.
                        return resolver.resolve(new TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).value;
                    }
                case 21:
                    {
                        Scroll receiver2 = (Scroll) this.target;
                        ModifierScope scope = (ModifierScope) obj;
                        // Builds an IndexedLambda with case number 6 bound to the scroll receiver.
                        return new IndexedLambda(6, receiver2);
                    }
                case 22:
                    {
                        Drag receiver4 = (Drag) this.target;
                        ModifierScope scope = (ModifierScope) obj;
                        // Builds an IndexedLambda with case number 8 bound to the drag receiver.
                        return new IndexedLambda(8, receiver4);
                    }
                case 23:
                    {
                        DragState dragState = (DragState) this.target;
                        // The delta is negated on entry and the result negated again on return, so
                        // the drag state works in the opposite sign to the caller.
                        float fFloatValue = -(Float) obj;
                        // A negative delta needs canMoveBackward and a positive one needs
                        // canMoveForward; a refused delta returns zero, and a zero delta always
                        // passes.
                        if ((!(fFloatValue < 0.0F) || dragState.canMoveBackward()) && (!(fFloatValue > 0.0F) || dragState.canMoveForward())) {
                            // A pending scroll above half a unit on entry is only logged; it is
                            // not cleared here.
                            if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                                Logger.warn("entered drag with non-zero pending scroll");
                            }
                            dragState.dragging = true;
                            // Deltas build up in pendingScroll, and once it exceeds half a unit it
                            // is rounded to whole steps; 0.3 followed by 0.4 gives 0.7, which
                            // rounds to 1 step.
                            if (Math.abs(dragState.pendingScroll += fFloatValue) > 0.5F) {
                                float f7 = dragState.pendingScroll;
                                int steps = Math.round(f7);
                                // The new bound is taken only if the selection can be adjusted;
                                // when an anchor exists, it must also adjust by the same steps,
                                // and only then are both the anchor and the new bound kept.
                                Selection selectionBound = ((Selection) dragState.selectionState.getValue()).adjust(steps, !dragState.isStart);
                                if (selectionBound != null) {
                                    Selection selection2 = dragState.anchor;
                                    if (selection2 != null) {
                                        Selection selectionBound2 = selection2.adjust(steps, true);
                                        if (selectionBound2 != null) {
                                            dragState.anchor = selectionBound2;
                                            selection = selectionBound;
                                        }
                                    } else {
                                        selection = selectionBound;
                                    }
                                } else {
                                    selection = selectionBound;
                                }
                                // With a new bound, the selection is updated, the changed signal
                                // fires, and applyScroll gets the difference between the value
                                // read before and pendingScroll now; with none, any pending task
                                // is cancelled and the current selection is passed instead.
                                if (selection != null) {
                                    dragState.updateSelection(selection, dragState.isStart, true);
                                    dragState.changed.setValue(Unit.INSTANCE);
                                    dragState.applyScroll(f7 - dragState.pendingScroll, selection);
                                } else {
                                    PendingTask pendingTask = dragState.pendingTask;
                                    if (pendingTask != null) {
                                        pendingTask.cancel();
                                    }
                                    dragState.applyScroll(f7 - dragState.pendingScroll, dragState.currentSelection());
                                }
                            }
                            // If more than half a unit is still pending, that remainder is
                            // subtracted from the reported consumption and pendingScroll is
                            // cleared; a delta of 2 with 0.8 left pending reports 1.2 before the
                            // sign is flipped back.
                            if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                                fFloatValue -= dragState.pendingScroll;
                                dragState.pendingScroll = 0.0F;
                            }
                            scrollResult = fFloatValue;
                        }
                        return -scrollResult;
                    }
                case 24:
                    {
                        Predicate predicate = (Predicate) this.target;
                        // With no predicate, every value is accepted; otherwise the predicate's
                        // test decides.
                        return predicate != null ? predicate.test(obj) : accepted;
                    }
                case 25:
                    // Looks up the integer argument in the stored IndexLookup.
                    return ((IndexLookup) this.target).get((Integer) obj);
                case 26:
                    {
                        Mutex mutex = (Mutex) this.target;
                        Throwable th4 = (Throwable) obj;
                        // Unlocks the mutex with no owner token whatever the completion cause,
                        // including a null cause on normal completion.
                        mutex.unlock((Object) null);
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        ObjectRef collected = (ObjectRef) this.target;
                        Node node = (Node) obj;
                        // Adds each visited node's semantics node to the list held in the
                        // ObjectRef, creating the list on the first call, and tells the traversal
                        // to skip that node's children but keep going.
                        SemanticsModifierNode mergedSemantics = ((LayoutNodeImpl) node).semanticsNode;
                        List list = (List) collected.element;
                        if (list != null) {
                            list.add(mergedSemantics);
                        } else {
                            list = CollectionsKt.mutableListOf(new SemanticsModifierNode[]{mergedSemantics});
                        }
                        collected.element = list;
                        return TraversalResult.SkipSubtreeAndContinueTraversal;
                    }
                // Passes the argument to the hook's dispatch and returns Unit.
                case 28:
                    ((Hook) this.target).dispatch(obj);
                    return Unit.INSTANCE;
                default:
                    {
                        Recomposer recomposer = (Recomposer) this.target;
                        Throwable th5 = (Throwable) obj;
                        // Runs when the Recomposer's effect job completes: the job's cause, which
                        // may be null, is attached to a new CancellationException used for the
                        // shutdown.
                        CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                        cancellationException.initCause(th5);
                        // Under the state lock, if there is a runner job, the state moves to
                        // ShuttingDown, the job is cancelled, pending work is dropped, and
                        // DnsSelectAction case 12 is registered to run when the job completes;
                        // without a runner job, the exception is kept as the close cause and the
                        // state goes straight to ShutDown.
                        synchronized (recomposer.stateLock) {
                            ChildJob childJob = recomposer.runnerJob;
                            if (childJob != null) {
                                recomposer.state.updateState(null, RecomposerState.ShuttingDown);
                                childJob.cancel(cancellationException);
                                recomposer.pendingWork = null;
                                childJob.invokeOnCompletion(new DnsSelectAction(12, recomposer, th5));
                            } else {
                                recomposer.closeCause = cancellationException;
                                recomposer.state.updateState(null, RecomposerState.ShutDown);
                            }
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only satisfies Java's
            // rule that the catch block must end the method.
            throw sneakyThrow(thrown);
        }
    }

    public LambdaAdapter(int i, Object obj, Object extra) {
        this.kind = i;
        this.target = obj;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is, keeping its type and stack trace.
        throw (T) thrown;
    }
}
