/*
 * Builds MessageSnapshot objects for download tasks. Each one is either a Large variant that
 * carries long byte counts or a Small variant that casts the counts to int. The main factory
 * switches on a status byte and reads the id, counts and etag from a FileDownloadModel. It reads
 * the resumed flag, throwable and retry count from a DownloadStatusReporter.SnapshotExtra. The
 * other factories build warn, paused, error and completed snapshots from raw ids and counts, a
 * DownloadItem or a File, mostly choosing the variant by comparing a byte count with
 * Integer.MAX_VALUE. Every method is static and the class holds no state.
 */
package com.liulishuo.filedownloader.message;

import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.pelmebex.bidding.DownloadStatusReporter;
import com.pelmebex.bidding.StringFormatter;
import com.pelmebex.bidding.DownloadLogger;
import com.pelmebex.bidding.DownloadItem;

import java.io.File;

public class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    /**
     * Wraps a snapshot whose status is already -3 in a BlockCompleteMessageImpl. Any other status
     * throws an IllegalStateException naming the id and status, so only completed snapshots may be
     * passed in.
     */
    static public MessageSnapshot Wwwwwwwwwwwwwwwwwwwwwwwwwwww(MessageSnapshot snapshot) {

        if (snapshot.getStatus() != -3) {
            throw new IllegalStateException(
                    StringFormatter.format("take block completed snapshot, must has already be "
                                    + "completed. %d %d",
                            snapshot.getId(), snapshot.getStatus()));
        }

        return new BlockCompleteMessage.BlockCompleteMessageImpl(snapshot);
    }

    /**
     * Maps a status byte to the matching snapshot type. Wherever counts are carried,
     * model.Wwwwwwwwwwwwwwwww() picks the Large constructor, which gets the long values unchanged,
     * or the Small one, which gets them narrowed by an (int) cast.
     */
    static public MessageSnapshot Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(byte status, FileDownloadModel model,
                                               DownloadStatusReporter.SnapshotExtra extra) {
        final MessageSnapshot snapshot;
        final int id = model.Wwwwwwwwwwwwwwwwwwwwwwwwwww();

        if (status == 2) {
            final String etag;
            // The etag is read from the model only when model.Wwwwwwwwwwwwwwww() is true;
            // otherwise the connected snapshot carries a null etag.
            if (model.Wwwwwwwwwwwwwwww()) {
                etag = model.Wwwwwwwwwwwwwwwwwwwwwwwwwwww();
            } else {
                etag = null;
            }

            // Status 2 builds a connected snapshot with the resumed flag from extra, so extra must
            // be non-null on this path.
            snapshot = model.Wwwwwwwwwwwwwwwww() ?
                    new LargeMessageSnapshot.ConnectedMessageSnapshot(id, extra.isResumed(),
                            model.Wwwwwwwwwwwwwwwwwwwww(),
                            model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), etag) :
                    new SmallMessageSnapshot.ConnectedMessageSnapshot(id, extra.isResumed(),
                            (int) model.Wwwwwwwwwwwwwwwwwwwww(),
                            model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), etag);

        } else if (status == 3) {
            // Status 3 carries only the id and a single count from the model.
            snapshot = model.Wwwwwwwwwwwwwwwww() ?
                    new LargeMessageSnapshot.ProgressMessageSnapshot(id, model.Wwwwwwwwwwwwwwwwwwwwwwwww()) :
                    new SmallMessageSnapshot.ProgressMessageSnapshot(id, (int) model.Wwwwwwwwwwwwwwwwwwwwwwwww());

        } else if (status == 1) {
            // Status 1 carries two counts from the model, each cast to int in the Small variant.
            snapshot = model.Wwwwwwwwwwwwwwwww() ?
                    new LargeMessageSnapshot.PendingMessageSnapshot(id, model.Wwwwwwwwwwwwwwwwwwwwwwwww(),
                            model.Wwwwwwwwwwwwwwwwwwwww()) :
                    new SmallMessageSnapshot.PendingMessageSnapshot(id, (int) model.Wwwwwwwwwwwwwwwwwwwwwwwww()
                            , (int) model.Wwwwwwwwwwwwwwwwwwwww());
        } else if (status == -3) {
            // Status -3 builds a completed snapshot with its boolean flag fixed to false, whereas
            // the file-based factory at the end of this class passes true.
            snapshot = model.Wwwwwwwwwwwwwwwww() ?
                    new LargeMessageSnapshot.CompletedSnapshot(id, false,
                            model.Wwwwwwwwwwwwwwwwwwwww()) :
                    new SmallMessageSnapshot.CompletedSnapshot(id, false,
                            (int) model.Wwwwwwwwwwwwwwwwwwwww());
        } else if (status == -1) {
            // Status -1 attaches the throwable from extra; status 5 below does the same and also
            // carries extra's retry count.
            snapshot = model.Wwwwwwwwwwwwwwwww() ?
                    new LargeMessageSnapshot.ErrorMessageSnapshot(id, model.Wwwwwwwwwwwwwwwwwwwwwwwww(),
                            extra.getThrowable()) :
                    new SmallMessageSnapshot.ErrorMessageSnapshot(id, (int) model.Wwwwwwwwwwwwwwwwwwwwwwwww(),
                            extra.getThrowable());

        } else if (status == 5) {
            snapshot = model.Wwwwwwwwwwwwwwwww() ?
                    new LargeMessageSnapshot.RetryMessageSnapshot(id, model.Wwwwwwwwwwwwwwwwwwwwwwwww(),
                            extra.getThrowable(), extra.getRetryTimes()) :
                    new SmallMessageSnapshot.RetryMessageSnapshot(id, (int) model.Wwwwwwwwwwwwwwwwwwwwwwwww(),
                            extra.getThrowable(), extra.getRetryTimes());

        } else if (status == 6) {
            // Status 6 carries no counts, so a single started snapshot type serves both sizes.
            snapshot = new MessageSnapshot.StartedMessageSnapshot(id);
        } else if (status == -4) {
            // Status -4 is refused with an IllegalStateException naming the id, and no snapshot is
            // built.
            throw new IllegalStateException(StringFormatter.format("please use #catchWarn instead %d"
                    , id));
        } else {
            // Any other status is not thrown. It is logged and turned into an error snapshot, so
            // the caller still receives a snapshot.
            final String errorMessage = StringFormatter.format("it can't takes a snapshot for the "
                    + "task(%s) when its status is %d,", model, status);
            DownloadLogger.log(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.class, "it can't takes a snapshot for the task"
                    + "(%s) when its status is %d,", new Object[]{model, status});

            final IllegalStateException stateException;
            // When extra holds a throwable, it becomes the cause, so the earlier failure stays in
            // the stack trace.
            if (extra.getThrowable() != null) {
                stateException = new IllegalStateException(errorMessage, extra.getThrowable());
            } else {
                stateException = new IllegalStateException(errorMessage);
            }

            snapshot = model.Wwwwwwwwwwwwwwwww() ?
                    new LargeMessageSnapshot.ErrorMessageSnapshot(id, model.Wwwwwwwwwwwwwwwwwwwwwwwww(),
                            stateException) :
                    new SmallMessageSnapshot.ErrorMessageSnapshot(id, (int) model.Wwwwwwwwwwwwwwwwwwwwwwwww(),
                            stateException);
        }

        return snapshot;
    }

    /**
     * Delegates with a null extra, so it suits only statuses whose branch never reads extra: 3, 1,
     * -3 and 6.
     */
    static public MessageSnapshot Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(byte status, FileDownloadModel model) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(status, model, null);
    }

    /**
     * Picks Large when totalBytes exceeds Integer.MAX_VALUE. For example, 3,000,000,000 >
     * 2,147,483,647 goes Large, while a total of 1,000 takes the Small branch with both counts
     * cast to int. canReuseOldFile selects the flow-directly variant over the plain warn one.
     */
    static public MessageSnapshot Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int id, long soFarBytes, long totalBytes,
                                            boolean canReuseOldFile) {
        if (totalBytes > Integer.MAX_VALUE) {
            return canReuseOldFile ?
                    new LargeMessageSnapshot.WarnFlowDirectlySnapshot(id, soFarBytes, totalBytes) :
                    new LargeMessageSnapshot.WarnMessageSnapshot(id, soFarBytes, totalBytes);
        } else {
            return canReuseOldFile ?
                    new SmallMessageSnapshot.WarnFlowDirectlySnapshot(id, (int) soFarBytes, (int)
                            totalBytes) :
                    new SmallMessageSnapshot.WarnMessageSnapshot(id, (int) soFarBytes, (int)
                            totalBytes);
        }
    }

    /**
     * Here the size choice comes from task.isLargeFile(), and each branch reads the matching
     * getters, so no cast is applied.
     */
    static public MessageSnapshot Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DownloadItem task) {
        if (task.isLargeFile()) {
            return new LargeMessageSnapshot.PausedSnapshot(task.getId(),
                    task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
        } else {
            return new SmallMessageSnapshot.PausedSnapshot(task.getId(),
                    task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
        }
    }

    /**
     * With no total given, the size choice rests on soFarBytes alone.
     */
    static public MessageSnapshot Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int id, long soFarBytes, Throwable throwable) {
        if (soFarBytes > Integer.MAX_VALUE) {
            return new LargeMessageSnapshot.ErrorMessageSnapshot(id, soFarBytes, throwable);
        } else {
            return new SmallMessageSnapshot.ErrorMessageSnapshot(id, (int) soFarBytes,
                    throwable);
        }
    }

    /**
     * Builds a completed snapshot from the file's length on disk. File.length() returns 0 for a
     * missing file, which lands in the Small branch. canReuseOldFile picks the flow-directly
     * variant.
     */
    static public MessageSnapshot Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int id, File file, boolean canReuseOldFile) {
        final long fileTotalBytes = file.length();

        if (fileTotalBytes > Integer.MAX_VALUE) {
            return canReuseOldFile ?
                    new LargeMessageSnapshot.CompletedFlowDirectlySnapshot(id, true, fileTotalBytes) :
                    new LargeMessageSnapshot.CompletedSnapshot(id, true, fileTotalBytes);
        } else {
            return canReuseOldFile ?
                    new SmallMessageSnapshot.CompletedFlowDirectlySnapshot(id, true, (int)
                            fileTotalBytes)
                    : new SmallMessageSnapshot.CompletedSnapshot(id, true, (int) fileTotalBytes);
        }
    }
}
