/*
 * Runnable that, when run, runs the runnable reached through source.task, read at run time rather
 * than at construction.
 */
package com.pelmebex.bidding;

public class RunnableDelegate
  implements Runnable
{
    public final TaskHolder source;

    public RunnableDelegate(TaskHolder source) {
        this.source = source;
    }

    @Override
    public void run() {
        this.source.task.runnable.run();
    }
}
