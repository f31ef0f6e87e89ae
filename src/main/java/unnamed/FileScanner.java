/*
 * Walks a directory tree depth-first, reporting each directory to the listener before going into
 * it and reporting each file with its parent path.
 */
package unnamed;

import java.io.File;

public final class FileScanner {
    public static final FileScanner INSTANCE = new FileScanner();

    /**
     * Entries under path are reported at depth + 1, and subdirectories are entered only while that
     * depth is below maxDepth; scan(root, 0, 2) reports root's children at 1 and its grandchildren
     * at 2, and goes no deeper.
     */
    public final void scan(String path, int depth, int maxDepth, FileScanner.ScanListener listener) {
        if (listener != null) {
            File[] files = (new File(path)).listFiles();
            int childDepth = depth + 1;
            // listFiles returns null when path is not a readable directory, and then nothing is
            // reported.
            if (files != null) {
                int index = 0;
                int lastIndex = files.length - 1;
                if (lastIndex >= 0) {
                    while (true) {
                        int next = index + 1;

                        if (files[index].isDirectory()) {
                            listener.onDirectory(childDepth, files[index].getAbsolutePath());
                            if (childDepth < maxDepth) {
                                this.scan(files[index].getAbsolutePath(), childDepth, maxDepth, listener);
                            }
                        } else {
                            listener.onFile(childDepth, files[index].getParentFile().getAbsolutePath(), files[index]);
                        }

                        if (next > lastIndex) {
                            return;
                        }
                        index = next;
                    }
                }
            }

        }
    }

    public interface ScanListener {
        void onDirectory(int depth, String path);

        void onFile(int depth, String parentPath, File file);
    }
}
