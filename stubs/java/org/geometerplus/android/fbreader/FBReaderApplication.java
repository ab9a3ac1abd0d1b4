// Stand-in for FBReader's application class (a host program, not rebuilt here): a plain Application.
package org.geometerplus.android.fbreader;

import android.app.Application;

public class FBReaderApplication extends Application {
}
