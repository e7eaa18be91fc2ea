/*
 * Holds a label string, an int image resource id and a scase string for one entry, with plain
 * getters and setters.
 */
package com.obdevia.password.manager.Model;

public class ObjectDrawerItem {
    String ItemName;
    int imgResID;
    String scase;

    /**
     * Stores the arguments as given without validation, so null strings are accepted.
     */
    public ObjectDrawerItem(String itemName, int imgResID, String scase) {
        ItemName = itemName;
        this.imgResID = imgResID;
        this.scase = scase;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public int getImgResID() {
        return imgResID;
    }

    public void setImgResID(int imgResID) {
        this.imgResID = imgResID;
    }

    public String getScase() {
        return scase;
    }

    public void setScase(String scase) {
        this.scase = scase;
    }
}
