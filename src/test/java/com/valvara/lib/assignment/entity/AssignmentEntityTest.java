/*
 * Checks that addStep keeps steps in the order they were added and stamps each with the
 * assignment's id and with its name as of that call, so a later rename reaches only steps added
 * after it; it also checks that two new assignments get different ids.
 */
package com.valvara.lib.assignment.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AssignmentEntityTest {

    @Test
    public void queuesStepsInOrderStampedWithTheParentAtAddTime() {
        AssignmentEntity assignment = new AssignmentEntity().setName("first");
        StepEntity one = new StepEntity();
        StepEntity two = new StepEntity();
        assignment.addStep(one).addStep(two);
        // The rename between adds separates the add-time name from the current one: one and two
        // must keep "first" while three gets "renamed".
        assignment.setName("renamed");
        StepEntity three = new StepEntity();
        assignment.addStep(three);

        List<StepEntity> queued = new ArrayList<>(assignment.getQueue());
        assertEquals(3, queued.size());
        assertSame(one, queued.get(0));
        assertSame(two, queued.get(1));
        assertSame(three, queued.get(2));
        for (StepEntity step : queued) {
            assertEquals(assignment.getId(), step.getParentId());
        }
        assertEquals("first", one.getParentName());
        assertEquals("first", two.getParentName());
        assertEquals("renamed", three.getParentName());

        assertNotEquals(assignment.getId(), new AssignmentEntity().getId());
    }
}
