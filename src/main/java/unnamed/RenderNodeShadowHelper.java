/*
 * Static pass-throughs to RenderNode's ambient and spot shadow color getters and setters, each
 * forwarding its argument or result unchanged. RenderNode exists only from API 29, so callers must
 * check the API level first.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeShadowHelper {
  public static void setAmbientShadowColor(RenderNode renderNode, int color) {
    renderNode.setAmbientShadowColor(color);
  }

  public static void setSpotShadowColor(RenderNode renderNode, int color) {
    renderNode.setSpotShadowColor(color);
  }

  public static int getAmbientShadowColor(RenderNode renderNode) {
    return renderNode.getAmbientShadowColor();
  }

  public static int getSpotShadowColor(RenderNode renderNode) {
    return renderNode.getSpotShadowColor();
  }
}
