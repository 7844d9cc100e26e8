// Stand-in for ARouter (com.alibaba:arouter-api). The real router reads a route table that its
// build plugin writes and finds it by scanning dex files; this one reads the @Route annotations of
// the app's own classes at init, starts activities, creates fragments and providers, and fills
// @Autowired fields from the intent extras or fragment arguments.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final byte[] ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.UTF_8);
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;
    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Empty in this stub; ARouter's openLog turns on its logging.
     */
    public static void openLog() {
    }

    /**
     * Empty in this stub; ARouter's openDebug turns on debug mode.
     */
    public static void openDebug() {
    }

    public static synchronized void init(Application app) {
        // ARouter ignores any init after the first. Here a later call swaps in the new
        // Application, which providers created afterwards receive in init.
        if (application != null) { application = app; return; } // a new host (test) brings a new Application; routes stay
        application = app;
        INSTANCE.scan(app.getClass());
        Log.d(TAG, "routes: " + INSTANCE.routes.keySet());
    }

    public Map<String, Class<?>> getRoutes() {
        return routes;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Finds the provider whose class implements the given service type. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        // Returns the first matching route in HashMap order, while ARouter looks the provider up
        // by the service's class name.
        for (Class<?> target : routes.values()) {
            if (service.isAssignableFrom(target)) {
                return (T) provider(target);
            }
        }
        return null;
    }

    public Object navigate(Context context, Postcard postcard, int requestCode) {
        Class<?> target = routes.get(postcard.getPath());
        if (target == null) {
            // ARouter also passes a lost route to the navigation callback or its degrade service,
            // and shows a toast in debug mode; this stub only logs and returns null.
            Log.w(TAG, "no route for " + postcard.getPath());
            return null;
        }
        Context from = context != null ? context : application;
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(from, target).putExtras(postcard.getExtras());
            if (postcard.getFlags() != 0) intent.addFlags(postcard.getFlags());
            if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (requestCode >= 0 && from instanceof Activity) {
                ((Activity) from).startActivityForResult(intent, requestCode);
            } else {
                from.startActivity(intent);
            }
            return null;
        }
        if (IProvider.class.isAssignableFrom(target)) {
            return provider(target);
        }
        try {
            Object instance = target.getDeclaredConstructor().newInstance();
            if (instance instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) instance).setArguments(postcard.getExtras());
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            // Throws here, where ARouter logs the failure and returns null when the instance
            // cannot be created.
            throw new IllegalStateException("cannot create " + target, e);
        }
    }

    /** Fills the @Autowired fields of an activity or fragment from its extras or arguments. */
    public void inject(Object thiz) {
        Bundle extras = null;
        if (thiz instanceof Activity) {
            Intent intent = ((Activity) thiz).getIntent();
            extras = intent == null ? null : intent.getExtras();
        } else if (thiz instanceof androidx.fragment.app.Fragment) {
            extras = ((androidx.fragment.app.Fragment) thiz).getArguments();
        }
        for (Class<?> c = thiz.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Autowired autowired = field.getAnnotation(Autowired.class);
                if (autowired == null) continue;
                String name = autowired.name().isEmpty() ? field.getName() : autowired.name();
                Object value = IProvider.class.isAssignableFrom(field.getType())
                        ? navigation(field.getType()) : extras == null ? null : extras.get(name);
                if (value == null) continue;
                try {
                    field.setAccessible(true);
                    field.set(thiz, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private IProvider provider(Class<?> target) {
        IProvider provider = providers.get(target);
        if (provider == null) {
            try {
                provider = (IProvider) target.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + target, e);
            }
            provider.init(application);
            providers.put(target, provider);
        }
        return provider;
    }

    /** Reads every class beside the application's class and keeps those annotated with @Route. */
    private void scan(Class<?> appClass) {
        String self = appClass.getName().replace('.', '/') + ".class";
        ClassLoader loader = appClass.getClassLoader();
        URL url = loader.getResource(self);
        if (url == null) return;
        try {
            String spec = url.toString();
            if (spec.startsWith("jar:")) {
                String jar = spec.substring("jar:file:".length(), spec.indexOf("!/"));
                try (JarFile file = new JarFile(jar)) {
                    for (Enumeration<JarEntry> e = file.entries(); e.hasMoreElements(); ) {
                        JarEntry entry = e.nextElement();
                        if (!entry.getName().endsWith(".class")) continue;
                        try (InputStream in = file.getInputStream(entry)) {
                            consider(loader, entry.getName(), in.readAllBytes());
                        }
                    }
                }
            } else {
                File root = new File(url.toURI());
                for (int i = self.split("/").length; i > 0; i--) root = root.getParentFile();
                walk(loader, root, root.getPath().length() + 1);
            }
        } catch (Exception e) {
            Log.e(TAG, "route scan failed", e);
        }
    }

    private void walk(ClassLoader loader, File dir, int prefix) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) walk(loader, f, prefix);
            else if (f.getName().endsWith(".class")) consider(loader, f.getPath().substring(prefix), Files.readAllBytes(f.toPath()));
        }
    }

    private void consider(ClassLoader loader, String name, byte[] bytes) {
        if (!contains(bytes, ROUTE)) return;
        try {
            Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
            Route route = c.getAnnotation(Route.class);
            if (route != null) routes.put(route.path(), c);
        } catch (Throwable e) {
            Log.w(TAG, "skipped " + name + ": " + e);
        }
    }

    private static boolean contains(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return true;
        }
        return false;
    }
}
