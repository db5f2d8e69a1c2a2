/*
 * Writes per-particle channel data into mesh instances for rendering. initAttributes adds the
 * position channel, and init looks up the instance, color, scale and rotation channels and records
 * which of them exist. update then sets each particle's transform and material color from those
 * channels before calling the parent update.
 */
package com.pelmebex.bidding;

public class MeshNode extends RendererComponent<MeshRenderData, MeshBatch> {

    /**
     * True when init found a color channel; it gates the per-particle color write in update.
     */
    public boolean hasDepth;

    public boolean hasScale;

    public boolean hasRotation;

    public MeshNode() { super(new MeshRenderData()); }

    @Override
    public boolean accepts(final BidHandler<?> handler) {
        return handler instanceof MeshBatch;
    }

    @Override
    public ControllerComponent copy() {
        // The copy is built from this node's batch, so both nodes share the same batch object.
        return new MeshNode(this.batch);
    }

    @Override
    public void initAttributes() {
        this.renderData.positionChannel = this.controller.particles.addChannel(ShaderAttributes.POSITION);
    }

    @Override
    public void init() {
        this.renderData.instanceChannel = this.controller.particles.getChannel(ShaderAttributes.MESH_INSTANCE);
        this.renderData.colorChannel = this.controller.particles.getChannel(ShaderAttributes.COLOR);
        this.renderData.scaleChannel = this.controller.particles.getChannel(ShaderAttributes.SCALE);
        this.renderData.rotationChannel = this.controller.particles.getChannel(ShaderAttributes.ROTATION);

        // A missing optional channel leaves null here, so these flags let update skip it instead
        // of reading a null array.
        this.hasDepth = this.renderData.colorChannel != null;
        this.hasScale = this.renderData.scaleChannel != null;
        this.hasRotation = this.renderData.rotationChannel != null;
    }

    @Override
    public void update() {
        // i indexes particles in the instance, scale, rotation and color channels, while j walks
        // the position values by their own stride; with stride 3, particle 2 reads position values
        // 6 to 8.
        int i = 0;
        int j = 0;
        for (int c = this.controller.particles.size; i < c; ++i) {
            final MeshInstance particle = this.renderData.instanceChannel.items[i];

            final float scale = this.hasScale ? this.renderData.scaleChannel.values[i] : 1;

            final float r, g, b, a;

            if (this.hasRotation) {
                final int idx4 = i * this.renderData.rotationChannel.stride;
                r = this.renderData.rotationChannel.values[idx4];
                g = this.renderData.rotationChannel.values[idx4 + 1];
                b = this.renderData.rotationChannel.values[idx4 + 2];
                a = this.renderData.rotationChannel.values[idx4 + 3];
            } else {
                // Without a rotation channel, the quaternion is (0, 0, 0, 1), the identity, so the
                // mesh keeps its orientation.
                r = g = b = 0;
                a = 1;
            }

            particle.transform.set(this.renderData.positionChannel.values[j],
                                   this.renderData.positionChannel.values[j + 1],
                                   this.renderData.positionChannel.values[j + 2],
                                   r, g, b, a, scale, scale, scale);

            if (this.hasDepth) {
                final int idx3 = i * this.renderData.colorChannel.stride;
                // Material 0 takes the color: RGB goes into its tint attribute, and the fourth
                // color value becomes the depth-flag attribute's alpha only when that attribute
                // exists.
                final TintAttribute colorAttribute = (TintAttribute)particle.materials.get(0).getAttribute(TintAttribute.TYPE);
                final DepthFlagAttribute byDepthAttribute = (DepthFlagAttribute)particle.materials.get(0).getAttribute(DepthFlagAttribute.TYPE);

                final Color2 color = colorAttribute.color;
                color.r = this.renderData.colorChannel.values[idx3];
                color.g = this.renderData.colorChannel.values[idx3 + 1];
                color.b = this.renderData.colorChannel.values[idx3 + 2];
                if (byDepthAttribute != null)
                    byDepthAttribute.alpha = this.renderData.colorChannel.values[idx3 + 3];
            }

            j += this.renderData.positionChannel.stride;
        }
        super.update();
    }

    public MeshNode(final MeshBatch source) {
        this();
        this.setBatch(source);
    }
}
