/*
 * Callable that reads the owner's application before any aq accessor runs, then calls three
 * accessors in fixed order, returning the last one's result.
 */
package com.appsflyer.internal;

import android.app.Application;

import java.util.concurrent.Callable;

public final class aq$3 implements Callable {
    private aq values;

    public aq$3(aq owner) {
        this.values = owner;
    }

    @Override
    public final Object call() throws Exception {
        Application application = this.values.valueOf;
        aq.access$5200(this.values);
        aq.access$5100(this.values, application);
        return aq.access$5400(this.values, application);
    }
}
