/*
 * Declares calls that check whether external and local storage are available and read their paths.
 * It also gets Request3 handles for a path, either by FileType or through one method per type.
 */
package com.pelmebex.bidding;

public interface FileAccess
{
    public enum FileType { Classpath, Internal, External, Absolute, Local }
    boolean 	isExternalStorageAvailable	();
    boolean 	isLocalStorageAvailable		();
    String      getExternalStoragePath		();
    String  	getLocalStoragePath			();
    Request3    getFileHandle				(	String path, FileType type	);
    Request3    classpath					(	String path					);
    Request3    internal					(	String path					);
    Request3    external					(	String path					);
    Request3    absolute					(	String path					);
    Request3    local						(	String path					);
}
