/*
 * Declares one method that builds a result and may throw BuildException.
 */
package com.pelmebex.bidding;

public interface Builder {

    BuildResult build() throws BuildException;
}
