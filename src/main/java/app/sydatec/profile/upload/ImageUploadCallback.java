/*
 * Single-method callback that receives a GameOpResult once it is ready to be submitted.
 */
package app.sydatec.profile.upload;

import app.lordanor.GameOpResult;

@kotlin.Metadata
public interface ImageUploadCallback {
    void onSubmit(GameOpResult info);
}
