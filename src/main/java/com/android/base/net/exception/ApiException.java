package com.android.base.net.exception;

/**
 * A failed request, as handed to the observers.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
