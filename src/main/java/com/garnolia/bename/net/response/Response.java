/*
 * A generic reply envelope: a status code, a message and a payload of type T. All three are public
 * fields, and only the payload also has a getter.
 */
package com.garnolia.bename.net.response;

import app.detail.base.model.Model;

/**
 * The naming server's answer: a code and message, and the result of the call.
 */
public class Response<T> implements Model {
    public int code;
    public String message;
    public T result;

    public T getResult() {
        return result;
    }
}
