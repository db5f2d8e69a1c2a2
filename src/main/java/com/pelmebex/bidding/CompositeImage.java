/*
 * Combines several texture sources into one custom-type source. Width, height and pixel format all
 * come from the first source, and uploading hands each source to TextureLayerUploader along with
 * its array position. The object reports itself as prepared, managed and synchronous, with no
 * mipmaps.
 */
package com.pelmebex.bidding;

/**
 * Texture data made of several sources; each source's custom data is uploaded with its index.
 */
public class CompositeImage implements TextureSource {
    public TextureSource[] textures;

    public CompositeImage(TextureSource... textures) {
        // Copies the varargs array, so later changes to the caller's array do not reach this
        // object. With no arguments the array is empty, and getWidth, getHeight and getFormat then
        // throw ArrayIndexOutOfBoundsException.
        this.textures = new TextureSource[textures.length];
        System.arraycopy(textures, 0, this.textures, 0, textures.length);
    }

    @Override
    public int getWidth() {
        return textures[0].getWidth();
    }

    @Override
    public int getHeight() {
        return textures[0].getHeight();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public void prepare() {
        // do nothing
    }

    @Override
    public boolean isPrepared() {
        return true;
    }

    @Override
    public Type getType() {
        return Type.Custom;
    }

    @Override
    public boolean useMipMaps() {
        return false;
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public PixelImage consumePixmap() {
        throw new AsyncExecutionException("It's compressed, use the compressed method");
    }

    @Override
    public void consumeCustomData(int target) {
        for (int i = 0; i < textures.length; i++) {
            // The loop index is the layer position: for example, the third source passed to the
            // constructor is uploaded with index 2.
            TextureLayerUploader.upload(target, textures[i], i);
        }
    }

    @Override
    public PixelImage.PixelFormat getFormat() {
        return textures[0].getFormat();
    }
}
