// Stand-in for the TakePhoto library (org.devio.takephoto): an image got, as files.
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;
    private final String compressPath;

    public TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /** the compressed copy, or the original when compression is off */
    public String getCompressPath() {
        return compressPath;
    }
}
