// Stand-in for the TradPlus ad SDK's splash media holder (com.tp.adx.sdk.ui.i_2, an obfuscated name): the media view, its
// pause-mute state and a cover view hidden once the splash shows.
package com.tp.adx.sdk.ui;

import android.view.View;

import com.tp.adx.open.TPInnerMediaView;

public class i_2 {
    public TPInnerMediaView d;
    public int h;
    public View b;
}
