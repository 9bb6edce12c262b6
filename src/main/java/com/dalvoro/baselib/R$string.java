/*
 * Integer ids of the library's string resources, read as static fields of a class that is never
 * instantiated.
 */
package com.dalvoro.baselib;

public final class R$string {
    public static int error_details = 2131755100;
    public static int error_net_unknow = 2131755107;
    public static int error_occurred = 2131755108;
    public static int restart_app = 2131755390;
    public static int unknown_exception = 2131755492;

    private R$string() {
    }
}
