/*
 * Holds a color, a position vector, a scale vector and three origin floats, with chainable setters
 * that return this. The position and scale vectors are final and updated in place, never replaced.
 * equals and equalsTransform compare every one of these fields.
 */
package com.pelmebex.bidding;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

public class Transform extends ColorBuilder<Transform> {
    /**
     * Final, so the same Vector3 instance lasts for the object's lifetime and a reference read
     * from the field sees later updates.
     */
    public final Vector3 position = new Vector3();
    public final Vector3 scale = new Vector3();
    public float originX, originY, originZ;

    public Transform setPosition(float x, float y, float z) {
        position.O000(x, y, z);
        return this;
    }

    public Transform setOriginX(float value) {
        originX = value;
        return this;
    }

    public Transform setOriginZ(float value) {
        originZ = value;
        return this;
    }

    public Transform setScale(Vector3 newScale) {
        scale.Kkkkkkkkkkkkkkkkkkk(newScale);
        return this;
    }

    public Transform setScale(float x, float y, float z) {
        scale.O000(x, y, z);
        return this;
    }

    public Transform setOriginY(float value) {
        originY = value;
        return this;
    }

    public Transform set(Transform o) {
        return set(o.color, o.position, o.scale, o.originX, o.originY, o.originZ);
    }

    /**
     * A null color, position or scale leaves that part unchanged, while the three origins are
     * always overwritten; set(Transform) relies on this to copy every field from o.
     */
    public Transform set(Color2 color, Vector3 position, Vector3 scale, float originX, float originY, float originZ) {
        if (color != null) this.color.set(color);
        if (position != null) this.position.Kkkkkkkkkkkkkkkkkkk(position);
        if (scale != null) this.scale.Kkkkkkkkkkkkkkkkkkk(scale).Wwwwwwwwwwwwwwwwwwwwwwwww();
        this.originX = originX;
        this.originY = originY;
        this.originZ = originZ;
        return this;
    }

    public Transform set(Color2 color, float x, float y, float z, float sx, float sy, float sz, float ox, float oy, float oz) {
        if (color != null) this.color.set(color);
        position.O000(x, y, z);
        scale.O000(sx, sy, sz).Wwwwwwwwwwwwwwwwwwwwwwwww();
        originX = ox;
        originY = oy;
        originZ = oz;
        return this;
    }

    public Transform set(float r, float g, float b, Vector3 position, Vector3 scale, float originX, float originY, float originZ) {
        // Overloads taking r, g, b always set alpha to 1, so any previous alpha is discarded.
        color.setRgba(r, g, b, 1f);
        if (position != null) this.position.Kkkkkkkkkkkkkkkkkkk(position);
        if (scale != null) this.scale.Kkkkkkkkkkkkkkkkkkk(scale).Wwwwwwwwwwwwwwwwwwwwwwwww();
        this.originX = originX;
        this.originY = originY;
        this.originZ = originZ;
        return this;
    }

    public Transform set(float r, float g, float b, float x, float y, float z, float sx, float sy, float sz, float ox, float oy, float oz) {
        color.setRgba(r, g, b, 1f);
        position.O000(x, y, z);
        scale.O000(sx, sy, sz).Wwwwwwwwwwwwwwwwwwwwwwwww();
        originX = ox;
        originY = oy;
        originZ = oz;
        return this;
    }

    public boolean equalsTransform(Transform obj) {
        // Color and vectors are compared with their equals methods and origins with
        // MathUtils.isEqual's tolerance; the same reference returns true without comparing fields.
        return obj != null && (obj==this || (color.equals(obj.color) && position.equals(obj.position) && scale.equals(obj.scale)
                && MathUtils.isEqual(originX, obj.originX) && MathUtils.isEqual(originY, obj.originY)
                && MathUtils.isEqual(originZ, obj.originZ)));
    }

    /**
     * The result is stored in scale, not position, and is derived from tmp and the current
     * position.
     */
    public Transform setEndPoint(Vector3 tmp) {
        scale.Kkkkkkkkkkkkkkkkkkk(tmp).Kkkkkkkkkkkkkkkkkkkk(position).Wwwwwwwwwwwwwwwwwwwwwwwww();
        return this;
    }

    public Transform setPosition(Vector3 position) {
        Transform transform = this;
        transform.position.Kkkkkkkkkkkkkkkkkkk(position);
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        // Only a Transform, including a subclass instance, can be equal.
        return obj instanceof Transform && equalsTransform((Transform) obj);
    }
}
