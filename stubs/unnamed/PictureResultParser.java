// Stands in for the image picker library's result readers (Matisse's obtainResult / obtainPathResult):
// reads the picked images from the picker's answer (one data Uri or a ClipData of several).
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class PictureResultParser {
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static List<Uri> obtainUriResult(Intent data) {
        return obtainResult(data);
    }

    /** File paths of the picked images; the picker here answers with file Uris. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) paths.add(uri.getPath());
        return paths;
    }
}
