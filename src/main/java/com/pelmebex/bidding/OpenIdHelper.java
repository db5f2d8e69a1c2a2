/*
 * Exposes static lookups of several device identifiers. Each lookup asks the OpenIdManager
 * singleton, passing the application context and the matching type field read from that manager.
 * isSupported finds the current application without a caller context by calling
 * ActivityThread.currentApplication through reflection, caches that Method in a shared static
 * field, and asks the manager only if a context was found. initOpenId passes its flag to the
 * manager.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class OpenIdHelper {
	
	public static final String TAG = "OpenIdHelper";

    public static String getOaid(Context context){
        OpenIdManager idManager = OpenIdManager.getInstance();
        return idManager.getId(context.getApplicationContext(),idManager.oaidType);
    }

    public static String getVaid(Context context){
        OpenIdManager idManager = OpenIdManager.getInstance();
        return idManager.getId(context.getApplicationContext(),idManager.vaidType);
    }

    public static String getAaid(Context context){
        OpenIdManager idManager = OpenIdManager.getInstance();
        return idManager.getId(context.getApplicationContext(),idManager.aaidType);
    }
    
    public static final boolean isSupported() {
    	Context context = null;
    	try {
    		// The reflected method is looked up only while the field is null and is then kept in
    		// currentApplicationMethod for later calls.
    		if(currentApplicationMethod == null) {
        		Class<?> at = Class.forName("android.app.ActivityThread");
        		currentApplicationMethod = at.getMethod("currentApplication");
        		currentApplicationMethod.setAccessible(true);
    		}
    		context = (Context) currentApplicationMethod.invoke(null);
       	} catch(Exception ex) {
    		Log.e(TAG, "ActivityThread:currentApplication --> " + ex.toString());
    	}
    	// A reflection failure is logged and leaves context null, so support is reported as false
    	// rather than as an exception.
    	if(context == null) {
    		return false;
    	}
    	return OpenIdManager.getInstance().isSupported(context, false);
    }

    public static void initOpenId(boolean useTssl) {
    	OpenIdManager.getInstance().setUseTssl(useTssl);
    }
    
    public static String getUdid(Context context){
        OpenIdManager idManager = OpenIdManager.getInstance();
        return idManager.getId(context.getApplicationContext(),idManager.udidType);
    }

	public static Method currentApplicationMethod;

}
