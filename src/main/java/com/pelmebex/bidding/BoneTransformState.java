/*
 * Holds a skeleton, a pose, a bone-to-matrix map and a matrix array. set and copy give a copy with
 * a fresh pose but a shared skeleton, and copyTo hands all three on to a PoseTarget.
 */
package com.pelmebex.bidding;

import com.badlogic.gdx.math.Matrix4;

public class BoneTransformState {
	public boolean enabled = true;
	public NamedGroup skeleton;
	public Matrix4[] transforms;
	public SpriteEntry pose;
	public ObjectMap<BoneId, Matrix4> boneTransforms;

	public BoneTransformState(){}

	/**
	 * Skeleton and array are shared by reference; only the pose is copied, into the target's own
	 * pose.
	 */
	public PoseTarget copyTo (PoseTarget target) {
		target.skeleton = skeleton;
		target.pose.set(pose);
		target.transforms = transforms;
		return target;
	}


	/** Copies the state of other; existing transform matrices are reused where possible. */
	public BoneTransformState set (BoneTransformState other) {
		pose = new SpriteEntry(other.pose);
		skeleton = other.skeleton;
		enabled = other.enabled;

		ObjectMap<BoneId, Matrix4> otherMap = other.boneTransforms;
		if (otherMap == null) {
			boneTransforms = null;
			transforms = null;
			return this;
		}
		if (boneTransforms == null) {
			boneTransforms = new ObjectMap<BoneId, Matrix4>(true, otherMap.size, BoneId.class, Matrix4.class);
		} else
			boneTransforms.clear();
		boneTransforms.putAll(other.boneTransforms);
		// The array is rebuilt only when its length differs from the map size, e.g. 5 slots for 3
		// entries; after that, any null slot gets a new matrix.
		if (transforms == null || transforms.length != boneTransforms.size)
			transforms = new Matrix4[boneTransforms.size];
		for (int i = 0; i < transforms.length; i++)
			if(transforms[i] == null){
				transforms[i] = new Matrix4();
			}
		return this;
	}

	public BoneTransformState(SpriteEntry pose, NamedGroup skeleton) {
		this.pose = pose;
		this.skeleton = skeleton;
	}

	public BoneTransformState copy () {
		return new BoneTransformState().set(this);
	}
}
