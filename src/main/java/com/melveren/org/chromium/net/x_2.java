/*
 * Abstract chained builder. Every method except a returns an x_2, so settings can be strung
 * together in one expression. a is the only method with another result type, s_2, so a chain ends
 * with it. Nothing here fixes the order of setter calls.
 */
package com.melveren.org.chromium.net;

import java.util.ArrayList;
import java.util.Map;

public abstract class x_2 {
    public abstract x_2 A(boolean value);

    public abstract x_2 B(String value);

    public abstract x_2 C(boolean value);

    public abstract x_2 D(String value);

    public abstract x_2 E(boolean value);

    public abstract x_2 F(String value);

    public abstract x_2 G(boolean value);

    public abstract x_2 H(String value);

    public abstract x_2 I(boolean value);

    public abstract x_2 J(boolean value);

    public abstract x_2 K(boolean value);

    public abstract x_2 L(boolean value);

    /**
     * Ends a chain; call it after the setters whose values it should see.
     */
    public abstract s_2 a();

    public abstract x_2 b(int value);

    /**
     * Unlike d and t, which take a long alone, c pairs the long with an int.
     */
    public abstract x_2 c(int number, long value);

    public abstract x_2 d(long value);

    public abstract x_2 e(TTAppInfoProvider.AppInfo appInfo);

    public abstract x_2 f(TTAppInfoProvider provider);

    public abstract x_2 g(TTSamplingSettingProvider$TTSlaSamplingSetting setting);

    public abstract x_2 h(k_2.a_2.b_2 value);

    public abstract x_2 i(l_2 value);

    public abstract x_2 j(p0_2 value);

    public abstract x_2 k(q0_2 value);

    public abstract x_2 l(String value);

    /**
     * Takes a string with two ints, the only setter that takes three arguments.
     */
    public abstract x_2 m(String value, int first, int second);

    public abstract x_2 n(ArrayList list);

    public abstract x_2 o(Map map);

    public abstract x_2 p(boolean value);

    /**
     * The only setter taking two booleans.
     */
    public abstract x_2 q(boolean first, boolean second);

    /**
     * Takes no argument yet still returns x_2, so it can appear mid-chain.
     */
    public abstract x_2 r();

    public abstract x_2 s(int value);

    public abstract x_2 t(long value);

    public abstract x_2 u(String value);

    public abstract x_2 v(ArrayList list);

    public abstract x_2 w(boolean value);

    public abstract x_2 x(String value);

    public abstract x_2 y(boolean value);

    public abstract x_2 z(String value);
}
