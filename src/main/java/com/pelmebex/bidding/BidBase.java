/*
 * Abstract, mutable bid record that keeps timing, retry, flag and content fields. Every field is
 * public and also has a plain setter and getter, none of which check their input. The one derived
 * value, remaining time, is computed on each call from endTime through TimeUtils. Equality looks
 * only at the label.
 */
package com.pelmebex.bidding;

import java.util.List;

abstract public class BidBase extends BaseModel {
    public long startTime;
    public int version;
    public int retryCount;
    public  String label;
    public int maxRetries;
    /**
     * Starts at 0 until setEndTime is called, and getRemainingTime passes this value to TimeUtils
     * as it stands.
     */
    public long endTime=0L;
    public BidTarget target;
    public boolean sealed;
    public boolean rejected;
    public boolean paid;
    public long timestamp=0;
    public byte[] payload;
    public List<Bid> bids;
    /**
     * Starts as BidState.NONE rather than null, so getState returns null only after an explicit
     * setState(null) or a direct write of null.
     */
    public BidState state= BidState.NONE;
    public boolean expired;
    public BidFormat format;
    public long duration;
   public Bidder bidder;

    public void setTarget(BidTarget target)
    {
        this.target=target;
    }
    public void setVersion(int version)
    {
        this.version=version;
    }
    public void setStartTime(long time)
    {
        this.startTime=time;
    }
    public void setEndTime(long time)
    {
        this.endTime=time;
    }
    public void setPayload(byte[] payload)
    {
        this.payload=payload;
    }
    public void setSealed(boolean sealed)
    {
        this.sealed=sealed;
    }
    public void setRetryCount(int retryCount)
    {
        this.retryCount=retryCount;
    }
    public void setLabel(String label)
    {
        this.label=label;
    }
    public void setMaxRetries(int maxRetries)
    {
        this.maxRetries=maxRetries;
    }
    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through getBids.
     */
    public void setBids(List<Bid> bids)
    {
        this.bids=bids;
    }
    public void setState(BidState state)
    {
        this.state=state;
    }
    public void setPaid(boolean paid)
    {
        this.paid=paid;
    }
    public void setExpired(boolean expired)
    {
        this.expired=expired;
    }
    public void setRejected(boolean rejected)
    {
        this.rejected=rejected;
    }
    public void setTimestamp(long timestamp)
    {
        this.timestamp=timestamp;
    }
    public void setFormat(BidFormat format) {this.format=format;}
    public void setDuration(long duration) {this.duration=duration;}
    public void setBidder(Bidder bidder) {this.bidder=bidder;}
    public boolean isSealed(){
        return this.sealed;
    }
    public boolean isRejected(){
        return this.rejected;
    }
    public boolean isExpired(){
        return this.expired;
    }
    public boolean isPaid(){return this.paid;}
    public BidTarget getTarget() {return this.target;}
    public int getVersion() { return this.version; }
    public long getStartTime(){
        return this.startTime;
    }
    /**
     * Nothing is cached: each call recomputes from the current endTime, so a later setEndTime
     * takes effect at once.
     */
    public long getRemainingTime() {return TimeUtils.remainingTime(endTime);}
    public long getTimestamp() {
        return this.timestamp;
    }
    public byte[] getPayload() {return this.payload;}
    public int getRetryCount() {return this.retryCount;}
    public String getLabel() {return this.label;}
    public int getMaxRetries() {return this.maxRetries;}
    public List<Bid> getBids() {return this.bids;}
    public BidState getState() {return this.state;}
    public long getEndTime() {return this.endTime;}
    public BidFormat getFormat() {return this.format;}
    public long getDuration(){return this.duration;}
    public Bidder getBidder() {return this.bidder;}
    /**
     * Two objects are equal when the other is any BidBase subclass with an equal label, whatever
     * their state, bids or timing. The receiver's label must be non-null, because equals is called
     * on it.
     */
    @Override
    public boolean equals(Object obj){
        if(obj==null) return false;
        if(!(obj instanceof BidBase)) return false;
        BidBase tmp=(BidBase)obj;
        if(getLabel().equals(tmp.getLabel())) return true;
        return false;
    }
}
