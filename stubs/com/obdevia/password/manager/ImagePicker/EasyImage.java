// Stand-in for the EasyImage image-picker library that the full program keeps in this package,
// which no registry here serves: only the types that DefaultCallback uses.
package com.obdevia.password.manager.ImagePicker;

public class EasyImage {

    public enum ImageSource {
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }
}
