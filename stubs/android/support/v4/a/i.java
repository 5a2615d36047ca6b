package android.support.v4.a;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment under its obfuscated name; it hands on to the
 * platform's android.app.Fragment.
 */
public class i extends Fragment {

    /** The fragment's view, once created. */
    public View P;

    /** Builds the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        P = a(inflater, container);
        return P;
    }

    /** The activity the fragment is attached to. */
    public final j g() {
        return (j) getActivity();
    }

    /** The resources of the attached activity. */
    public final Resources h() {
        return getResources();
    }
}
