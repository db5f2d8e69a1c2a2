/*
 * Declares an output target for Tink keysets, with one write overload for a plain Keyset and one
 * for an EncryptedKeyset.
 */
package com.pelmebex.bidding;

import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;

import java.io.IOException;

public interface KeysetWriter {
  public void write(Keyset keyset) throws IOException;
  public void write(EncryptedKeyset keyset) throws IOException;
}
