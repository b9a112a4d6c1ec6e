// Stand-in for the Adapty SDK's result callback (not served here).
package com.adapty.utils;

public interface ResultCallback<T> {
    void onResult(AdaptyResult<T> result);
}
