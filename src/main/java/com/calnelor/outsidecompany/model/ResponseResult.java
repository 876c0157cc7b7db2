/*
 * Wraps each controller reply in an immutable envelope. Success has code 0, the message "success"
 * and the payload; failure has code 1, a caller-given message and null data.
 */
package com.calnelor.outsidecompany.model;

public class ResponseResult<T> {
    private final int code;
    private final String message;
    private final T data;

    private ResponseResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static <T> ResponseResult<T> success(T data) {
        return new ResponseResult<>(0, "success", data);
    }

    public static <T> ResponseResult<T> failure(String message) {
        // Failure never carries data, so clients should check code before reading data.
        return new ResponseResult<>(1, message, null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
