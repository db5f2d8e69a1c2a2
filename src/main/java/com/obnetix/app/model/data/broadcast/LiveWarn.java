/*
 * Holds one warning text in content, with no other fields or behavior.
 */
package com.obnetix.app.model.data.broadcast;

public class LiveWarn {
    public String content;
}
