// Stand-in for a type of the obfuscated network library (com.melveren.org.chromium.net.p0_2), named only by x_2.
package com.melveren.org.chromium.net;

public class p0_2 {
}
