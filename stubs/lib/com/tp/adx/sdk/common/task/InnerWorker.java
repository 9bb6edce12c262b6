// Stand-in for the TradPlus ad SDK's worker base (com.tp.adx.sdk.common.task.InnerWorker).
package com.tp.adx.sdk.common.task;

public abstract class InnerWorker implements Runnable {
}
