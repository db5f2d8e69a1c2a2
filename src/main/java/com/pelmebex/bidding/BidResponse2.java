/*
 * Holds a bid response parsed from JSON. The @JsonNode keys map seatbid to a list of SeatBid
 * objects, each carrying a seat id, an ext with impAdInfo, and a list of Bid objects. Each Bid has
 * an ext carrying a token and a price kept as a string. Callers start with parse and read the
 * result through the getters.
 */
package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;

import java.util.List;

public class BidResponse2 {
  /**
   * DSP的返回列表
   */
  @JsonNode(key = "seatbid")
  public List<SeatBid> seatBids;

  public static BidResponse2 parse(String data){
    // Any failure in ReflectJsonMapper is printed and turned into a null result, so callers must
    // check for null rather than catch an exception.
    try {
      return ReflectJsonMapper.fromJson(data, BidResponse2.class);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public List<SeatBid> getSeatBids() {
    return seatBids;
  }

  /**
   * 竞价扩展结构体
   */
  public static class SeatBidExt {
    /**
     * imp的广告信息
     */
    @JsonNode(key = "impAdInfo")
    public String impAdInfo;

    public String getImpAdInfo() {
      return impAdInfo;
    }
  }
  /**
   * 竞价扩展结构体
   */
  public static class BidExt {
    @JsonNode(key = "token")
    public String token;

    public String getToken() {
      return token;
    }
  }

  /**
   * 竞价对象结构体
   */
  public static class Bid {
    /**
     * 扩展字段
     */
    @JsonNode(key = "ext")
    public BidExt ext;
    /**
     * 返回的出价
     */
    @JsonNode(key = "price")
    public String price;

    public BidExt getExt() {
      return ext;
    }

    public String getPrice() {
      return price;
    }
  }

  /**
   * 对应Dsp返回
   */
  public static class SeatBid {
    /**
     * 扩展字段
     */
    @JsonNode(key = "ext")
    public SeatBidExt ext;
    /**
     * 对应的Bid返回
     */
    @JsonNode(key = "bid")
    public List<Bid> bids;
    /**
     * dsp的标识
     */
    @JsonNode(key = "seat")
    public String seat;

    public SeatBidExt getExt() {
      return ext;
    }

    public List<Bid> getBids() {
      return bids;
    }

    public String getSeat() {
      return seat;
    }
  }
}
