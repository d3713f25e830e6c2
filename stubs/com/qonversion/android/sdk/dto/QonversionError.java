// Stand-in for the Qonversion SDK's error, which no registry here serves: a description only.
package com.qonversion.android.sdk.dto;

public class QonversionError {
    private final String description;

    public QonversionError(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "QonversionError: " + description;
    }
}
