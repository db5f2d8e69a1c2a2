/*
 * Mutable holder adding a count, timestamp and flags to BaseSnapshot, with plain setters and
 * getters that do no validation.
 */
package com.pelmebex.bidding;

public class Snapshot extends BaseSnapshot {
  public int count;
  public long timestamp;
  public int flags;

  public void setCount(int val){
    count = val;
  }
 
  public void setTimestamp(long val){
    timestamp = val;
  }

  public void setFlags(int val){
    flags = val;
  }

  public int getCount(){
    return count;
  }
 
  public long getTimestamp(){
    return timestamp;
  }

  public int getFlags(){
    return flags;
  }

}
