package com.obnetix.app;

/**
 * The body of an API call whose answer carries nothing the app reads; only the status matters.
 */
public class EmptyResult {
}
