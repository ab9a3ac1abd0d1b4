/*
 * Application subclass that adds nothing to FBReader's own FBReaderApplication.
 */
package com.lannevex.letter2;

public class FBReaderApplication extends org.geometerplus.android.fbreader.FBReaderApplication {
}
