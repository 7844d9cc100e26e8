package app.upload;

/**
 * Result of one upload: code 2 is the producer's immediate accept, code 1 the send result.
 */
public interface UploadCallback {
    void onUploadResult(int code, boolean success, String requestId, String errorMessage, int logBytes, int compressedBytes);
}
