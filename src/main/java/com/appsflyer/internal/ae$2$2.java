/*
 * Runnable that builds a bh, gives it the application context when the outer instance holds one,
 * and passes it to ae accessors, running the second only when the first returns true.
 */
package com.appsflyer.internal;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AFLogger;

final class ae$2$2 implements Runnable {
    private ae$2 values;

    ae$2$2(ae$2 outer) {
        this.values = outer;
    }

    @Override
    public final void run() {
        try {
            g_2 manufacturer = new bh();
            Context context = this.values.this$0.setImeiData;
            // With a null context, valueOf stays unset, and ae.values still receives that null.
            if (context != null) {
                manufacturer.valueOf = (Application) context.getApplicationContext();
            }

            if (ae.access$6100(this.values.this$0, manufacturer, ae.values(this.values.this$0.setImeiData))) {
                ae.access$6400(this.values.this$0, manufacturer);
            }
        } catch (Throwable e) {
            // Any throwable is logged rather than rethrown.
            AFLogger.AFInAppEventType(e.getMessage(), e);
        }

    }
}
