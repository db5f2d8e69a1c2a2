/*
 * Gson error body that exposes only the message string of the response.
 */
package com.obnetix.app.model.data.error;

public class ApiError {
    public String message;
}
