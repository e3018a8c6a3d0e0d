/*
 * Accepts a file when its name ends in ".jpg", and every mode gives the same result. The directory
 * argument is not used.
 */
package app.listeners;

import java.io.File;
import java.io.FilenameFilter;

import se.tornetra.height.TableActivity;

public final class JpgFilenameFilter implements FilenameFilter {
    public final int mode;

    public JpgFilenameFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean accept(File dir, String filename) {
        switch (mode) {
            case 0: {
                Float storedValue = TableActivity.density;
                // endsWith is case-sensitive, so "photo.jpg" is accepted while "photo.JPG" and
                // "photo.jpeg" are rejected.
                return filename.endsWith(".jpg");
            }
            default: {
                Float storedValue = TableActivity.density;
                return filename.endsWith(".jpg");
            }
        }
    }
}
