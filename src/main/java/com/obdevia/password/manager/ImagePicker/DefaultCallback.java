/*
 * Gives EasyImage.Callbacks subclasses empty error and cancel handlers, so they override only what
 * they need.
 */
package com.obdevia.password.manager.ImagePicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {
    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
