// Stand-in for the TradPlus ad SDK's full-screen action types (com.tp.adx.sdk.ui.InnerAdAction): the view callbacks
// of both naming versions lead to onJump, onClose and onTouch.
package com.tp.adx.sdk.ui;

public class InnerAdAction {
    public interface ActionCallback extends InnerViewListeners.ActionCallback {
        void onClose();

        void onJump(String url, int interactType, String validateStyle);

        void onTouch(int x, int y, int eventType);

        @Override
        default void onAdClicked(String url, int interactType, String validateStyle) {
            onJump(url, interactType, validateStyle);
        }

        @Override
        default void onAdClick(String url, int interactType, String validateStyle) {
            onJump(url, interactType, validateStyle);
        }

        @Override
        default void onAdClosed() {
            onClose();
        }

        @Override
        default void onTouchPosition(int x, int y, int eventType) {
            onTouch(x, y, eventType);
        }

        @Override
        default void onTouchPoint(int x, int y, int eventType) {
            onTouch(x, y, eventType);
        }
    }
}
