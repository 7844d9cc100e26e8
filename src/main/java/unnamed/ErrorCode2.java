package unnamed;

/** Why an ApiRequest failed, in the order ApiRequest checks them. */
public enum ErrorCode2 {
    EXCEPTION,
    NULL_RESPONSE,
    INVALID_RESPONSE,
    SERVER,
    NO_CONTENT
}
