/*
 * Holds an ad's name and numeric type as public fields.
 */
package com.cosmo.lib.model;

public class AdBase {
    public String name;
    public int type;
}
