// Stand-in for PictureSelector's config constants (com.luck.picture.lib.config.PictureConfig):
// the selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
