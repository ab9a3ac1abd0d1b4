// Stand-in for FBReader's resource class (a host program, not rebuilt here): holds the resource language.
package org.geometerplus.zlibrary.core.resources;

public class ZLResource {
    public static String language;
}
