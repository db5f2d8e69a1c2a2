/*
 * Lists four thread roles: reading, writing, connect and finish.
 */
package com.pelmebex.bidding;

public enum ThreadRole {
  READING_THREAD,
  WRITING_THREAD,
  CONNECT_THREAD,
  FINISH_THREAD;
}
