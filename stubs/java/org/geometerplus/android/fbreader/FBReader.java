// Stand-in for FBReader's reader activity (a host program, not rebuilt here): it only shows the reader screen.
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.os.Bundle;

public class FBReader extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reader);
    }
}
