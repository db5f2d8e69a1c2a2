/*
 * Plain tree node with public fields: two strings, three math values, a slot array and child
 * nodes.
 */
package com.pelmebex.bidding;

public class Node {
    public String label;
    public String name;
    public com.badlogic.gdx.math.Wwwww origin;
    public com.badlogic.gdx.math.Wwwww position;
    public com.badlogic.gdx.math.Wwwwwwwwww size;
    public TransformData[] slots;
    public Node[] children;
}
