/*
 * Reports a source position as its class, file name, line and column.
 */
package com.pelmebex.bidding;

public interface SourceLocationInfo {

  Class getSourceClass();

  String getFileName();

  int getLine();

  int getColumn();
}
