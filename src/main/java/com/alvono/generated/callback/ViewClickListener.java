/*
 * Turns a platform click into a call on a shared ClickHandler, passing the fixed sourceId given at
 * construction along with the clicked view, so one handler can serve several views.
 */
package com.alvono.generated.callback;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    final ClickHandler listener;
    final int sourceId;

    public ViewClickListener(ClickHandler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.listener.onViewClicked(this.sourceId, view);
    }

    public interface ClickHandler {
        void onViewClicked(int sourceId, View view);
    }
}
