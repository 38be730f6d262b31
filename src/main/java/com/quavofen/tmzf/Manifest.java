/*
 * Holds the app's one custom permission name as a constant.
 */
package com.quavofen.tmzf;

public final class Manifest {

    public static final class permission {
        public static final String tmzf = "getui.permission.GetuiService.com.quavofen.tmzf";
    }
}
