package com.pridalia.obaus.se_network;

import org.json.JSONException;

import rx.Subscriber;

/**
 * Turns a request's outcome into the BaseCallBack calls: onBegin, then onSuccess or onFail, then
 * onEnd. A failure code, a transport error or an exception thrown in onSuccess ends in onFail.
 */
public class Se_NetWorkCallBack {
    private final BaseCallBack callBack;

    public Se_NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public Subscriber<Se_NetWordResult> getDeNetWorkSubscriber() {
        return new Subscriber<Se_NetWordResult>() {
            @Override
            public void onStart() {
                callBack.onBegin();
            }

            @Override
            public void onNext(Se_NetWordResult result) {
                if (!result.isSuccess()) {
                    callBack.onFail(result, result.getMsg());
                    return;
                }
                try {
                    callBack.onSuccess(result);
                } catch (Exception e) {
                    callBack.onFail(result, String.valueOf(e));
                }
            }

            @Override
            public void onError(Throwable e) {
                callBack.onFail(null, String.valueOf(e));
                callBack.onEnd();
            }

            @Override
            public void onCompleted() {
                callBack.onEnd();
            }
        };
    }

    public interface BaseCallBack {
        void onBegin();

        void onSuccess(Se_NetWordResult result) throws JSONException;

        void onFail(Se_NetWordResult result, String message);

        void onEnd();
    }
}
