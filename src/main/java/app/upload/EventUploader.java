package app.upload;

import unnamed.EventRecord;

import org.jetbrains.annotations.NotNull;

/**
 * The event uploaded interface
 *
 */
public interface EventUploader {

    /**
     * The upload method
     * @param eventInfo Event information
     * @param iClient The event uploaded callback interface
     */
    void upload(@NotNull EventRecord eventInfo, @NotNull UploadCallback iClient);

}
