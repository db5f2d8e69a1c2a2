/*
 * Passes a type, name and value, or raw bytes, straight to CodeEnvelope.
 */
package com.pelmebex.bidding;

public class EncodedParameter extends CodeEnvelope {
  public EncodedParameter(String type, String name, String value) {
    super(type, name, value);
  }

  public EncodedParameter(byte[] bytes) {
    super(bytes);
  }
}
