package com.alvono.generated.callback;

import com.alvono.utils.extension.Action;

/**
 * Forwards perform() to a shared handler, tagged with sourceId so the handler can tell callers apart.
 */
public final class ActionAdapter implements Action {
    final ActionHandler handler;
    final int sourceId;

    public ActionAdapter(ActionHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void perform() {
        this.handler.handleAction(this.sourceId);
    }

    public interface ActionHandler {
        void handleAction(int sourceId);
    }
}
