/*
 * Holds an enabled flag, a tracked flag and a Surface2 request. The constructor also builds a Tile
 * for the request's host with the same two flags and registers it through the inherited
 * setListener. The setters later change only these fields, never that Tile.
 */
package com.pelmebex.bidding;

public class BidderConfig extends TransformState {

    public boolean enabled;
    public boolean tracked;
    public Surface2 request;

    public BidderConfig(Surface2 host1, boolean c, boolean t){
        this.enabled = c;
        this.tracked = t;
        this.request = host1;
        Tile tile =new Tile(host1.getHost());
        tile.setFlags(c,t);
        this.setListener(tile);
    }

    public void setRequest(Surface2 host1){
        this.request = host1;
    }

    public void setTracked(boolean t){
        this.tracked = t;
    }

    public void setEnabled(boolean c){
        this.enabled = c;
    }

    public boolean getTracked() {
        return tracked;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public Surface2 getRequest() {
        return request;
    }

}
