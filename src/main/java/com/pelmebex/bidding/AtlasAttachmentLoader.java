/*
 * Builds skin attachments from one atlas that is fixed at construction and cannot be null. Region
 * and mesh attachments look up their texture region by path and fail fast with a RuntimeException
 * naming both the path and the attachment when the atlas has no such region. Bounding box, point,
 * path and clipping attachments need no region and are created from the name alone.
 */
package com.pelmebex.bidding;

public class AtlasAttachmentLoader implements AttachmentLoader {
    public Atlas atlas;

    public AtlasAttachmentLoader(Atlas atlas) {
        // Rejecting null here means every later findRegion call has an atlas to use.
        if (atlas == null) {
            throw new IllegalArgumentException("atlas cannot be null.");
        }
        this.atlas = atlas;
    }


    @Override
    public RegionAttachment newRegionAttachment(Skin skin, String name, String path) {
        Atlas.Region region = atlas.findRegion(path);
        if (region == null) {
            throw new RuntimeException("Region not found in atlas: " + path + " (region attachment: " + name + ")");
        }

        RegionAttachment attachment = new RegionAttachment(name);
        attachment.setRegion(region);
        return attachment;
    }

    @Override
    public BoundingBoxAttachment newBoundingBoxAttachment(Skin skin, String name) {
        return new BoundingBoxAttachment(name);
    }

    @Override
    public PointAttachment newPointAttachment(Skin skin, String name) {
        return new PointAttachment(name);
    }

    @Override
    public MeshAttachment newMeshAttachment(Skin skin, String name, String path) {
        // Same lookup and failure rule as region attachments, except that the message names a mesh
        // attachment.
        Atlas.Region region = (atlas.findRegion(path));
        if (region == null)
            throw new RuntimeException("Region not found in atlas: " + path + " (mesh attachment: " + name + ")");

        MeshAttachment mesh = new MeshAttachment(name);
        mesh.setRegion(region);
        return mesh;
    }

    @Override
    public PathAttachment newPathAttachment(Skin skin, String name) {
        return new PathAttachment(name);
    }

    @Override
    public ClippingAttachment newClippingAttachment(Skin skin, String name) {
        return new ClippingAttachment(name);
    }

}
