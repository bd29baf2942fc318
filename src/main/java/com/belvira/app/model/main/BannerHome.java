/*
 * A home-page banner, holding just an image string.
 */
package com.belvira.app.model.main;

//首页banner
public class BannerHome {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
