package lib.net.http.io;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Files sent as one multipart field; data (may be null) goes before each file's bytes. */
public class MultipartFileBody {
    // The files are left out of JSON renderings (logs); their names stand for them.
    public final transient List<File> files;
    public final transient byte[] data;
    public final List<String> fileNames = new ArrayList<>();

    public MultipartFileBody(List<File> files, byte[] data) {
        this.files = files;
        this.data = data;
        for (File file : files) {
            fileNames.add(file.getName());
        }
    }
}
