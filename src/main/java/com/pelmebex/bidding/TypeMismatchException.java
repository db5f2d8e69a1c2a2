package com.pelmebex.bidding;

/**
 * Extends ClassCastException, so handlers for that type also catch this one.
 */
public class TypeMismatchException extends ClassCastException {
        public TypeMismatchException(String msg) {
            super(msg);
        }
    }
