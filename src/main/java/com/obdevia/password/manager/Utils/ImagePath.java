/*
 * Callback receiving an image path and whether it came from the camera.
 */
package com.obdevia.password.manager.Utils;

public interface ImagePath {
     void getImage(Boolean FromCamera, String ImagePath);
}
