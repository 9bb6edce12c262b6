// Stand-in for the network library's sampling setting (com.melveren.org.chromium.net.TTSamplingSettingProvider
// $TTSlaSamplingSetting, written by x_2 as one name), named only by x_2.
package com.melveren.org.chromium.net;

public class TTSamplingSettingProvider$TTSlaSamplingSetting {
}
