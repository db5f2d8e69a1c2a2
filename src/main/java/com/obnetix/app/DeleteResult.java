package com.obnetix.app;

/**
 * The body of a delete, follow, like or report call; the app reads only the status.
 */
public class DeleteResult {
}
