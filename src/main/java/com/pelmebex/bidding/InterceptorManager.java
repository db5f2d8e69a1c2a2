/*
 * Process-wide registry of RequestExecutor interceptors in a static copy-on-write list. Other
 * threads can read and iterate the list while entries are added or removed.
 */
package com.pelmebex.bidding;

import anet.channel.util.ALog;

import java.util.concurrent.CopyOnWriteArrayList;

public class InterceptorManager
{
  public static final CopyOnWriteArrayList<RequestExecutor> interceptors;
  
  static
  {
    interceptors = new CopyOnWriteArrayList();
  }
  
  private InterceptorManager() {}
  
  public static void addInterceptor(RequestExecutor requestExecutor)
  {
    // addIfAbsent keeps entries unique, and the list is logged only when something was actually
    // added.
    if (interceptors.addIfAbsent(requestExecutor))
    {
      ALog.i("anet.InterceptorManager", "[addInterceptor]", null, new Object[] { "interceptors", interceptors.toString() });
    }
  }
  
  public static int getCount()
  {
    return interceptors.size();
  }
  
  public static RequestExecutor getInterceptor(int index)
  {
    // Indexes outside 0 to getCount()-1 throw IndexOutOfBoundsException.
    return interceptors.get(index);
  }
  
  public static boolean hasInterceptor(RequestExecutor requestExecutor)
  {
    return interceptors.contains(requestExecutor);
  }
  
  public static void removeInterceptor(RequestExecutor requestExecutor)
  {
    interceptors.remove(requestExecutor);
    // Logs the list whether or not the executor was present.
    ALog.i("anet.InterceptorManager", "[remoteInterceptor]", null, "interceptors", interceptors.toString());
  }
}
