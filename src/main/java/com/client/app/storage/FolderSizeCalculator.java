package com.client.app.storage;

import app.storage.trie.FileNode;

/**
 * Returns a size for a FileNode; DirectorySizeNode calls it for each node it measures.
 */
public interface FolderSizeCalculator {
    double calculate(FileNode fileNode);
}
