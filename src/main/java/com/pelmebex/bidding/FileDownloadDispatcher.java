/*
 * Routes download message snapshots to a fixed set of single-threaded workers, so messages for one
 * download id are handled in order on one thread. Under the lock on the shared workers list,
 * dispatch picks the worker already holding the id, else an idle one, else the least loaded. The
 * id is recorded before the snapshot is queued. The worker removes one occurrence after the
 * receiver handles it, so the id stays bound while any of its messages are pending.
 */
package com.pelmebex.bidding;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FileDownloadDispatcher {

    public final FlowHost.MessageReceiver receiver;
    public final List<FlowWorker> workers;

    public FileDownloadDispatcher(int workers, FlowHost.MessageReceiver receiver) {
        this.receiver = receiver;
        this.workers = new ArrayList<>();
        for (int i = 0; i < workers; i++) {
            this.workers.add(new FlowWorker(i));
        }
    }

    public class FlowWorker {

        public final Executor executor;
        /**
         * Holds one entry per pending snapshot, so an id may appear several times. It is read and
         * changed under the lock on the outer workers list.
         */
        public final List<Integer> ids = new ArrayList<>();

        public FlowWorker(int workerIndex) {
            this.executor = ThreadPools.newFixedThreadPool(1, "Flow-" + workerIndex);
        }

        public void enqueue(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    receiver.receive(snapshot);
                    synchronized (workers) {
                        ids.remove(Integer.valueOf(snapshot.getId()));
                    }
                }
            });
        }

        public void addId(int id) {
            ids.add(id);
        }
    }

    public void dispatch(MessageSnapshot snapshot) {
        FlowWorker workerByBindId = null;
        try {
            synchronized (workers) {
                final int id = snapshot.getId();
                for (FlowWorker worker : workers) {
                    if (worker.ids.contains(id)) {
                        workerByBindId = worker;
                        break;
                    }
                }

                // No worker bound to this id yet: take an idle one, else the least loaded
                if (workerByBindId == null) {
                    int min = 0;
                    for (FlowWorker worker : workers) {
                        if (worker.ids.size() <= 0) {
                            workerByBindId = worker;
                            break;
                        } else {
                            // A min of 0 means no size has been seen yet. For example, sizes 3, 1,
                            // 2 pick the second worker; ties keep the earlier one.
                            if (min == 0 || worker.ids.size() < min) {
                                min = worker.ids.size();
                                workerByBindId = worker;
                            }
                        }
                    }
                }

                workerByBindId.addId(id);
            }
        } finally {
            workerByBindId.enqueue(snapshot);
        }
    }

}
