/*
 * Wraps a list of CategoryProblem entries under the JSON key result. The list is stored and
 * returned by reference, and if the key is absent the field stays null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryProblemsResponse implements Serializable {
    @SerializedName("result")
    private List<CategoryProblem> result;

    public CategoryProblemsResponse() {
    }

    public CategoryProblemsResponse(List<CategoryProblem> result) {
        this.result = result;
    }

    public List<CategoryProblem> getResult() {
        return result;
    }
    public void setResult(List<CategoryProblem> result) {
        this.result = result;
    }


    /**
     * Prints the list through its own toString inside the quotes.
     */
    @Override
    public String toString() {
        return "CategoryProblemsResponse {" +
                "result='" +  getResult() +
                "'}";
    }

}
