/*
 * Drives a nested particle controller for each particle from that particle's position, colour and
 * scale. allocateChannels adds the position channel, and init looks up the other channels. Then
 * update runs once per step, passing each particle's values to its own controller and updating it.
 * The particle channel is required, while scale and colour are optional and replaced by defaults
 * when absent.
 */
package com.pelmebex.bidding;

public class ParticleColorInfluencer extends ParticleInfluencer {

    public ChannelArray.FloatDataChannel positionChannel;
    public ChannelArray.ObjectDataChannel<NestedParticleController> particleChannel;

    public ChannelArray.FloatDataChannel scaleChannel;
    public ChannelArray.FloatDataChannel colorChannel;

    public boolean hasScale;
    public boolean hasColor;


    public ParticleColorInfluencer() {
    }

    /**
     * The copy is a fresh instance; channel references are filled in again by allocateChannels and
     * init.
     */
    @Override
    public ParticleColorInfluencer copy() {
        return new ParticleColorInfluencer();
    }

    @Override
    public void allocateChannels() {
        positionChannel = (ChannelArray.FloatDataChannel) controller.particles.
                addChannel(ParticleChannelIds.POSITION);
    }

    @Override
    public void init() {
        particleChannel = (ChannelArray.ObjectDataChannel) controller.particles.
                getChannel(ParticleChannelIds.PARTICLE);
        // Without a particle channel there are no nested controllers to drive, so init fails here.
        if (particleChannel == null)
            throw new AsyncExecutionException(
                    "ParticleController channel not found, specify an influencer which will allocate it please.");

        scaleChannel = (ChannelArray.FloatDataChannel) controller.
                particles.getChannel(ParticleChannelIds.SCALE);

        colorChannel = (ChannelArray.FloatDataChannel) controller.
                particles.getChannel(ParticleChannelIds.COLOR);

        hasScale = scaleChannel != null;
        hasColor = colorChannel != null;
    }

    @Override
    public void update() {
        // The index k moves through the position data by its stride, while i indexes the particle,
        // scale and colour data. For example, with a position stride of 3, particle i=2 reads
        // positions 6, 7 and 8. With a colour stride of 4, it reads colours from offset 8 to 11.
        for (int i = 0, l = controller.particles.size, k = 0; i < l; i++, k += positionChannel.strideSize) {
            NestedParticleController particle = particleChannel.data[i];
            float scaleX = 1f;
            if (hasScale) {
                scaleX = scaleChannel.data[i];
            }
            // Without a colour channel the colour is opaque black, and without a scale channel the
            // scale is 1.
            float r = 0;
            float g = 0;
            float b = 0;
            float a = 1;
            if (hasColor) {
                int offset = colorChannel.strideSize * i;
                float[] data = colorChannel.data;
                r = data[offset];
                g = data[offset + 1];
                b = data[offset + 2];
                a = data[offset + 3];
            }

            particle.set(
                    positionChannel.data[k],
                    positionChannel.data[k + 1],
                    positionChannel.data[k + 2],

                    r, g, b, a,
                    scaleX
            );
            particle.update();
        }
    }


}
