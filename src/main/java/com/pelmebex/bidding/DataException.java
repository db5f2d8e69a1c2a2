/*
 * Checked exception that carries only a message string.
 */
package com.pelmebex.bidding;

public class DataException extends Exception {

    public DataException(String msg) {
        super(msg);
    }

}
