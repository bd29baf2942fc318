// Stand-in for the TakePhoto library (org.devio.takephoto): an image got, as a file.
package org.devio.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    /** the compressed copy, or the original when compression is off */
    public String getCompressPath() {
        return compressPath;
    }
}
