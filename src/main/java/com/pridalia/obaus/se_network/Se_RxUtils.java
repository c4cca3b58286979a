/*
 * A process-wide singleton that gathers request subscriptions into one CompositeSubscription
 * through de_addSubscription.
 */
package com.pridalia.obaus.se_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the running requests' subscriptions together.
 */
public class Se_RxUtils {
    private static final Se_RxUtils instance = new Se_RxUtils();
    /**
     * A CompositeSubscription that has already been unsubscribed unsubscribes any subscription
     * added to it at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static Se_RxUtils getInstance() {
        return instance;
    }

    public void de_addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
