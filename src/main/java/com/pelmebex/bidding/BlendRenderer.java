/*
 * Assigns each render item to an opaque or translucent layer by its material. For the translucent
 * layer, beginLayer sorts the slice farthest-first and then enables blending and disables depth
 * writes. endLayer restores that state, so each beginLayer call needs a matching endLayer call for
 * the same order.
 */
package com.pelmebex.bidding;

import java.util.Comparator;

public class BlendRenderer implements Controller3
{
  public DepthComparator depthComparator = new DepthComparator();

  public static final int OPAQUE = 0;
  public static final int TRANSLUCENT = 1;

  @Override
  public int getSortPriority(RenderItem widget)
  {
    // Only these two values are returned, and they are the same constants that beginLayer and
    // endLayer compare their order against.
    return widget.getMaterial().isOpaque() ? OPAQUE : TRANSLUCENT;
  }

  @Override
  public RenderBatch getRenderable(int priority)
  {
    return null;
  }

  @Override
  public void beginLayer(int order, WidgetArray<RenderItem> slice)
  {
    // Sort widgets in this layer as necessary
    if (order == TRANSLUCENT)
    {
      // Only translucent slices are reordered, and this happens before blending is switched on.
      // Opaque slices keep whatever order they arrive in.
      ArraySorts.getInstance().sortSlice(slice, depthComparator);
      sm3.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.glEnable(3042); // GL_BLEND
      sm3.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.glDepthMask(false);
    }
  }

  @Override
  public void endLayer(int order)
  {
    if (order == TRANSLUCENT)
    {
      // Reverses beginLayer's changes in the opposite order. Calls for any other order leave the
      // state unchanged.
      sm3.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.glDepthMask(true);
      sm3.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.glDisable(3042); // GL_BLEND
    }
  }

  @Override
  public void enableTextures()
  {
    sm3.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.glEnable(3553); // GL_TEXTURE_2D
  }

  @Override
  public void disableTextures()
  {
    sm3.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.glDisable(3553); // Turn off texture use
  }

  public class DepthComparator implements Comparator<RenderItem>
  {
    @Override
    public int compare(RenderItem o1, RenderItem o2)
    {
      // Ties return 0 so they are not forced apart. For distances 5 and 2, the difference 2 - 5 is
      // negative, so the result is -1 and the item at 5 comes first.
      if (o1.getDistance() == o2.getDistance())
      {
        return 0;
      }
      // Only the sign of the difference is used, so larger distances sort first.
      return (o2.getDistance() - o1.getDistance()) < 0f ? -1 : 1;
    }
  }
}
