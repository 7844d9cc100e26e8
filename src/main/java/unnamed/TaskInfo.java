/*
 * Mutable record for one task: source url, local path, label, name, a size and a flag. isFinished
 * combines the flag with a zero size.
 */
package unnamed;

public class TaskInfo {
    public String url;
    public String label;
    public String name;
    public long size;
    public String path;
    public boolean flag;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public TaskInfo(String url, String path) {
        this.url = url;
        this.path = path;
    }

    /**
     * For example, flag set with size 120 is not finished, and size 0 without the flag is not
     * finished either.
     */
    public boolean isFinished() {
        return flag && getSize() == 0;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public long getSize() {
        return size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Leaves all strings null, size 0 and flag false.
     */
    public TaskInfo() {
    }

}
