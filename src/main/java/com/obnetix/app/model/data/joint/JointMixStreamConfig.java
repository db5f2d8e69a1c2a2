/*
 * Describes where one joint participant's stream sits in a mixed output, as a target rectangle
 * sized imageWidth by imageHeight at locationX, locationY. Each config is tagged with the joint id
 * and request type and is serialized by Gson under snake_case keys. Value equality lets requests
 * that hold these configs be compared.
 */
package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;

/**
 * 对 mix_stream 的配置
 */
public class JointMixStreamConfig {
    @SerializedName("interaction_request_id")
    public String jointId;

    @SerializedName("interaction_request_type")
    public int jointRequestType;

    /**
     * 目标区域宽度
     */
    @SerializedName("image_width")
    public int imageWidth;

    /**
     * 目标区域高度
     */
    @SerializedName("image_height")
    public int imageHeight;

    /**
     * 目标区域 x 坐标
     */
    @SerializedName("location_x")
    public int locationX;

    /**
     * 目标区域 y 坐标
     */
    @SerializedName("location_y")
    public int locationY;

    public JointMixStreamConfig(String jointId, int jointRequestType, int imageWidth, int imageHeight, int locationX, int locationY) {
        this.jointId = jointId;
        this.jointRequestType = jointRequestType;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.locationX = locationX;
        this.locationY = locationY;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares every field, so any field added to the config must also be
        // compared here and folded into hashCode.
        if (!(obj instanceof JointMixStreamConfig)) return false;
        JointMixStreamConfig o = (JointMixStreamConfig) obj;
        return (jointId == null ? o.jointId == null : jointId.equals(o.jointId))
                && jointRequestType == o.jointRequestType && imageWidth == o.imageWidth
                && imageHeight == o.imageHeight && locationX == o.locationX && locationY == o.locationY;
    }

    @Override
    public int hashCode() {
        // Starts from the joint id hash and folds in each int field by multiplying by 31 and
        // adding, in the same field order that equals compares. For example, with an id hash h,
        // type 1 and width 360, the first steps give 31h+1 and then 31(31h+1)+360.
        int result = jointId.hashCode();
        result = 31 * result + jointRequestType;
        result = 31 * result + imageWidth;
        result = 31 * result + imageHeight;
        result = 31 * result + locationX;
        result = 31 * result + locationY;
        return result;
    }
}
