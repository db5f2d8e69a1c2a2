/*
 * Response holder for a single signature string returned by the server.
 */
package com.obnetix.app.model.data.shortvideo;

public class QcloudVodSignature {
    public String signature;
}
