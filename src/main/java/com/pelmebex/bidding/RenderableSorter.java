package com.pelmebex.bidding;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import java.util.Comparator;

/**
 * Sorts renderables so that those without the depth flag come first, ordered by their depth,
 * followed by the flagged ones in reverse depth order.
 */
public class RenderableSorter implements RenderSorter, Comparator<PoseTarget> {
	/**
	 * Set on every sortRenderables call, before sorting, because compare reads the camera from it.
	 */
	public BidConfig sceneContext;
	/**
	 * Scratch vectors shared by every compare call, so one instance should run one sort at a time.
	 */
	public final Vector3 tempVector1 = new Vector3();
	public final Vector3 tempVector2 = new Vector3();

	/**
	 * Computes the position of vec under the transformation mat and stores it in out.
	 * @param mat the transformation matrix
	 * @param vec the source vector to transform
	 * @param out the vector receiving the result
	 * @return out
	 */
	public final Vector3 transformVector (Matrix4 mat, Vector3 vec, Vector3 out) {
		if (vec.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
			mat.Wwwwwwwwwwwwwww(out);
		} else if (!mat.Wwwwwwwwwwwww()) {
			mat.Wwwwwwwwwwwwwww(out).Wwwwwwwwwwwwwwwwwwwwww(vec);
		} else
			out.Kkkkkkkkkkkkkkkkkkk(vec).Ill(mat);
		return out;
	}

	@Override
	public int compare (final PoseTarget o1, final PoseTarget o2) {
		final boolean b1 = o1.attributes.hasAttribute(DepthFlagAttribute.TYPE_ID) && ((DepthFlagAttribute)o1.attributes.get(DepthFlagAttribute.TYPE_ID)).enabled;
		final boolean b2 = o2.attributes.hasAttribute(DepthFlagAttribute.TYPE_ID) && ((DepthFlagAttribute)o2.attributes.get(DepthFlagAttribute.TYPE_ID)).enabled;
		// Unflagged renderables always sort before flagged ones, whatever their depth.
		if (b1 != b2) return b1 ? 1 : -1;
		transformVector(o1.transform, o1.bounds.center, tempVector1);
		transformVector(o2.transform, o2.bounds.center, tempVector2);
		// Depths are scaled by 1000 and truncated, so values closer than about 0.001 compare
		// equal; 1.2341 and 1.2348 both become 1234.
		final float diff = (int)(1000f * sceneContext.camera.getDepth(tempVector1)) - (int)(1000f * sceneContext.camera.getDepth(tempVector2));
		final int result = diff < 0 ? -1 : (diff > 0 ? 1 : 0);
		// Flagged renderables use the reverse of the depth order.
		return b1 ? -result : result;
	}

	@Override
	public void sortRenderables (final BidConfig context, final WidgetArray<PoseTarget> renderables) {
		this.sceneContext = context;
		renderables.sort(this);
	}
}
