package com.valvotra.tutain.bean;

import java.io.Serializable;

/**
 * A local file picked for upload: its name and absolute path.
 */
public class FileBean implements Serializable {
    private String fileName;
    private String filePath;

    public FileBean(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
