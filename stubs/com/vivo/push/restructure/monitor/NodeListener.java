// Stand-in for vivo push (vendor aar only), beside the tree's MessageNode in the same package: com.vivo.push.restructure.monitor.NodeListener.
package com.vivo.push.restructure.monitor;

public interface NodeListener<T> {
    void onSuccess(T data);

    void onFailure(MessageNode node, T data, int code);
}
