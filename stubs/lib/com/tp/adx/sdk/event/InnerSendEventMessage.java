// Stand-in for the TradPlus ad SDK's event reporter (com.tp.adx.sdk.event.InnerSendEventMessage): there is no ad
// service to report to, so every event is dropped; each reporter has its own request id.
package com.tp.adx.sdk.event;

import android.content.Context;

import com.tp.adx.sdk.bean.TPPayloadInfo;

import java.util.UUID;

public class InnerSendEventMessage {
    private final String requestId = UUID.randomUUID().toString();

    public InnerSendEventMessage(Context context, String adUnitId, TPPayloadInfo payloadInfo) {
    }

    public String getRequestId() {
        return requestId;
    }

    public void sendLoadAdNetworkEnd(int status) {
    }

    public void sendDownloadAdEnd(String eventId, int status, long startTime) {
    }

    public void sendShowEndAd(int status) {
    }

    public void sendThirdClickStart(String eventId, int result) {
    }

    public void sendThirdShowStart(String eventId, int result) {
    }

    public void sendClickAdStart(float x, float y, String stage, String style) {
    }

    public void sendClickAdEnd(int status, float x, float y, String stage, String style) {
    }

    public void sendUnClickable(float x, float y, String stage, String area) {
    }

    public void sendCloseAd(float x, float y) {
    }

    public void sendShowAdStart() {
    }
}
