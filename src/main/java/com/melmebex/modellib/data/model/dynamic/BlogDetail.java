package com.melmebex.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the blog detail calls. A detail without a blog is ignored by the presenters.
 */
public class BlogDetail implements Serializable {
    @SerializedName("blog")
    public DynamicModel blog;
}
