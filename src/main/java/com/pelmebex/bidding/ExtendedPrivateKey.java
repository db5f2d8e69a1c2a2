/*
 * Private key type that adds a validity window and a version-changing operation.
 */
package com.pelmebex.bidding;

import java.security.PrivateKey;

public interface ExtendedPrivateKey extends VersionedKey, PrivateKey {

  long getValidFrom();

  long getValidUntil();

  ExtendedPrivateKey withVersion(int newVersion);
}
