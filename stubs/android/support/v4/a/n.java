package android.support.v4.a;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's FragmentManager under its obfuscated name; it hands on to
 * the platform's FragmentManager.
 */
public class n {

    private final FragmentManager manager;

    n(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public Transaction a() {
        return new Transaction(manager.beginTransaction());
    }

    /** A fragment transaction: a(int, i) adds a fragment to a container, a() commits. */
    public static final class Transaction {

        private final FragmentTransaction transaction;

        Transaction(FragmentTransaction transaction) {
            this.transaction = transaction;
        }

        public Transaction a(int containerId, i fragment) {
            transaction.add(containerId, fragment);
            return this;
        }

        public int a() {
            return transaction.commit();
        }
    }
}
