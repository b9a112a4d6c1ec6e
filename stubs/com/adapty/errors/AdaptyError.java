// Stand-in for the Adapty SDK's error (not served here): what a failed call reports, with its message.
package com.adapty.errors;

public class AdaptyError extends Exception {
    public AdaptyError(String message) {
        super(message);
    }
}
