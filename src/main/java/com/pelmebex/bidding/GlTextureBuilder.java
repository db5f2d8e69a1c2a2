/*
 * Render target that wraps its float framebuffer output in a Texture2. The texture uses nearest
 * filtering except on desktop and applet hosts, where it uses linear filtering, and both axes are
 * clamped to the edge.
 */
package com.pelmebex.bidding;

public class GlTextureBuilder extends TextureRenderTarget {
    @Override
    public Texture2 applyTextureFilter(RenderTarget.realm spec) {
        // Target and mip level come from the builder; width, height, depth and count come from the
        // spec.
        Texture2 texture = new Texture2(new FloatTextureSource(this.builder.target, this.builder.level, spec.width, spec.height, spec.depth, spec.count));
        if(AppRuntime.app.getType() != AppHost.PlatformType.Desktop && AppRuntime.app.getType() != AppHost.PlatformType.Applet) {
            texture.setFilter(Texture2.FilterMode.Nearest, Texture2.FilterMode.Nearest);
        }
        else {
            texture.setFilter(Texture2.FilterMode.Linear, Texture2.FilterMode.Linear);
        }

        texture.setWrap(Texture2.WrapMode.ClampToEdge, Texture2.WrapMode.ClampToEdge);
        return texture;
    }

    public GlTextureBuilder() {
        super();
    }

    public GlTextureBuilder(RenderTarget.Builder<? extends RenderTarget<Texture2>> targetBuilder) {
        super(targetBuilder);
    }

    /**
     * Builds its own float target builder of the given size instead of taking one from the caller.
     */
    public GlTextureBuilder(int width, int height, boolean flipY) {
        super();
        RenderTarget.FloatTargetBuilder floatBuilder = new RenderTarget.FloatTargetBuilder(width, height);
        // GL_RGBA32F, GL_RGBA, GL_FLOAT
        floatBuilder.init(34836, 6408, 5126, false);
        if(flipY) {
            floatBuilder.flipY();
        }

        // The builder is assigned before setup() runs, because the no-argument super() left this
        // instance without one.
        this.builder = floatBuilder;
        this.setup();
    }
}
