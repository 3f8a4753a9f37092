// Replacement of the persianfastnetwork library's error, written from its callers in this project.
package com.persianfastnetwork;

public class Error {
    private final String causeMessage, errorBody;

    Error(String causeMessage, String errorBody) {
        this.causeMessage = causeMessage;
        this.errorBody = errorBody;
    }

    public String getCauseMessage() {
        return causeMessage;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
