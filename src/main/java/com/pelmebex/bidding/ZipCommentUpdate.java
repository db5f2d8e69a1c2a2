/*
 * Rewrites a zip file's archive comment in place. The comment is first set on the central
 * directory in the zip model. An output stream on the archive file is then moved to a computed
 * offset, and ZipFileConfig.writeComment writes from there using the parameters' encoding.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public class ZipCommentUpdate extends ZipSettings<ZipCommentUpdate.CommentParams> {

    public final ZipModel zipSource;

    public ZipCommentUpdate(ZipModel zipModel, Options options) {
        super(options);
        this.zipSource = zipModel;
    }

    @Override
    public void applyUpdate(CommentParams commentParams, ProgressMonitor progressMonitor) throws IOException {
        // A null comment is rejected before the file is opened.
        if (CommentParams.getComment(commentParams) == null) {
            throw new ZipException("comment is null, cannot update Zip file with comment");
        }

        ZipCentralDirectory cd = zipSource.getCentralDirectory();
        cd.setComment(CommentParams.getComment(commentParams));

        // The try-with-resources block closes the stream even when seeking or writing throws.
        try (SplitZipOutputStream outputStream = new SplitZipOutputStream(zipSource.getFile())) {
            // Split archives seek to the split offset held in the end-of-central-directory record.
            // Single-file archives seek to the central directory's own offset.
            if (zipSource.isSplitArchive()) {
                outputStream.seek(zipSource.getEndOfCentralDirectory().getSplitOffset());
            } else {
                outputStream.seek(cd.getOffset());
            }

            ZipFileConfig zipFileConfig = new ZipFileConfig();
            zipFileConfig.writeComment(zipSource, outputStream, commentParams.settings.getEncoding());
        }
    }

    @Override
    public long getSize(CommentParams commentParams) {
        // Reports a size of zero, so progress tracking has no byte count for this operation.
        return 0;
    }

    @Override
    public ProgressMonitor.UpdateType getUpdateType() {
        return ProgressMonitor.UpdateType.SET_COMMENT;
    }

    public static class CommentParams extends ZipEntrySource {
        public String comment;

        public CommentParams(String comment, ZipParameters zipParameters) {
            super(zipParameters);
            this.comment = comment;
        }

        /**
         * Static accessor that reads the field of the given instance.
         */
        public static String getComment(CommentParams commentParams) {
            return commentParams.comment;
        }
    }
}
