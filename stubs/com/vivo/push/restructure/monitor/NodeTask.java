// Stand-in for vivo push (vendor aar only), beside the tree's MessageNode in the same package: com.vivo.push.restructure.monitor.NodeTask, which runs a
// message node (and the nodes after it) on a worker.
package com.vivo.push.restructure.monitor;

public class NodeTask implements Runnable {
    private final MessageNode node;

    public NodeTask(MessageNode node) {
        this.node = node;
    }

    @Override
    public void run() {
        MessageNode.executeNode(node);
    }
}
