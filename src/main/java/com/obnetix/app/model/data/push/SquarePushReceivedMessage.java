/*
 * Minimal message record read from a push, holding only its id and type string.
 */
package com.obnetix.app.model.data.push;

public class SquarePushReceivedMessage {
  public String id;
  public String type;
}
