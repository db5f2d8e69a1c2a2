package com.pelmebex.bidding;

import com.badlogic.gdx.math.Wwwww;

public class SpriteEntry {
    /**
     * Static scratch vector shared by all entries. Every update() overwrites it, so its contents
     * last only until the next update on any entry.
     */
    public final static VectorTmp batch = new VectorTmp();
    public final Wwwww position = new Wwwww();
    public final Wwwww velocity = new Wwwww();
    public float angle = -1;
    public String name;
    public SpriteLayer layer;
    public int columnIndex;
    public int rowIndex;
    public int tileIndex;


    public SpriteEntry() {

    }

    public SpriteEntry( SpriteEntry cpy ) {
        set( cpy );
    }


    /** Construct a SpriteEntry with all entries required
     * @param layerName name of the layer in which this tile is part of
     * @param layer layer in which this tile is part of.
     * @param column the column index of this tile placed in the layer
     * @param row the row index of this tile placed in the layer
     * @param tile the tile index of this tile placed in the layer
     */
    public SpriteEntry(String layerName, SpriteLayer layer, int column, int row, int tile) {
        init(layerName, layer, column, row, tile);
    }


    /**
     * Zeroes position and velocity and sets angle back to -1, so a reused entry keeps no motion
     * state from earlier use.
     */
    public SpriteEntry init(String layerName, SpriteLayer layer, int column, int row, int tile) {
        this.name = layerName;
        this.layer = layer;
        this.columnIndex = column;
        this.rowIndex = row;
        this.tileIndex = tile;
        position.O000( 0, 0, 0 );
        velocity.O000( 0, 0, 0 );
        angle = -1;
        return this;
    }




    /**
     * The layer reference is shared with the source entry. The position and velocity fields keep
     * their own vector objects.
     */
    public SpriteEntry set( SpriteEntry cpy ) {
        this.name = cpy.name;
        this.layer = cpy.layer;
        this.rowIndex = cpy.rowIndex;
        this.columnIndex = cpy.columnIndex;
        this.tileIndex = cpy.tileIndex;
        this.position.Kkkkkkkkkkkkkkkkkkk( cpy.position );
        this.velocity.Kkkkkkkkkkkkkkkkkkk( cpy.velocity );
        this.angle = cpy.angle;
        return this;
    }


    public void draw(RenderBatch batch, boolean flipX ) {
        layer.render(batch,tileIndex,columnIndex,rowIndex,flipX);
    }

    public void drawDefault(RenderBatch batch ) {
        layer.renderDefault(batch,tileIndex,columnIndex,rowIndex);
    }


    /** result depends on same layer and (tile,col,row) index as the given Tile */
    public boolean sameAs(SpriteEntry tile) {
        if (tile == this) return true;
        return tile != null && tile.layer == this.layer
                && tile.tileIndex == this.tileIndex
                && tile.columnIndex == this.columnIndex && tile.rowIndex == this.rowIndex;
    }


    @Override
    public boolean equals(Object obj) {
        if ( obj==null ) return false;
        if ( obj==this ) return true;
        if ((obj instanceof SpriteEntry)) {
            return sameAs((SpriteEntry) obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((System.identityHashCode( layer ) * 31 + tileIndex) * 31 + columnIndex) * 31 + rowIndex;
    }

    public void update() {
        // The shared vector is first filled by the layer, then replaced by position. Its value is
        // gone once another entry updates.
        this.layer.setTile( batch, columnIndex,rowIndex );
        batch.set( this.position );
        batch.scl( this.velocity ).scl( 0.5f );
        this.angle = this.velocity.Wwwwwwwwwwwww();
    }


}
