// Stand-in for the TradPlus ad SDK's landing-page screen (com.tp.adx.sdk.ui.InnerWebViewActivity): an empty screen.
package com.tp.adx.sdk.ui;

import android.app.Activity;

public class InnerWebViewActivity extends Activity {
}
