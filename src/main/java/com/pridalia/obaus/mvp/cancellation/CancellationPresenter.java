/*
 * Sends one deletion request for each cancellation() call and reports the outcome to the views.
 * Success goes to onCancellation and failure, with its message, to onCancellationFailed. onBegin
 * and onEnd do nothing, so showing progress is left to the caller.
 */
package com.pridalia.obaus.mvp.cancellation;

import com.pridalia.obaus.se_network.Se_NetWordResult;
import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.request.Se_NetWorkRequest;

/**
 * Asks the server to delete the account.
 */
public class CancellationPresenter {
    private final CancellationViews views;

    public CancellationPresenter(CancellationViews views) {
        this.views = views;
    }

    public void cancellation() {
        Se_NetWorkRequest.Cancellation(new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(Se_NetWordResult result) {
                // Nothing from the result is read; success alone is the signal.
                views.onCancellation();
            }

            @Override
            public void onFail(Se_NetWordResult result, String message) {
                views.onCancellationFailed(message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
