package com.seldezo.channel.sdk.platform;

import android.os.Handler;

/**
 * Creates handlers for thread messaging.
 */
public interface HandlerFactory {
    /**
     * Creates a handler.
     * @param callback Callback.
     * @return The handler.
     */
    Handler createHandler(Handler.Callback callback);
}
