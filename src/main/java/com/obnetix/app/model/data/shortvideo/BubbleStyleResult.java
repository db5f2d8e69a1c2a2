/*
 * Response wrapper whose bubble_styles array is parsed into a list of BubbleStyle.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BubbleStyleResult {
    @SerializedName("bubble_styles")
    public List<BubbleStyle> styles;
}
