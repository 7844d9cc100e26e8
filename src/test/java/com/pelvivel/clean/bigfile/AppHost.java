package com.pelvivel.clean.bigfile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.ralsarix.advert.LocalAdServer;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileInputStream;
import java.io.FileReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import events.Receiver;

/**
 * The host's part: the local servers at the addresses the app's settings name, a connected and validated
 * network as a phone has, the manifest's launcher activity and each activity the app starts after it.
 */
public final class AppHost {
    public final List<Activity> started = new ArrayList<>();
    public LocalServer server;
    public LocalAdServer adServer;
    public Receiver receiver;

    /** Starts the app's server, the ad server and the receivers at the ports of server.properties and statistic.json. */
    public AppHost startServers() throws Exception {
        Properties settings = new Properties();
        try (FileInputStream in = new FileInputStream("src/main/assets/server.properties")) {
            settings.load(in);
        }
        server = new LocalServer().start(URI.create(settings.getProperty("camera_url")).getPort());
        adServer = new LocalAdServer(URI.create(settings.getProperty("ad_url")).getPort());
        try (FileReader in = new FileReader("src/main/assets/statistic.json")) {
            receiver = new Receiver().start(URI.create(JsonParser.parseReader(in).getAsJsonObject().get("upload_url").getAsString()).getPort());
        }
        // The device plays the ads' videos (Robolectric's player plays none of its own): each as a 15-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        return this;
    }

    public void shutdownServers() throws Exception {
        server.shutdown();
        adServer.stop();
        receiver.stop();
    }

    /** The device's network: connected and validated, so that the uploaders send. */
    public static void validatedNetwork(Context app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    /** Starts the launcher, then follows the app's own starts until none comes within the time. */
    public Activity launch(long millis) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        validatedNetwork(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = start(intent);
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) next = shadowOf((android.app.Application) app).getNextStartedActivity();
            if (next != null) {
                current = start(next);
                end = System.currentTimeMillis() + millis;
            } else {
                Thread.sleep(20);
            }
        }
        return current;
    }

    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        started.add(activity);
        return activity;
    }
}
