/*
 * Gson holder for a reply whose only JSON key, "result", carries a list of FileInfo entries. The
 * list stays null when the key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FileUploadResponse implements Serializable {

    @SerializedName("result")
    private List<FileInfo> result;

    public FileUploadResponse() {
    }

    public FileUploadResponse(List<FileInfo> result) {
        this.result = result;
    }

    public List<FileInfo> getResult() {
        return result;
    }

    public void setResult(List<FileInfo> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Each value is wrapped in quotes, so an absent list prints as result='null'.
        return "FileUploadResponse {" +
                "result='" + getResult() + "'" +
                "}";
    }
}
