/*
 * Holds XML resource IDs, such as file_paths and locale_config, which Resources.getXml can read;
 * instantiation is blocked.
 */
package com.dalvoro.pic_repair;

public final class R$xml {
    public static int backup_rules = 2131951617;

    public static int data_extraction_rules = 2131951619;

    public static int file_paths = 2131951620;

    public static int locale_config = 2131951623;

    private R$xml() {
    }
}
