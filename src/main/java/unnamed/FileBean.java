package unnamed;

import java.io.File;

/**
 * A file the cleaners show and delete. dateModified is in seconds, lastModified in milliseconds.
 */
public class FileBean extends CheckableItem {

    public String path;
    public String name;
    public long size;
    public long lastModified;
    public long dateModified;
    public int type;
    public int fileType;

    public FileBean(String name) {
        this.name = name;
    }

    public FileBean(File file) {
        this.path = file.getAbsolutePath();
        this.name = file.getName();
        this.size = file.length();
        this.lastModified = file.lastModified();
        this.dateModified = this.lastModified / 1000;
    }

    public FileBean(String path, long size, String name, int type) {
        this.path = path;
        this.size = size;
        this.name = name;
        this.type = type;
    }

    public FileBean(String path, long size, long lastModified, int type) {
        this.path = path;
        this.name = new File(path).getName();
        this.size = size;
        this.lastModified = lastModified;
        this.dateModified = lastModified / 1000;
        this.type = type;
    }
}
