/*
 * Holds an icon resource, a label resource, a text and a click action as final fields; nothing
 * here reads or invokes them.
 */
package com.paypal.pyplcheckout.ui.utils;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public final Function1 d;
    public final int a;
    public final int b;
    public final String c;

    public a_2(int iconRes, int labelRes, String text, Function1 action) {
        this.a = iconRes;
        this.b = labelRes;
        this.c = text;
        this.d = action;
    }
}
