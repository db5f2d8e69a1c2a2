/*
 * Runs a chain of monitored steps over one data object. Each node runs compute on its data and
 * records the result code and the time taken. A zero code passes control to the next node, or
 * calls the listener's onSuccess when the node is the last one. Any other code stops the chain and
 * calls onFailure. Nodes must be linked with setNext before executeNode starts the head, and
 * toJsonArray walks the chain from this node to report each node's name, code and cost.
 */
package com.vivo.push.restructure.monitor;

import com.vivo.push.util.LogUtil;
import com.vivo.push.util.ThreadPoolUtil;

import org.json.JSONArray;
import org.json.JSONObject;

abstract class MessageNode<T> {
    /**
     * While false, execute dispatches on the calling thread; when true it hands a NodeTask to the
     * shared executor instead.
     */
    private boolean async = false;
    /**
     * Stays -1 until dispatch runs, so toJson on a node that never ran reports code -1 and cost
     * -1.
     */
    private int code = -1;
    private long cost = -1;
    private String name;
    private MessageNode next;
    private NodeListener listener;
    protected T data;

    public MessageNode(String name, T data, NodeListener listener) {
        this.name = name;
        this.data = data;
        this.listener = listener;
    }

    private void dispatch() {
        long startTime = System.currentTimeMillis();
        this.code = compute(this.data);
        long endTime = System.currentTimeMillis();
        // Only this node's compute is timed, in wall-clock milliseconds; later nodes run after
        // this assignment and are not included.
        cost = endTime - startTime;
        if (this.code != 0) {
            if (this.listener != null) {
                this.listener.onFailure(this, this.data, this.code);
                return;
            }
            return;
        }
        // Pass on to the next node, or report success at the end of the chain
        if (this.next != null) {
            this.next.execute();
        } else if (this.listener != null) {
            this.listener.onSuccess(this.data);
        }
    }

    public final void setNext(MessageNode next) {
        // Refusing a self-link stops dispatch from recursing and toJsonArray from looping forever
        // on a one-node cycle; longer cycles are not checked.
        if (this != next) {
            this.next = next;
        }
    }

    public final JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        MessageNode node = this;
        while (node != null) {
            try {
                array.put(node.toJson());
                node = node.next;
            } catch (Exception e) {
                LogUtil.error("AbstractMessageNodeMoni", e);
                break;
            }
        }
        return array;
    }

    public final void setCost(long cost) {
        this.cost = cost;
    }

    public synchronized String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("code", code);
            jsonObject.put("cost", cost);
        } catch (Exception e) {
            LogUtil.error("AbstractMessageNodeMoni", e);
        }
        return jsonObject.toString();
    }

    /**
     * Calls dispatch directly, so the head node runs on the caller's thread whatever its async
     * flag is.
     */
    public static void executeNode(MessageNode headNode) {
        headNode.dispatch();
    }

    public final void execute() {
        if (this.async) {
            ThreadPoolUtil.getExecutor().execute(new NodeTask(this));
        } else {
            dispatch();
        }
    }

    /**
     * Returns 0 for success; any other value ends the chain and is passed to onFailure.
     */
    public abstract int compute(T t);
}
