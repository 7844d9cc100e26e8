/*
 * Checks three things: that a list of plain objects survives a JSON round trip through a Bundle
 * string with JsonUtils, that parseList rejects a JSON object, and how CloseableKt.closeFinally
 * handles a close failure with and without an earlier error. The test runs under a plain
 * Application, so the app's own Application class is not created.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Bundle;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonUtilsTest {

    /**
     * Public static nested class with public fields, the shape JsonUtils is expected to write and
     * read back.
     */
    public static class Package {
        public String name;
        public int price;

        public Package(String name, int price) {
            this.name = name;
            this.price = price;
        }
    }

    /** The member centre hands its package list to the fragment as JSON in a Bundle; the fragment reads it back. */
    @Test
    public void packageListSurvivesTheBundleHandOff() {
        List<Package> packages = new ArrayList<>(Arrays.asList(new Package("month", 18), new Package("year", 98)));
        Bundle args = new Bundle();
        args.putString("packageList", JsonUtils.toJson(packages));

        List<Package> read = JsonUtils.parseList(args.getString("packageList"), Package.class);

        assertEquals(2, read.size());
        assertEquals("year", read.get(1).name);
        assertEquals(98, read.get(1).price);
    }

    /**
     * A JSON object where an array is expected must end in IllegalStateException rather than an
     * empty list or null.
     */
    @Test(expected = IllegalStateException.class)
    public void parseListRejectsAnObject() {
        JsonUtils.parseList("{\"name\":\"month\"}", Package.class);
    }

    /** FileDownloader closes its streams with closeFinally: a close failure after a download error is kept as suppressed. */
    @Test
    public void closeFailureIsSuppressedByTheDownloadError() {
        IOException closeError = new IOException("close");
        Closeable stream = () -> { throw closeError; };
        IOException downloadError = new IOException("download");

        // With an earlier error, the close failure is attached to that error as suppressed and is
        // not thrown.
        CloseableKt.closeFinally(stream, downloadError);

        assertSame(closeError, downloadError.getSuppressed()[0]);
        // With null as the earlier error, the close failure itself must propagate. Catching
        // Throwable also catches the AssertionError from fail, and that error then fails
        // assertSame, so the test still fails when nothing is thrown.
        try {
            CloseableKt.closeFinally(stream, null);
            fail("close failure must propagate when nothing failed before");
        } catch (Throwable e) {
            assertSame(closeError, e);
        }
    }
}
