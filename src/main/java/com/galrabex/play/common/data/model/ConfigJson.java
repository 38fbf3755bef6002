/*
 * Holds server configuration values in fields named m1 to m38 as the server sends them. Most are
 * Strings, which read null when unset. Only m7, m37 and m38 are ints, and those read 0 when unset,
 * so 0 cannot be told apart from a missing value.
 */
package com.galrabex.play.common.data.model;

// Server configuration entries, named as the server sends them.
public class ConfigJson {
    public String m1;
    public String m10;
    public String m11;
    public String m12;
    public String m13;
    public String m14;
    public String m15;
    public String m16;
    public String m17;
    public String m18;
    public String m19;
    public String m2;
    public String m25;
    public String m26;
    public String m27;
    public String m28;
    public String m29;
    public String m3;
    public String m30;
    public String m31;
    public String m32;
    public String m33;
    public String m34;
    public String m35;
    public String m36;
    public int m37;
    public int m38;
    public String m4;
    public String m5;
    public String m6;
    public int m7;
    public String m8;
    public String m9;
}
