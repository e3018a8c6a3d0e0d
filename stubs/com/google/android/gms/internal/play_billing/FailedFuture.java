// Stand-in for Play Billing's future that has already failed.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.CompletableFuture;

public class FailedFuture extends CompletableFuture<Object> {
    private final Throwable failure;

    public FailedFuture(Throwable failure) {
        this.failure = failure;
        completeExceptionally(failure);
    }

    public Throwable getFailure() {
        return failure;
    }
}
