/*
 * Tests the log SDK. Track records written through LogApi roll into size-bounded files under
 * files/avl, and sendLog uploads them but deletes them only after a successful answer. A header
 * built for a country on the invalid-region list leaves out the restricted android id.
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.sdk.engine.log.LogApi;
import com.sdk.engine.log.components.SDKLogConfiguration;
import com.sdk.engine.log.data.LogConfParams;
import com.sdk.engine.log.data.LogHeader2;
import com.sdk.engine.log.data.TrackLog;
import com.sdk.engine.log.utils.ParamUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.log.upload.HttpCallback;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AppContextManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 34)
public class LogFilesTest {
    @Test
    public void trackRecordsRollIntoFilesThatAreUploadedAndDeleted() throws Exception {
        Application app = EventsTestSupport.freshApp();
        AppContextManager.init(app);
        Receiver receiver = new Receiver();
        MockWebServer server = receiver.start(0).server;
        LogConfParams params = new LogConfParams();
        params.setLogUrl(server.url("/logupload").toString());
        params.setChannel("c1");
        // The upload URL points at the receiver, and the channel shows up in the upload query.
        LogApi.init(SDKLogConfiguration.Builder.createDefaultBuilder(app, params).build(), new HttpCallback());

        // 200 records of 100 characters each add up to over 20,000 bytes. They cannot fit one file
        // under the 20 KB bound checked below, so at least two files appear.
        StringBuilder payload = new StringBuilder();
        for (int i = 0; i < 100; i++) {
            payload.append("x");
        }
        for (int i = 0; i < 200; i++) {
            LogApi.onEvent(new TrackLog("event" + i, payload.toString()));
        }
        File dir = new File(app.getFilesDir(), "avl");
        String[] files = dir.list();
        assertTrue(files.length >= 2);
        for (String name : files) {
            assertTrue(new File(dir, name).length() < 20 * 1024);
        }

        // A 500 answer leaves every file in place.
        receiver.code = 500;
        LogApi.sendLog();
        assertEquals(files.length, dir.list().length);

        receiver.code = 200;
        // Two bodies reach the path: the failed attempt and this one. The second names the first
        // file and holds an #ID; line, and afterwards the directory is empty.
        LogApi.sendLog();
        List<String> bodies = receiver.bodies("/logupload?channel=c1&pkg=" + app.getPackageName());
        assertEquals(2, bodies.size());
        assertTrue(bodies.get(1).contains("filename=\"" + files[0] + "\""));
        assertTrue(bodies.get(1).contains("#ID;"));
        assertEquals(0, dir.list().length);
        server.shutdown();
    }

    /** A country on the invalid-region list takes the restricted fields out of the header. */
    @Test
    public void invalidRegionDropsRestrictedFieldsFromTheHeader() throws Exception {
        Application app = EventsTestSupport.freshApp();
        ParamUtil.setContext(app);
        // The android id is written into the Robolectric secure settings, so the first header
        // contains it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        LogConfParams params = new LogConfParams();
        params.setChannel("c1");
        assertTrue(SDKLogConfiguration.Builder.createDefaultBuilder(app, params).build().buildLogHeader().contains("a1b2c3d4"));
        // Listing the device's default country makes the current region invalid. With the android
        // id as the restricted field, the id is dropped from the header.
        params.setInvalidRegions(List.of(Locale.getDefault().getCountry()));
        String header = SDKLogConfiguration.Builder.createDefaultBuilder(app, params)
                .setLogRestrictType(LogHeader2.FieldOption.OPTION_ANDROID_ID).build().buildLogHeader();
        assertFalse(header.contains("a1b2c3d4"));
    }
}
