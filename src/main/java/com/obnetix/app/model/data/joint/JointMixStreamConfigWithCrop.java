/*
 * Extends a mix config with a crop rectangle given by cropX, cropY, cropWidth and cropHeight. The
 * constructor sets only the base fields, so the crop values stay 0 until setCropConfig is called.
 */
package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;

public class JointMixStreamConfigWithCrop extends JointMixStreamConfig {
    /**
     * 裁剪区域 x 坐标
     */
    @SerializedName("crop_x")
    public int cropX;

    /**
     * 裁剪区域 y 坐标
     */
    @SerializedName("crop_y")
    public int cropY;

    /**
     * 裁剪区域宽度
     */
    @SerializedName("crop_width")
    public int cropWidth;

    /**
     * 裁剪区域高度
     */
    @SerializedName("crop_height")
    public int cropHeight;

    public JointMixStreamConfigWithCrop(String jointId, int jointRequestType, int imageWidth, int imageHeight, int locationX, int locationY) {
        super(jointId, jointRequestType, imageWidth, imageHeight, locationX, locationY);
    }

    @Override
    public boolean equals(Object obj) {
        // Only another cropped config can match. The crop fields are compared first, then the base
        // fields through the parent's equals.
        if (!(obj instanceof JointMixStreamConfigWithCrop)) {
            return false;
        }
        JointMixStreamConfigWithCrop other = (JointMixStreamConfigWithCrop) obj;
        return cropX == other.cropX && cropY == other.cropY && cropWidth == other.cropWidth
                && cropHeight == other.cropHeight && super.equals(other);
    }

    @Override
    public int hashCode() {
        // Continues the parent's hash with the four crop values in the same multiply-by-31
        // pattern, so equal cropped configs hash alike.
        int result = super.hashCode();
        result = 31 * result + cropX;
        result = 31 * result + cropY;
        result = 31 * result + cropWidth;
        result = 31 * result + cropHeight;
        return result;
    }

    public void setCropConfig(int cropX, int cropY, int cropWidth, int cropHeight) {
        this.cropX = cropX;
        this.cropY = cropY;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }
}
