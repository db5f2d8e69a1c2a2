/*
 * Fills a rectangle with copies of one region, tinted by this drawable's color. It draws a grid of
 * whole tiles first, then a column of tiles cut to the leftover width and a row cut to the
 * leftover height. Texture coordinates shrink in proportion to each cut.
 */
package com.pelmebex.bidding;

/** A drawable that draws its region repeatedly to fill the given area. */
public class TiledDrawable extends BaseDrawable {
	public final Color2 tint = new Color2(1, 1, 1, 1);

	public TiledDrawable () {
	}

	public TiledDrawable (Tile region) {
		super(region);
	}

	public TiledDrawable (BaseDrawable drawable) {
		super(drawable);
	}

	@Override
	public TiledDrawable withTint (Color2 tint) {
		// The copy keeps all four padding values, and its tint is replaced by the given color
		// rather than multiplied with it.
		TiledDrawable copy = new TiledDrawable(this);
		copy.tint.set(tint);
		copy.setLeftWidth(getLeftWidth());
		copy.setRightWidth(getRightWidth());
		copy.setTopHeight(getTopHeight());
		copy.setBottomHeight(getBottomHeight());
		return copy;
	}

	public Color2 getTint () {
		return tint;
	}

	@Override
	public void draw (Canvas2 batch, float x, float y, float width, float height) {
		float currentPackedColor = batch.getPackedColor();
		batch.setColor(batch.getColor().mul(tint));

		Tile region = getRegion();
		float regionWidth = region.getRegionWidth();
		float regionHeight = region.getRegionHeight();

		// For example, a width of 100 and a region width of 30 gives 3 full columns and a
		// remainingX of 10.
		int fullX = (int)(width / regionWidth);
		int fullY = (int)(height / regionHeight);

		float remainingX = width - fullX * regionWidth;
		float remainingY = height - fullY * regionHeight;

		float tileX = x;
		float tileY = y;

		for (int i = 0; i < fullX; i++) {
			tileY = y;
			for (int j = 0; j < fullY; j++) {
				batch.drawRegion(region, tileX, tileY, regionWidth, regionHeight);
				tileY += regionHeight;
			}
			tileX += regionWidth;
		}

		Patch texture = region.getTexture();
		float u = region.getU();
		float v = region.getV();

		// Column of partial tiles after the last full column
		if (remainingX > 0) {
			// u2 grows by the leftover width as a fraction of the texture, so 10 pixels on a
			// 256-wide texture span 10/256.
			float u2 = u + remainingX / texture.getWidth();
			float v2 = region.getV2();
			for (int j = 0; j < fullY; j++) {
				batch.drawTexture(texture, tileX, y, remainingX, regionHeight, u, v2, u2, v);
				// y advances in place, so after the loop it marks where the corner piece and the
				// partial row begin.
				y += regionHeight;
			}
			if (remainingY > 0) {
				float vTop = v2 - remainingY / texture.getHeight();
				batch.drawTexture(texture, tileX, y, remainingX, remainingY, u, v2, u2, vTop);
			}
		} else {
			// With no partial column, y jumps past the full rows here so the partial row starts
			// after them.
			y = tileY;
		}
		// Row of partial tiles after the last full row
		if (remainingY > 0) {
			float u2 = region.getU2();
			float v2 = region.getV2();
			float vTop = v2 - remainingY / texture.getHeight();
			for (int i = 0; i < fullX; i++) {
				batch.drawTexture(texture, x, y, regionWidth, remainingY, u, v2, u2, vTop);
				x += regionWidth;
			}
		}
		// Restores the color saved before tinting, so the tint does not leak into later draws on
		// the same batch.
		batch.setPackedColor(currentPackedColor);
	}

	@Override
	public void drawPatch (Canvas2 canvas, float x, float y, float width, float height, float u, float v, float u2,
						   float v2, float alpha) {
		throw new UnsupportedOperationException();
	}
}
