/*
 * The server's reply to an image upload: the file URL.
 */
package com.belvira.app.model.my;

//上传图片
public class UploadImage {
    private String file_url;

    public String getFile_url() {
        return file_url;
    }
}
