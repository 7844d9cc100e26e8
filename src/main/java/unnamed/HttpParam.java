package unnamed;

/**
 * One name=value pair of a request: a query parameter or a header.
 */
public class HttpParam {
    private final String name;
    private final String value;

    public HttpParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
