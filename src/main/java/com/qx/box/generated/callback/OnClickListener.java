/*
 * Forwards a view click to a shared Listener along with the viewId it was created with, so one
 * listener can serve several views and tell them apart by that id.
 */
package com.qx.box.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int viewId;

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        this.listener._internalCallbackOnClick(viewId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View view);
    }
}
