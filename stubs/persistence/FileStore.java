package persistence;

import java.io.File;

// Stand-in for a crash reporter's file store: files by name in one directory.
public final class FileStore {
    private final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }

    public File getFile(String name) {
        return new File(directory, name);
    }
}
