/*
 * Plain mutable holder of a label, a tag, an integer index table and named Matrix4 transforms.
 */
package com.pelmebex.bidding;

import com.badlogic.gdx.utils.ObjectMap;

import com.badlogic.gdx.math.Matrix4;

public class TransformData {

    public String label;
    public String tag;
    public int[][] indexTable;
    public ObjectMap<String, Matrix4> matrices;
}
