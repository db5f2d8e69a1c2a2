/*
 * Response wrapper that parses the recommend_items array into RecommendShowItem objects.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendShowItemsResult {
    @SerializedName("recommend_items")
    public List<RecommendShowItem> recommendItems;
}
