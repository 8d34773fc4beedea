/*
 * Error payload with a numeric code and a message, exposed only through getters.
 */
package org.valmedex;

public class ErrorResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
