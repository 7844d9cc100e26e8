/*
 * Collects an event code and a map of string-keyed parameters for StatisticsLogger through chained
 * calls. Each setter stores its value under a fixed snake_case key and returns the builder. Null
 * values are dropped rather than stored. The setX methods are aliases of the plain ones, and
 * setValue is the only method that writes the "value" key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one statistics event: its code and its parameters. An event named but given no code is
 * reported under its name.
 */
public class EventBuilder {
    /**
     * This field is public and mutable. eventName fills it only while it is still null, so an
     * explicit eventCode wins whichever order the two calls come in.
     */
    public String eventCode;
    private final HashMap<String, Object> params = new HashMap<>();

    /**
     * Returns the live map itself, so later setter calls show through it.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * A null value leaves any earlier value for the key in place; for example, pageId("a")
     * followed by pageId(null) keeps "a".
     */
    private EventBuilder put(String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public EventBuilder eventCode(String value) {
        eventCode = value;
        return this;
    }

    public EventBuilder eventName(String value) {
        if (eventCode == null) {
            eventCode = value;
        }
        return put("event_name", value);
    }

    public EventBuilder pageId(String value) { return put("page_id", value); }
    public EventBuilder pageTitle(String value) { return put("page_title", value); }
    public EventBuilder elementContent(String value) { return put("element_content", value); }
    public EventBuilder elementPosition(String value) { return put("element_position", value); }
    public EventBuilder flag(String value) { return put("flag", value); }
    public EventBuilder eventPosition(String value) { return put("event_position", value); }
    /**
     * The int is autoboxed, so bid is the only parameter stored as an Integer rather than a
     * String.
     */
    public EventBuilder bid(int value) { return put("bid", value); }
    public EventBuilder type(String value) { return put("type", value); }
    public EventBuilder content(String value) { return put("content", value); }
    public EventBuilder status(String value) { return put("status", value); }
    public EventBuilder position(String value) { return put("position", value); }
    public EventBuilder moduleId(String value) { return put("module_id", value); }
    public EventBuilder moduleName(String value) { return put("module_name", value); }
    public EventBuilder eventDesc(String value) { return put("event_desc", value); }
    public EventBuilder eventData(String value) { return put("event_data", value); }
    public EventBuilder pageStay(String value) { return put("page_stay", value); }

    public EventBuilder setEventCode(String value) { return eventCode(value); }
    public EventBuilder setEventName(String value) { return eventName(value); }
    public EventBuilder setPageId(String value) { return pageId(value); }
    public EventBuilder setPageTitle(String value) { return pageTitle(value); }
    public EventBuilder setElementContent(String value) { return elementContent(value); }
    public EventBuilder setElementPosition(String value) { return elementPosition(value); }
    public EventBuilder setFlag(String value) { return flag(value); }
    public EventBuilder setValue(String value) { return put("value", value); }
}
