/*
 * Unchecked rejected-execution exception carrying a fixed message that inline execution is
 * prohibited for a request.
 */
package com.melveren.org.chromium.net;

import java.util.concurrent.RejectedExecutionException;

public final class z_2 extends RejectedExecutionException {
    public z_2() {
        super("Inline execution is prohibited for this request");
    }
}
