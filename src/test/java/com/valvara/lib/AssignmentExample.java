package com.valvara.lib;

import com.valvara.lib.assignment.entity.AssignmentEntity;
import com.valvara.lib.assignment.entity.StepEntity;
import com.valvara.lib.utils.L;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The library's example, as a caller would write it: an assignment with a few steps, each logged
 * through L. Robolectric stands in for the Android host and prints the log to standard output.
 * Run it with: mvn -q test -Dtest=AssignmentExample
 */
@RunWith(RobolectricTestRunner.class)
public class AssignmentExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        AssignmentEntity assignment = new AssignmentEntity().setName("Inventory check");
        for (int i = 0; i < 3; i++) {
            assignment.addStep(new StepEntity());
        }
        int number = 1;
        for (StepEntity step : assignment.getQueue()) {
            L.i("step " + number++ + " of " + step.getParentName() + " (" + step.getParentId() + ")");
        }
        L.e("no more steps queued");
    }
}
