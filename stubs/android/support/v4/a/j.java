package android.support.v4.a;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity under its obfuscated name; it hands on to
 * the platform's Activity and FragmentManager.
 */
public class j extends Activity {

    /** The fragment manager of this activity. */
    public n c() {
        return new n(getFragmentManager());
    }
}
