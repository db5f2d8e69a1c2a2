/*
 * Runnable that holds a request, a listener, a response code and a header map, and when run
 * reports the code to the listener together with a ParcelableHeader built from that same code and
 * the headers.
 */
package com.pelmebex.bidding;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableNetworkListener;

import java.util.Map;

public class ResponseCodeNotifier implements Runnable {
    public final NetworkRequest request;
    public final ParcelableNetworkListener listener;
    public final int responseCode;
    public final Map headers;

    public ResponseCodeNotifier(NetworkRequest request,ParcelableNetworkListener listener,int responseCode,Map headers){
        this.request = request;
        this.listener = listener;
        this.responseCode = responseCode;
        this.headers = headers;
    }

    @Override
    public void run() {
        // A RemoteException from the listener is caught and dropped, so run never throws it.
        try{
            listener.onResponseCode(responseCode, new ParcelableHeader(responseCode, headers));
        }catch (RemoteException e){}
    }
}
