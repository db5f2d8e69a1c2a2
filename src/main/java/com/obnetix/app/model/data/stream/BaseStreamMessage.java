/*
 * Wraps a typed payload in an envelope holding the sender, show, event, sender version, timestamp
 * and a unique id. The constructor stamps the current time and a fixed sender version.
 * parseToBaseStreamMessage turns JSON into an envelope and keeps it only when isIntegrated finds
 * every header field filled. equals and hashCode both key on the id, so one message received twice
 * collapses to a single entry in sets and maps.
 */
package com.obnetix.app.model.data.stream;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.CommonUtils;

/**
 * 表示一条流消息
 *
 * @param <T> 实际消息内容的类型
 */
public class BaseStreamMessage<T> {
  @SerializedName("sender_id")
  @NonNull
  public String senderId;

  @SerializedName("show_id")
  @NonNull
  public String showId;

  @NonNull
  public String event;

  @SerializedName("sender_version")
  @NonNull
  public String senderVersion;

  @NonNull
  public long timestamp;

  /**
   * The class has no no-argument constructor, so Gson normally builds parsed instances without
   * running this initializer. A parsed message's id therefore comes only from the JSON.
   */
  @NonNull
  public String id = CommonUtils.generateUuid();

  public T payload;

  public BaseStreamMessage(String senderId, String showId, String event, T payload) {
    this.senderId = senderId;
    this.showId = showId;
    this.event = event;
    this.payload = payload;
    this.timestamp = System.currentTimeMillis();
    this.senderVersion = "4.4.30";
  }

  public static BaseStreamMessage parseToBaseStreamMessage(Gson gson, String value) {
    // Empty input, malformed JSON, JSON null (the null result throws on isIntegrated and is
    // swallowed) and an incomplete header all end in null.
    if (!TextUtils.isEmpty(value)) {
      try {
        // Parsing with the raw class leaves payload as Gson's generic form, such as maps, lists,
        // strings or doubles, rather than a specific T.
        BaseStreamMessage baseStreamMessage = gson.fromJson(value, BaseStreamMessage.class);
        if (baseStreamMessage.isIntegrated()) {
          return baseStreamMessage;
        }
      } catch (Exception ignore) {
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object o) {
    // Two messages are equal whenever their ids match, whatever the other fields hold. Without an
    // id, a message equals only itself.
    return (o instanceof BaseStreamMessage) && (id == null ? o == this : id.equals(((BaseStreamMessage) o).id));
  }

  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public int hashCode() {
    return id == null ? super.hashCode() : id.hashCode();
  }

  public boolean isIntegrated() {
    // A timestamp of 0 is treated as unset, so a message carrying it fails the check just like one
    // with an empty field.
    return !TextUtils.isEmpty(id) &&
      !TextUtils.isEmpty(showId) &&
      !TextUtils.isEmpty(senderId) &&
      !TextUtils.isEmpty(senderVersion) &&
      !TextUtils.isEmpty(event) &&
      getTimestamp() != 0L;
  }
}
