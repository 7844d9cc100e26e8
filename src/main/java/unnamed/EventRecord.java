package unnamed;

import java.util.Map;

/** One event as the uploaders see it. */
public interface EventRecord {
    String getTraceId();

    String getSpanId();

    String getParentSpanId();

    Map<String, String> getAttributes();

    int getType();

    String getName();

    long getTimestamp();
}
