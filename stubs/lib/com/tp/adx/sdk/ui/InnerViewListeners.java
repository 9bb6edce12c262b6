// Stand-in for the TradPlus ad SDK's view listener types (com.tp.adx.sdk.ui.InnerViewListeners): the ad views call
// the action callback under two naming versions, so each method is a default that does nothing.
package com.tp.adx.sdk.ui;

public class InnerViewListeners {
    public interface ActionCallback {
        default void onAdClicked(String url, int interactType, String validateStyle) {
        }

        default void onAdClick(String url, int interactType, String validateStyle) {
        }

        default void onAdClosed() {
        }

        default void onTouchPosition(int x, int y, int eventType) {
        }

        default void onTouchPoint(int x, int y, int eventType) {
        }
    }
}
