/*
 * Holds one image string for a QR code, null until it is set or parsed.
 */
package com.dorlavan.yoga.bean;

public class QRCodeBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
