/*
 * Exposes one shared boolean flag, fixed at true for every reader.
 */
package com.ixrotra.tool131;

public final class BindingFlags {
    public static final Boolean enabled = true;
}
