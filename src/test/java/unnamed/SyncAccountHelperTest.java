/*
 * Checks, under Robolectric, that calling SyncAccountHelper.setupSyncAccount twice leaves exactly
 * one account of the app's account type. That account must have automatic sync on for the provider
 * authority, one periodic sync of 900 seconds, and at least one recorded sync request.
 */
package unnamed;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Installs the shadow below, so any isSyncPending call answers false instead of reaching
 * Robolectric's own resolver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncAccountHelperTest.NoPendingSync.class)
public class SyncAccountHelperTest {
    /** Robolectric's resolver has no sync queue; none is pending. */
    @Implements(ContentResolver.class)
    public static class NoPendingSync extends ShadowContentResolver {
        @Implementation
        protected static boolean isSyncPending(Account account, String authority) {
            return false;
        }
    }

    @Test
    public void addsOneSyncingAccountAndAPeriodicSync() {
        Application app = RuntimeEnvironment.getApplication();
        String type = "com.pelvivel.clean.bigfile.account";
        String authority = "com.pelvivel.clean.bigfile.account.provider";
        SyncAccountHelper.setupSyncAccount(app);
        // The second call tests repeat setup: the account count must stay at 1, not grow to 2.
        SyncAccountHelper.setupSyncAccount(app);
        Account[] accounts = AccountManager.get(app).getAccountsByType(type);
        assertEquals(1, accounts.length);
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0], authority));
        assertEquals(1, ContentResolver.getPeriodicSyncs(accounts[0], authority).size());
        // PeriodicSync.period is in seconds, so 900 is a 15-minute interval.
        assertEquals(900, ContentResolver.getPeriodicSyncs(accounts[0], authority).get(0).period);
        assertTrue(ShadowContentResolver.getStatus(accounts[0], authority).syncRequests > 0);
    }
}
