/*
 * Checks CommandPredictor.predictCommand on short histories. Each case passes commands oldest
 * first through predict and expects the command that continues them.
 */
package com.zalsato;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class CommandPredictorTest {
    private static String predict(String... commands) {
        return CommandPredictor.predictCommand(List.of(commands));
    }

    @Test
    void continuesASteadyStepOfDecimalsAndNegatives() {
        assertEquals("tp 2.5", predict("tp 1.5", "tp 2.0"));
        assertEquals("y 1", predict("y -3", "y -1"));
    }

    @Test
    void continuesARepeatingCycle() {
        assertEquals("a 1", predict("a 1", "a 2", "a 3", "a 1", "a 2", "a 3"));
        assertEquals("a 1", predict("a 1", "a 1", "a 2", "a 1", "a 1", "a 2"));
    }

    @Test
    void continuesOrStepsOnARunOfEqualValues() {
        // With runs of two, 1, 1, 2 expects a second 2 to finish the run, while 1, 1, 2, 2 expects
        // the step to 3.
        assertEquals("x 2", predict("x 1", "x 1", "x 2"));
        assertEquals("x 3", predict("x 1", "x 1", "x 2", "x 2"));
        assertEquals("x 5", predict("x 5", "x 5", "x 5"));
    }

    @Test
    void countsOnlyTheTrailingCommandsOfTheLastOnesShape() {
        // tp 1 1 has another shape, so say 7 before it is not counted: only 1 and 2 remain, giving
        // 3.
        assertEquals("say 3", predict("say 7", "tp 1 1", "say 1", "say 2"));
    }

    @Test
    void predictsEachNumberOfACommand() {
        assertEquals("tp 3 30 -15", predict("tp 1 10 -5", "tp 2 20 -10"));
    }

    @Test
    void givesALoneCommandBack() {
        assertEquals("say hi 5", predict("say hi 5"));
    }
}
