/* Stand-in for Google's User Messaging Platform (com.google.android.ump, not served): why a form did not show. */
package com.google.android.ump;

public final class FormError {
    public static final class ErrorCode {
        public static final int INVALID_OPERATION = 3;
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
