package android.support.v7.app;

import android.support.v4.a.j;

/**
 * Stand-in for the support library's AppCompatActivity under its obfuscated name: a fragment
 * activity on the platform's Activity.
 */
public class c extends j {
}
