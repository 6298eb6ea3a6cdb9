package com.valvotra.tutain.bean.request;

/**
 * fileUrls is one comma-joined String of uploaded file URLs; stored as passed.
 */
public class SubmitFileRequest {
    private String fileUrls;
    private String type;
    private String remarks;

    public SubmitFileRequest(String fileUrls, String type, String remarks) {
        this.fileUrls = fileUrls;
        this.type = type;
        this.remarks = remarks;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public String getType() {
        return type;
    }

    public String getRemarks() {
        return remarks;
    }
}
