/*
 * Handler bound to a given Looper that passes each message's payload to the service's handleIntent
 * on that Looper's thread.
 */
package org.valmedex;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tracking.core.TrackingService;

public final class MessageHandler extends Handler {

    final TrackingService service;

    public MessageHandler(TrackingService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {

        // msg.obj must be an Intent. Any other non-null object makes this cast throw.
        service.handleIntent((Intent) msg.obj);
    }
}
