/*
 * Parks download tasks that arrive while the download service is unbound, in the downloadTasks
 * list. When the service connects, the list is reconciled with the service's record set. When the
 * connection is lost with active tasks, the list is handed to DownloadManager and the service is
 * rebound. Changes to downloadTasks are made while holding its lock.
 */
package com.pelmebex.bidding;

import com.pelmebex.bidding.ConnectionEvent.ConnectionState;
import com.pelmebex.bidding.DownloadTaskBase.DownloadTask;

import java.util.ArrayList;
import java.util.List;

public class DownloadServiceConnection extends ConnectionStateHandler implements DownloadServiceListener {

    public final ArrayList<DownloadTask> downloadTasks = new ArrayList<DownloadTask>();

    @Override
    public void onDisconnected() {
        // Recovery runs only for a lost connection; any other disconnect with active tasks is just
        // logged.
        if (getConnectionState() == ConnectionState.lost) {
            RecordSet recordSet = ServiceManager.getInstance().getRecordSet();

            if (Logger4.DEBUG) {
                Logger4.debug(this, "lost the connection to the file download service, and current active task size is %d", DownloadManager.getInstance().getActiveTaskCount());
            }

            if (DownloadManager.getInstance().getActiveTaskCount() > 0) {
                synchronized (downloadTasks) {
                    DownloadManager.getInstance().registerTasks(downloadTasks);

                    for (DownloadTask task : downloadTasks) {
                        task.free();
                    }
                    // Clearing here means ids recorded before the loss no longer count as done in
                    // the next onConnected.
                    recordSet.clear();
                }
                try {
                    // If binding fails with IllegalStateException, the exception is caught and the
                    // tasks stay parked in downloadTasks.
                    ServiceManager.getInstance().bindService();
                } catch (IllegalStateException e) {
                    Logger4.warn(this, "restart service failed, you may need to restart downloading manually when the app comes back to foreground");
                }

            }
        } else {
            if (DownloadManager.getInstance().getActiveTaskCount() > 0) {
                Logger4.warn(this, "file download service has be unbound but the size of active tasks are not empty %d ",  DownloadManager.getInstance().getActiveTaskCount());
            }
        }
    }

    @Override
    public void onConnected() {
        RecordSet recordSet = ServiceManager.getInstance().getRecordSet();

       if (Logger4.DEBUG) {
           Logger4.debug(this, "The downloader service is connected.");
       }
        synchronized (downloadTasks) {
            // Iterates a copy and empties the shared list first, so callbacks run from the loop
            // can change downloadTasks without breaking the iteration.
            List<DownloadTask> waitingList = (List<DownloadTask>) downloadTasks.clone();
            downloadTasks.clear();

            ArrayList<Integer> doneListBuffer = new ArrayList<Integer>(recordSet.size());

            for (DownloadTask task : waitingList) {
                int id = task.getTaskId();
                if (recordSet.contains(id)) {
                    task.getDownloadInfo().getCallback().notifyDone();

                    // A repeated id is reported done each time but buffered only once.
                    if (!doneListBuffer.contains(id)) {
                        doneListBuffer.add(id);
                    }
                } else {
                    task.cancel();
                }
            }
            recordSet.addAll(doneListBuffer);
        }
    }

    @Override
    public boolean hasPendingTask(DownloadTask task) {
        return !downloadTasks.isEmpty() && downloadTasks.contains(task);
    }

    @Override
    public void removePendingTask(DownloadTask task) {
        if (!downloadTasks.isEmpty()) {
            synchronized (downloadTasks) {
                downloadTasks.remove(task);
            }
        }
    }

    @Override
    public boolean enqueueTask(DownloadTask task) {
        boolean bRet = false;
        // The connection is checked once without the lock and again under it, so an already
        // connected caller skips locking, and a connect that happens in between is caught inside.
        if(!ServiceManager.getInstance().isConnected()) { // double check

            synchronized (downloadTasks) {
                if (!ServiceManager.getInstance().isConnected()) {
                    bRet = true;

                    if (Logger4.DEBUG) {
                        Logger4.debug(this, "Waiting for connecting with the downloader service... %d", task.getDownloadInfo().getId());
                    }

                    // Waits for the default Transport while holding the lock. onConnected needs
                    // the same lock, so it drains the list only after this call returns.
                    ServiceWaiter.getInstance().waitFor(Transport.getDefault());

                    if(!downloadTasks.contains(task)) {
                        task.free();
                        downloadTasks.add(task);
                    }
                }
            }
        }

        // Returns false when the service is connected, first dropping any earlier parked copy of
        // the task so that onConnected does not handle it.
        if (!bRet) {
            removePendingTask(task);
        }

        return bRet;
    }
}
