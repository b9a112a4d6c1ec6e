// Stand-in for the Amplitude SDK (not served here): a revenue record, built by chained setters; with no upload
// there is nothing to keep.
package com.amplitude.api;

import org.json.JSONObject;

public class Revenue {
    public Revenue setPrice(double price) {
        return this;
    }

    public Revenue setProductId(String productId) {
        return this;
    }

    public Revenue setEventProperties(JSONObject eventProperties) {
        return this;
    }

    public Revenue setReceipt(String receipt, String receiptSignature) {
        return this;
    }
}
