/*
 * Mutable record of a task: request details (url, referer, cookie), destination (filePath,
 * mimeType), display title, description and thumbnail, a tag, a paused flag and a priority. Each
 * instance gets a random UUID at construction, so two tasks built from identical arguments still
 * differ by uuid. The uuid has a getter but no setter.
 */
package unnamed;

import java.util.UUID;

public class TaskInfo2 {
    /**
     * The fields are public and the setters below do no checks, so writing a field directly has
     * the same effect as calling its setter.
     */
    public String referer;
    public String cookie;
    public String title;
    public String description;
    public String tag;
    public String filePath;
    public String thumbnail;
    public String url;
    public String mimeType;
    public boolean paused;

    /**
     * -1 holds until withPriority is called, since the constructor takes no priority.
     */
    public int priority = -1;

    public int getPriority() {
        return priority;
    }

    /**
     * Returns this so the call can be chained onto construction, as in new
     * TaskInfo2(...).withPriority(5).
     */
    public TaskInfo2 withPriority(int priority) {
        this.priority = priority;

        return this;
    }

    //uuid
    public String uuid;

    /**
     * The argument order differs from the field order: title and url come first and tag comes
     * last, and paused is the only non-String argument.
     */
    public TaskInfo2(String title,
                     String url,
                     String filePath,
                     String mimeType,
                     String description,
                     String thumbnail,
                     String referer,
                     String cookie,
                     boolean paused,
                     String tag) {
        this.title = title;
        this.url = url;
        this.filePath = filePath;
        this.mimeType = mimeType;
        this.description = description;
        this.thumbnail = thumbnail;
        this.referer = referer;
        this.cookie = cookie;
        this.paused = paused;
        this.tag = tag;
        // A random version-4 id, so uniqueness rests on chance rather than on a counter.
        this.uuid = UUID.randomUUID().toString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public String getUuid() {
        return uuid;
    }
}
