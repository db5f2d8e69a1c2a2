/*
 * Holds a resource directory, a renaming rule, a file action and a handler registry. fileFor maps
 * a key through the rule and resolves the result inside the directory.
 */
package com.pelmebex.bidding;

import java.io.File;

/**
 * 资源文件存储
 * */
public class ResourceFileStore {

    public final NamedHandlerRegistry config;

    public final File directory; // 资源文件所用的DIR

    public final StringTransformer nameMapper; // 重命名规则

    public final FileAction storage;

    public ResourceFileStore(
            File directory,
            StringTransformer nameMapper,
            FileAction storage,
            NamedHandlerRegistry config) {

        this.directory = directory;
        this.nameMapper = nameMapper;
        this.storage = storage;
        this.config = config;
    }

    // 按重命名规则映射后，资源目录下对应的文件
    public File fileFor(String keyName) {

        String targetName = nameMapper.transform(keyName);

        // With directory res and a mapped name icon.png, this yields res/icon.png; nothing is
        // created or checked on disk.
        return new File(directory, targetName);
    }

}
