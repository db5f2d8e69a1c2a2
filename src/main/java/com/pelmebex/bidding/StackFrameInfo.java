/*
 * Holds one source location, made up of the declaring class, file name and line, and reports it
 * through SourceLocationInfo without tracking columns.
 */
package com.pelmebex.bidding;

public class StackFrameInfo implements SourceLocationInfo {
    public String fileName;
    public int line;
    public Class declaringClass;

    public StackFrameInfo(Class declaringClass, String fileName, int line) {
        this.declaringClass = declaringClass;
        this.fileName = fileName;
        this.line = line;
    }

    @Override
    public Class getSourceClass() {
        return declaringClass;
    }

    @Override
    public int getColumn() {
        return -1;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public int getLine() {
        return line;
    }

    @Override
    public String toString() {
        return new StringBuffer().append(getFileName()).append(":").append(getLine()).toString();
    }
}
