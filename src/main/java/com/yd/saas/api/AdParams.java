/*
 * Immutable ad-slot parameters built with the nested Builder. The key is required by the Builder
 * constructor. Sizes and flags are optional, default to 0 and false, and are copied into final
 * fields by the private constructor. build() copies the builder's current values, so one builder
 * can produce several AdParams, and later builder changes leave built objects unchanged.
 */
package com.yd.saas.api;

/**
 * 广告位参数
 */
public class AdParams {

    private final String key;
    /**
     * 模板广告宽度
     */
    private final float expressWidth;
    /**
     * 模板广告高度
     */
    private final float expressHeight;

    private final int imageAcceptedWidth;

    private final int imageAcceptedHeight;

    private final boolean expressAutoHeight;

    private final boolean expressFullWidth;

    private final boolean useSurfaceView;

    private AdParams(Builder builder) {
        this.key = builder.key;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
        this.imageAcceptedWidth = builder.imageAcceptedWidth;
        this.imageAcceptedHeight = builder.imageAcceptedHeight;

        expressAutoHeight = builder.expressAutoHeight;
        expressFullWidth = builder.expressFullWidth;
        useSurfaceView = builder.useSurfaceView;
    }

    public float getExpressHeight() {
        // A negative height is reported as 0, for example -1 gives 0 and 250.5 stays 250.5; the
        // width has no such clamp and is returned as set.
        return expressHeight < 0 ? 0 : expressHeight;
    }

    public float getExpressWidth() {
        return expressWidth;
    }

    public int getImageAcceptedHeight() {
        return imageAcceptedHeight;
    }

    public int getImageAcceptedWidth() {
        return imageAcceptedWidth;
    }

    public String getKey() {
        return key;
    }

    public boolean isExpressAutoHeight() {
        return expressAutoHeight;
    }

    public boolean isExpressFullWidth() {
        return expressFullWidth;
    }

    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    public static class Builder {
        private final String key;
        private float expressHeight;
        private float expressWidth;
        private int imageAcceptedWidth;
        private int imageAcceptedHeight;

        /**
         * 是否自适应高度
         */
        private boolean expressAutoHeight;

        /**
         * 是否铺满宽度
         */
        private boolean expressFullWidth;

        /**
         * 是否使用 surfaceView
         */
        private boolean useSurfaceView;

        /**
         * This no-argument form can only switch the flag on; use the boolean overload to switch it
         * off again.
         */
        public Builder setExpressAutoHeight() {
            expressAutoHeight = true;
            return this;
        }

        /**
         * Only switches full width on, like the no-argument setExpressAutoHeight.
         */
        public Builder setExpressFullWidth() {
            expressFullWidth = true;
            return this;
        }

        public Builder setExpressAutoHeight(boolean expressAutoHeight) {
            this.expressAutoHeight = expressAutoHeight;
            return this;
        }

        public Builder setExpressFullWidth(boolean expressFullWidth) {
            this.expressFullWidth = expressFullWidth;
            return this;
        }

        /**
         * The key is stored as given, with no null or empty check.
         */
        public Builder(String key) {
            this.key = key;
        }

        public AdParams build() {
            return new AdParams(this);
        }

        /**
         * Any float is accepted here; negative values are only clamped later, in getExpressHeight.
         */
        public Builder setExpressHeight(float expressHeight) {
            this.expressHeight = expressHeight;
            return this;
        }

        public Builder setExpressWidth(float expressWidth) {
            this.expressWidth = expressWidth;
            return this;
        }

        public Builder setImageAcceptedHeight(int imageAcceptedHeight) {
            this.imageAcceptedHeight = imageAcceptedHeight;
            return this;
        }

        public Builder setImageAcceptedWidth(int imageAcceptedWidth) {
            this.imageAcceptedWidth = imageAcceptedWidth;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            this.useSurfaceView = useSurfaceView;
            return this;
        }
    }
}
