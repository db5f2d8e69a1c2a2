/*
 * Mutable holder for a named byte payload, with a charset, a buffer size and optional extra bytes.
 * Fields are public and also reachable through setters and getters. Defaults are a null name and
 * null arrays, charset "UTF-8" and buffer size 1000.
 */
package com.pelmebex.bidding;

public class RequestPayload {

    public String name = null;

    public String charset = "UTF-8";

    /**
     * Both arrays are stored and returned as given, so the holder and its callers share the same
     * array.
     */
    public byte[] data = null;
    public byte[] extraData = null;

    public int bufferSize = 1000;

    public RequestPayload() {
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExtraData(byte[] extraData){
        this.extraData = extraData;
    }

    public byte[] getData() {
        return data;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public String getCharset() {
        return charset;
    }

    public String getName() {
        return name;
    }

    public byte[] getExtraData() {
        return extraData;
    }

    public RequestPayload(String name, String charset, byte[] data, int bufferSize) {
        // Delegates to the five-argument constructor with extraData null.
        this(name,charset,data,bufferSize,null);
    }

    public RequestPayload(String name, String charset, byte[] data, int bufferSize,byte[] extraData) {
        this.name = name;
        this.charset = charset;
        this.data = data;
        this.bufferSize = bufferSize;
        this.extraData = extraData;
    }

}
