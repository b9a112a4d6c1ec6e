// Stand-in for the Adapty SDK's completion callback (not served here): a null error means success.
package com.adapty.utils;

import com.adapty.errors.AdaptyError;

public interface ErrorCallback {
    void onResult(AdaptyError error);
}
