package com.cyroza.engine.trash.jni;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for libturbojet.so, the native trash engine behind TrashNativeUtil, which can't be had.
 * Does its work in Java on the real folders under the storage root given at session open:
 * app cells from the rule table (type 1, and per package), loose trash files (type 2), APK files
 * (type 4), white lists of package names and paths, cancel, rule-file load and rule version.
 *
 * Rule file, UTF-8 text, one entry a line ('#' starts a comment):
 *   version=<version>
 *   app|<package>|<app name>|<path under the storage root>|<description>
 *   file|<file name suffix>|<description>
 *   dir|<directory name>|<description>
 * A loaded file replaces the built-in table.
 */
public final class TurbojetNative {

    private static final int MAX_DEPTH = 8;

    private static final String[] DEFAULT_RULES = {
            "version=1.0.0",
            "app|com.tencent.mm|微信|tencent/MicroMsg/xlog|日志文件",
            "app|com.tencent.mm|微信|tencent/MicroMsg/crash|崩溃日志",
            "app|com.tencent.mobileqq|QQ|tencent/MobileQQ/log|日志文件",
            "app|com.ss.android.ugc.aweme|抖音|Download/aweme/cache|缓存文件",
            "file|.log|日志文件",
            "file|.tmp|临时文件",
            "dir|.thumbnails|缩略图缓存",
    };

    private static volatile String root;
    private static volatile boolean cancelled;
    private static volatile List<String> whitePackages = Collections.emptyList();
    private static volatile List<String> whitePaths = Collections.emptyList();
    private static volatile Rules rules = Rules.parse(java.util.Arrays.asList(DEFAULT_RULES));

    private TurbojetNative() {
    }

    /** open a session on the storage root */
    public static int ade(String key, String externalStoragePath) {
        root = externalStoragePath;
        return 0;
    }

    /** close the session */
    public static int llo() {
        return 0;
    }

    /** package names the scans skip */
    public static int sed(List<String> list) {
        whitePackages = list == null ? Collections.<String>emptyList() : new ArrayList<>(list);
        return 0;
    }

    /** paths the scans skip, with everything under them */
    public static int zea(List<String> list) {
        whitePaths = list == null ? Collections.<String>emptyList() : new ArrayList<>(list);
        return 0;
    }

    /** interrupts the query running now; it returns what it found so far */
    public static void uie() {
        cancelled = true;
    }

    public static String mlk(String key) {
        return rules.version;
    }

    /** loads a rule file; returns the number of entries, or -1 if it can't be read */
    public static int hhs(String path) {
        final List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            return -1;
        }
        final Rules loaded = Rules.parse(lines);
        if (loaded.version == null) {
            return -1;
        }
        rules = loaded;
        return loaded.apps.size() + loaded.files.size() + loaded.dirs.size();
    }

    /** app cells of every package in the rule table */
    public static List<TrashCell> dea() {
        cancelled = false;
        return appCells(null);
    }

    /** app cells of one package */
    public static List<TrashCell> gpt(String packageName) {
        cancelled = false;
        return appCells(packageName);
    }

    /** loose trash files and directories, outside the apps' own Android folder */
    public static List<TrashCell> lil() {
        cancelled = false;
        final List<TrashCell> cells = new ArrayList<>();
        if (root != null) {
            walk(new File(root), 0, false, cells);
        }
        return cells;
    }

    /** APK files */
    public static List<TrashCell> kio() {
        cancelled = false;
        final List<TrashCell> cells = new ArrayList<>();
        if (root != null) {
            walk(new File(root), 0, true, cells);
        }
        return cells;
    }

    private static List<TrashCell> appCells(String packageName) {
        final List<TrashCell> cells = new ArrayList<>();
        if (root == null) {
            return cells;
        }
        final Rules table = rules;
        for (String[] app : table.apps) {
            if (cancelled) {
                break;
            }
            if ((packageName != null && !packageName.equals(app[0])) || whitePackages.contains(app[0])) {
                continue;
            }
            final File dir = new File(root, app[2]);
            final long size = sizeOf(dir);
            if (!dir.exists() || size <= 0 || isWhite(dir)) {
                continue;
            }
            cells.add(cell(dir, size, app[0], app[1], app[3]));
        }
        return cells;
    }

    private static void walk(File dir, int depth, boolean apk, List<TrashCell> out) {
        final File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (cancelled) {
                return;
            }
            if (isWhite(f)) {
                continue;
            }
            final String name = f.getName().toLowerCase(Locale.US);
            if (f.isDirectory()) {
                if (!apk && depth == 0 && name.equals("android")) {
                    continue;
                }
                final String desc = apk ? null : rules.dirs.get(name);
                if (desc != null) {
                    final long size = sizeOf(f);
                    if (size > 0) {
                        out.add(cell(f, size, null, null, desc));
                    }
                } else if (depth < MAX_DEPTH) {
                    walk(f, depth + 1, apk, out);
                }
            } else if (apk) {
                if (name.endsWith(".apk")) {
                    out.add(cell(f, f.length(), null, null, f.getName()));
                }
            } else {
                for (java.util.Map.Entry<String, String> rule : rules.files.entrySet()) {
                    if (name.endsWith(rule.getKey())) {
                        out.add(cell(f, f.length(), null, null, rule.getValue()));
                        break;
                    }
                }
            }
        }
    }

    private static boolean isWhite(File f) {
        final String path = f.getAbsolutePath();
        for (String white : whitePaths) {
            if (path.equalsIgnoreCase(white) || path.toLowerCase(Locale.US).startsWith(white.toLowerCase(Locale.US) + "/")) {
                return true;
            }
        }
        return false;
    }

    private static long sizeOf(File f) {
        if (f.isFile()) {
            return f.length();
        }
        long size = 0;
        final File[] files = f.listFiles();
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static TrashCell cell(File f, long size, String packageName, String appName, String desc) {
        final TrashCell cell = new TrashCell();
        cell.setId(Integer.toHexString(f.getAbsolutePath().hashCode()));
        cell.setPath(f.getAbsolutePath());
        cell.setSize(size);
        cell.setPackageName(packageName);
        cell.setAppName(appName);
        cell.setDesc(desc);
        return cell;
    }

    private static final class Rules {
        String version;
        final List<String[]> apps = new ArrayList<>();
        final java.util.Map<String, String> files = new java.util.LinkedHashMap<>();
        final java.util.Map<String, String> dirs = new java.util.HashMap<>();

        static Rules parse(List<String> lines) {
            final Rules r = new Rules();
            for (String raw : lines) {
                final String line = raw.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("version=")) {
                    r.version = line.substring("version=".length()).trim();
                    continue;
                }
                final String[] p = line.split("\\|");
                if (p[0].equals("app") && p.length == 5) {
                    r.apps.add(new String[]{p[1], p[2], p[3], p[4]});
                } else if (p[0].equals("file") && p.length == 3) {
                    r.files.put(p[1].toLowerCase(Locale.US), p[2]);
                } else if (p[0].equals("dir") && p.length == 3) {
                    r.dirs.put(p[1].toLowerCase(Locale.US), p[2]);
                }
            }
            return r;
        }
    }
}
