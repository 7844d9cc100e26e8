/*
 * Searches templates across an ordered array of loaders and remembers which loader last found each
 * name, so repeat lookups try that loader first. findTemplate wraps each hit in a TemplateSource
 * that pairs the loader's source with its loader; the other methods unwrap it and call back into
 * that same loader for timestamps, readers and closing. close clears the name cache and closes the
 * loaders that keep their own state.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MultiTemplateLoader implements StatefulTemplateLoader {
    public final TemplateLoader[] loaders;
    // remembers which loader found each template name last time
    public final Map templateCache = Collections.synchronizedMap(new HashMap());

    /**
     * Pairs a source with its loader so later calls reach the loader that produced it.
     */
    public static final class TemplateSource {
        public final TemplateLoader loader;
        public final Object source;

        public TemplateSource(Object source, TemplateLoader loader) {
            this.source = source;
            this.loader = loader;
        }

        public Reader getReader(String encoding) throws IOException {
            return this.loader.getTemplateReader(this.source, encoding);
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof TemplateSource)) {
                return false;
            }
            TemplateSource other = (TemplateSource) obj;
            // Two sources are equal only if both the loader and the source match, keeping hashCode
            // consistent with this.
            if (!other.loader.equals(this.loader) || !other.source.equals(this.source)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.source.hashCode() * 31) + this.loader.hashCode();
        }

        public long getLastModified() {
            return this.loader.getLastModified(this.source);
        }

        public Object getSource() {
            return this.source;
        }

        @Override
        public String toString() {
            return this.source.toString();
        }

        public void close() throws IOException {
            this.loader.closeTemplate(this.source);
        }
    }

    public MultiTemplateLoader(TemplateLoader[] loaders) {
        // The array is cloned, so later changes to the caller's array do not alter the search
        // order.
        this.loaders = (TemplateLoader[]) loaders.clone();
    }

    @Override
    public void close() {
        int i;
        // Emptying the cache first means the next lookup after close does a full scan.
        this.templateCache.clear();
        int i2 = 0;
        while (true) {
            i = i2;
            if (i >= this.loaders.length) {
                break;
            }
            Object loader = this.loaders[i];
            // Only stateful loaders have close; the others are skipped.
            if (loader instanceof StatefulTemplateLoader) {
                ((StatefulTemplateLoader) loader).close();
            }
            i2 = i + 1;
        }
    }

    public TemplateLoader getLoader(int i) {
        return this.loaders[i];
    }

    public int getLoaderCount() {
        return this.loaders.length;
    }

    @Override
    public Object findTemplate(String str) throws IOException {
        TemplateLoader lastLoader = (TemplateLoader) this.templateCache.get(str);
        // Fast path: try the loader that found this name last time.
        if (lastLoader != null) {
            Object source = lastLoader.findTemplate(str);
            if (source != null) {
                return new TemplateSource(source, lastLoader);
            }
        }
        // When the remembered loader no longer finds the name, every loader is scanned in order,
        // including that one again, and the first hit replaces the cache entry.
        int next = 0;
        while (true) {
            int i = next;
            if (i < this.loaders.length) {
                TemplateLoader loader = this.loaders[i];
                Object found = loader.findTemplate(str);
                if (found != null) {
                    this.templateCache.put(str, loader);
                    return new TemplateSource(found, loader);
                }
                next = i + 1;
            } else {
                // Nothing found: the stale cache entry is dropped and null is returned.
                this.templateCache.remove(str);
                return null;
            }
        }
    }

    @Override
    public long getLastModified(Object obj) {
        // The argument must be a TemplateSource from findTemplate; any other object throws
        // ClassCastException.
        return ((TemplateSource) obj).getLastModified();
    }

    @Override
    public Reader getTemplateReader(Object obj, String str) throws IOException {
        return ((TemplateSource) obj).getReader(str);
    }

    @Override
    public void closeTemplate(Object obj) throws IOException {
        ((TemplateSource) obj).close();
    }

    private Object resolveSource(Object obj) {
        return null;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("MultiTemplateLoader(");
        // Loaders are numbered from 1, e.g. "MultiTemplateLoader(loader1 = A, loader2 = B)".
        for (int i = 0; i < this.loaders.length; i++) {
            if (i != 0) {
                stringBuffer.append(", ");
            }
            stringBuffer.append("loader");
            stringBuffer.append(i + 1);
            stringBuffer.append(" = ");
            stringBuffer.append(this.loaders[i]);
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
