/*
 * Reads pixels from the current GL framebuffer with glReadPixels, either into a Pixmap or into a
 * plain byte array. The Pixmap path copies the pixels into a larger Pixmap and wraps that as a
 * Texture2-backed Tile. Both paths first set pack alignment to 1, so rows are tightly packed at
 * four bytes per pixel. Coordinates use GL's bottom-left origin, which is why the Tile uses a
 * negative height and the byte path can flip rows.
 */
package com.pelmebex.bidding;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ScreenCapture{

	/**
	 * 捕获屏幕倒置基于左下角数组(0,0)平台
	 */
	public static Tile captureRegion(int x, int y, int w, int h) {
		int POT_w = com.badlogic.gdx.math.Wwwwwwwwwwwwwwww.Wwwwwwwwwwww(w);
		int POT_h = com.badlogic.gdx.math.Wwwwwwwwwwwwwwww.Wwwwwwwwwwww(h);
		Pixmap px = readPixmap(x, y, w, h);
		Pixmap isolated = new Pixmap(POT_w, POT_h, Pixmap.Format.RGBA8888);
		isolated.drawPixmap(px, 0, 0);
		
		Texture2 texture = new Texture2(isolated);
		// Starting at y=h with height -h reads the region bottom to top, and the Tile covers only
		// the w by h area of the larger texture.
		Tile screen = new Tile(texture, 0, h, w, -h);//倒置
		
		isolated.dispose();
		px.dispose();
		return screen;
	}
	
	public static Tile captureScreen(){
		return captureRegion(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}
	
	public static Pixmap readPixmap(int x, int y, int width, int height) {

		Gdx.gl.glPixelStorei(3333, 1); // GL_PACK_ALIGNMENT
		Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
		ByteBuffer pixels = pixmap.getPixels();
		Gdx.gl.glReadPixels(x, y, width, height, 6408, 5121, pixels); // GL_RGBA, GL_UNSIGNED_BYTE
		return pixmap;
	}
	
	public static byte[] captureScreenBytes(boolean flip) {
		return captureRegionBytes(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), flip);
	}
	
	public static byte[] captureRegionBytes(int x, int y, int w, int h, boolean flip) {
		Gdx.gl.glPixelStorei(3333, 1); // GL_PACK_ALIGNMENT
		
		int format = 6408; // GL_RGBA
		int type = 5121; // GL_UNSIGNED_BYTE
		int bytesPerPixel = 4;
		
		ByteBuffer pixels = BufferUtils.Wwwwwww(w * h * bytesPerPixel);
        Gdx.gl.glReadPixels(x, y, w, h, format, type, pixels);
        
        // Optionally flips the region vertically
        byte [] lines = new byte[w * h * 4];
        int numBytes = w * bytesPerPixel;
        if (flip) {
            for (int i = 0; i < h; ++i) {
                ((Buffer) pixels).position( (h - i - 1) * numBytes);
                pixels.get(lines, i * numBytes, numBytes);
            }
        } else {
            ((Buffer) pixels).clear();
            pixels.get(lines);
        }
        
        return lines;
	}
	
	
}
