/*
 * Holds a steps queue under a random id and a name. addStep copies the current id and name into
 * each step before queueing it in first-in-first-out order. setName does not touch queued steps,
 * so set the name before adding steps.
 */
package com.valvara.lib.assignment.entity;

import androidx.annotation.Keep;

import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

@Keep
public class AssignmentEntity {

    private String id;
    private String name;
    private Queue<StepEntity> queue = new LinkedList<>();

    public AssignmentEntity() {
        // The id is a random UUID string fixed at construction, with no setter.
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AssignmentEntity setName(String name) {
        this.name = name;
        return this;
    }

    public Queue<StepEntity> getQueue() {
        return queue;
    }

    public AssignmentEntity addStep(StepEntity stepEntity) {
        stepEntity.setParentId(this.id);
        stepEntity.setParentName(this.name);
        queue.add(stepEntity);
        return this;
    }
}
