/*
 * Assigns a sequential index to each static channel descriptor as the class initializes, by
 * drawing on the shared staticIndex counter. Three descriptors take -1 and never draw from the
 * counter. Each instance then hands out its own indices, starting where the static count stood
 * when it was constructed, so they continue after the static ones. Nested singleton fillers
 * initialize float channels, either stride by stride with a fixed pattern or by setting the whole
 * array to 1.
 */
package com.pelmebex.bidding;

import java.util.Arrays;

public class ShaderAttributes {
    // Component offsets within the strides of the channels.
    public static final int TUPLE2_SECOND_OFFSET = 1;
    public static final int TUPLE2_FIRST_OFFSET = 0;
    public static final int TUPLE6_SIXTH_OFFSET = 5;
    public static final int TUPLE6_FIFTH_OFFSET = 4;
    public static final int TUPLE6_FOURTH_OFFSET = 3;
    public static final int TUPLE6_THIRD_OFFSET = 2;
    public static final int TUPLE6_SECOND_OFFSET = 1;
    public static final int TUPLE6_FIRST_OFFSET = 0;
    public static final int TUPLE4_FOURTH_OFFSET = 3;
    public static final int TUPLE4_THIRD_OFFSET = 2;
    public static final int TUPLE4_SECOND_OFFSET = 1;
    public static final int TUPLE4_FIRST_OFFSET = 0;
    public static final int QUAD_FOURTH_OFFSET = 3;
    public static final int QUAD_THIRD_OFFSET = 2;
    public static final int QUAD_SECOND_OFFSET = 1;
    public static final int QUAD_FIRST_OFFSET = 0;
    public static final int PAIR_SECOND_OFFSET = 1;
    public static final int PAIR_FIRST_OFFSET = 0;
    public static final int VEC2_Y_OFFSET = 1;
    public static final int VEC2_X_OFFSET = 0;
    public static final int VEC4_W_OFFSET = 3;
    public static final int VEC4_Z_OFFSET = 2;
    public static final int VEC4_Y_OFFSET = 1;
    public static final int VEC4_X_OFFSET = 0;
    public static final int Z_OFFSET = 2;
    public static final int Y_OFFSET = 1;
    public static final int X_OFFSET = 0;

    /**
     * Next index this instance hands out; set from staticIndex by the constructor and by
     * resetIndex.
     */
    public int instanceIndex;

    /**
     * Static initializers run in textual order, so this gets index 0 and M gets 1 before the
     * static block continues the count at 2.
     */
    public static final ChannelArray.Descriptor attributeFieldN = new ChannelArray.Descriptor(
            nextStaticIndex(), float.class, 3);

    public static final ChannelArray.Descriptor attributeFieldM = new ChannelArray.Descriptor(
            nextStaticIndex(), float.class, 3);
    public static final ChannelArray.Descriptor attributeFieldL;
    public static final ChannelArray.Descriptor attributeFieldK;
    public static final ChannelArray.Descriptor attributeFieldJ;
    public static final ChannelArray.Descriptor attributeFieldI;
    public static final ChannelArray.Descriptor attributeFieldH;
    public static final ChannelArray.Descriptor attributeFieldG;
    public static final ChannelArray.Descriptor attributeFieldF;
    public static final ChannelArray.Descriptor attributeFieldE;
    public static final ChannelArray.Descriptor attributeFieldD;
    public static final ChannelArray.Descriptor attributeFieldB;
    public static final ChannelArray.Descriptor attributeFieldC;
    public static final ChannelArray.Descriptor attributeFieldP;
    public static final ChannelArray.Descriptor attributeFieldQ;
    public static final ChannelArray.Descriptor attributeFieldA;
    /**
     * Declared without an initializer, so it keeps the value N and M already gave it rather than
     * being reset; after class initialization it is 13.
     */
    public static int staticIndex;

    static {
        // Indices 2 through 12 follow the order of these lines, e.g. L gets 2, K gets 3 and C gets
        // 12; reordering the lines renumbers every descriptor after the first one moved.
        Class<Float> floatType = float.class;
        attributeFieldL = new ChannelArray.Descriptor(nextStaticIndex(), floatType, 3);
        attributeFieldK = new ChannelArray.Descriptor(nextStaticIndex(), floatType, 4);
        attributeFieldJ = new ChannelArray.Descriptor(nextStaticIndex(), floatType, 6);
        attributeFieldI = new ChannelArray.Descriptor(nextStaticIndex(), floatType, 2);
        attributeFieldH = new ChannelArray.Descriptor(nextStaticIndex(), floatType, 4);
        attributeFieldG = new ChannelArray.Descriptor(nextStaticIndex(), floatType, 1);
        attributeFieldF = new ChannelArray.Descriptor(nextStaticIndex(), ChannelItem.class, 1);
        attributeFieldE = new ChannelArray.Descriptor(nextStaticIndex(), ChannelOwner.class, 1);
        attributeFieldD = new ChannelArray.Descriptor(nextStaticIndex(), floatType, 3);
        attributeFieldB = new ChannelArray.Descriptor(nextStaticIndex(), floatType, 1);
        attributeFieldC = new ChannelArray.Descriptor(nextStaticIndex(), floatType, 3);
        // Descriptors without a registered index
        attributeFieldP = new ChannelArray.Descriptor(-1, floatType, 2);
        attributeFieldQ = new ChannelArray.Descriptor(-1, floatType, 4);
        attributeFieldA = new ChannelArray.Descriptor(-1, floatType, 6);
    }

    public ShaderAttributes() {
        resetIndex();
    }

    /**
     * Post-increment: returns the current count and advances it, so each call yields a new value;
     * a call made after class initialization also raises the starting index of instances created
     * later.
     */
    public static int nextStaticIndex() {
        int i = staticIndex;
        staticIndex = i + 1;
        return i;
    }

    /**
     * Rewinds this instance to the current static count, so indices handed out before the call can
     * be handed out again.
     */
    public void resetIndex() {
        this.instanceIndex = staticIndex;
    }

    /**
     * Same post-increment pattern per instance: a new instance with no later static draws returns
     * 13, then 14, and so on.
     */
    public int nextIndex() {
        int i = this.instanceIndex;
        this.instanceIndex = i + 1;
        return i;
    }

    public static class PatternFiller implements ChannelArray.Initializer<ChannelArray.FloatChannel> {
        /**
         * Created on the first getInstance call and reused after that.
         */
        public static PatternFiller instance;

        @Override
        public void fill(ChannelArray.FloatChannel channel) {
            // Writes six values at the start of each stride, so the stride must be at least 6 and
            // the data length a multiple of it, or the last writes run past the array; with stride
            // 6 over 12 floats, slots 0–5 and 6–11 each become 0, 0, 1, 1, 0.5, 0.5, and a longer
            // stride leaves its extra slots untouched.
            int capacity = channel.data.length;
            for (int i = 0; i < capacity; i += channel.stride) {
                float[] fArr = channel.data;
                fArr[i] = 0.0f;
                fArr[i + 1] = 0.0f;
                fArr[i + 2] = 1.0f;
                fArr[i + 3] = 1.0f;
                fArr[i + 4] = 0.5f;
                fArr[i + 5] = 0.5f;
            }
        }

        public static PatternFiller getInstance() {
            if (instance == null) {
                instance = new PatternFiller();
            }
            return instance;
        }
    }

    public static class FillOnesAltFiller implements ChannelArray.Initializer<ChannelArray.FloatChannel> {
        public static FillOnesAltFiller instance;

        @Override
        public void fill(ChannelArray.FloatChannel channel) {
            // Sets every float to 1 without looking at the stride, so the channel's layout does
            // not matter.
            float[] fArr = channel.data;
            Arrays.fill(fArr, 0, fArr.length, 1.0f);
        }

        public static FillOnesAltFiller getInstance() {
            if (instance == null) {
                instance = new FillOnesAltFiller();
            }
            return instance;
        }
    }

    public static class FillOnesFiller implements ChannelArray.Initializer<ChannelArray.FloatChannel> {
        public static FillOnesFiller instance;

        @Override
        public void fill(ChannelArray.FloatChannel channel) {
            float[] fArr = channel.data;
            // Same result as FillOnesAltFiller: every element of the array becomes 1.
            Arrays.fill(fArr, 0, fArr.length, 1.0f);
        }

        public static FillOnesFiller getInstance() {
            if (instance == null) {
                instance = new FillOnesFiller();
            }
            return instance;
        }
    }

    public static class OneZeroFiller implements ChannelArray.Initializer<ChannelArray.FloatChannel> {
        public static OneZeroFiller instance;

        @Override
        public void fill(ChannelArray.FloatChannel channel) {
            // Writes 1 then 0 into the first two slots of each stride and leaves any further slots
            // unchanged; the stride must be at least 2, and a stride of 0 would never advance the
            // loop.
            int capacity = channel.data.length;
            for (int i = 0; i < capacity; i += channel.stride) {
                float[] fArr = channel.data;
                fArr[i] = 1.0f;
                fArr[i + 1] = 0.0f;
            }
        }

        /**
         * Lazily created on first use and shared after that, like the other fillers.
         */
        public static OneZeroFiller getInstance() {
            if (instance == null) {
                instance = new OneZeroFiller();
            }
            return instance;
        }
    }

    public static class ZeroRgbaFiller implements ChannelArray.Initializer<ChannelArray.FloatChannel> {
        public static ZeroRgbaFiller instance;

        @Override
        public void fill(ChannelArray.FloatChannel channel) {
            // Sets the first three slots of each stride to 0 and the fourth to 1, e.g. stride 4
            // over 8 floats gives 0, 0, 0, 1, 0, 0, 0, 1; the stride must be at least 4, and the
            // write order within a stride does not change the result.
            int capacity = channel.data.length;
            for (int i = 0; i < capacity; i += channel.stride) {
                float[] fArr = channel.data;
                fArr[i + 2] = 0.0f;
                fArr[i + 1] = 0.0f;
                fArr[i] = 0.0f;
                fArr[i + 3] = 1.0f;
            }
        }

        /**
         * Returns the one shared filler, building it on the first call.
         */
        public static ZeroRgbaFiller getInstance() {
            if (instance == null) {
                instance = new ZeroRgbaFiller();
            }
            return instance;
        }
    }
}
