// Stand-in for a type of the obfuscated network library (com.melveren.org.chromium.net.k_2 and its nested
// a_2.b_2), named only by x_2.
package com.melveren.org.chromium.net;

public class k_2 {
    public static class a_2 {
        public static class b_2 {
        }
    }
}
