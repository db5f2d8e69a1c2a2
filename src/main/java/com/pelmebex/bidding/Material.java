/*
 * Plain mutable record of surface properties: shininess, opacity starting at 1.0, name, shading
 * model, five texture maps and a texture list, with no behaviour of its own.
 */
package com.pelmebex.bidding;

public  class Material {
    public float shininess;
    public float opacity = 1.0F;
    public String name;
    public ShadingModel shadingModel;
    public TextureMap diffuseMap;
    public TextureMap ambientMap;
    public TextureMap specularMap;
    public TextureMap emissiveMap;
    public TextureMap normalMap;
    public ObjectArray<MaterialTexture> textures;

    public Material() {
    }

    public static enum ShadingModel {
        Lambert,
        Phong;

        private ShadingModel() {
        }
    }
}
