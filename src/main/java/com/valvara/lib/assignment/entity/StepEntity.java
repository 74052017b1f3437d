package com.valvara.lib.assignment.entity;

import androidx.annotation.Keep;

/**
 * One queued step of an assignment; addStep stamps it with the parent's id and name.
 */
@Keep
public class StepEntity {

    private String parentId;
    private String parentName;

    public String getParentId() {
        return parentId;
    }

    public StepEntity setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public String getParentName() {
        return parentName;
    }

    public StepEntity setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }
}
