/*
 * Robolectric tests that play each level's quiz from the picker to the score screen and back.
 * startLevel and next follow each started Intent by hand: they check that the right screen was
 * started and the old one finished, then build the new screen from that Intent. play walks ten
 * questions, comparing what is shown with the quiz class's own arrays read by reflection, picking
 * answers through the check boxes and pressing Next before the score screen is expected.
 */
package com.example.abbasi.trafficsignalquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Index box holds option box+1; play's picks count from 1 into this array.
     */
    private static final int[] BOXES = {R.id.option1Checkbox, R.id.option2Checkbox,
            R.id.option3Checkbox, R.id.option4Checkbox};

    /** Launches the activity that the given activity started last, as Android would. */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        // If nothing was started, this is null and the next line throws NullPointerException.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Every transition this suite follows must finish the screen it leaves.
        assertTrue(from.isFinishing());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    static Activity startLevel(int level, Class<? extends Activity> quiz) throws Exception {
        Activity home = HomePageTest.launch();
        home.findViewById(level).performClick();
        return next(home, quiz);
    }

    private static Object field(Activity quiz, String name) throws Exception {
        // getDeclaredField looks only in the activity's own class, so each quiz class must itself
        // declare array, checkArray1 to checkArray4 and images.
        java.lang.reflect.Field field = quiz.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(quiz);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Plays a quiz from the picker to its end and returns the score screen. picks[i] is the box
     * (1 to 4) checked on question i, or 0 to leave it blank after checking and unchecking box 1.
     * Every question is checked on screen against the class's own lists before it is answered.
     */
    private static Activity play(int level, Class<? extends Activity> quiz, int... picks)
            throws Exception {
        Activity screen = startLevel(level, quiz);
        // Previous must be enabled on the first question of the easy quiz, MainActivity, and
        // disabled on the other two.
        assertEquals(quiz == MainActivity.class, screen.findViewById(R.id.btnprevious).isEnabled());
        for (int question = 0; question < 10; question++) {
            assertEquals(((String[]) field(screen, "array"))[question], text(screen, R.id.tvnumber));
            for (int box = 0; box < 4; box++) {
                CheckBox checkBox = screen.findViewById(BOXES[box]);
                assertEquals(((String[]) field(screen, "checkArray" + (box + 1)))[question],
                        checkBox.getText().toString());
                // Each new question must start with every box cleared.
                assertEquals(false, checkBox.isChecked());
            }
            ImageView image = screen.findViewById(R.id.imageview);
            // Compares resource ids, so the image must be created from a resource, for example
            // through setImageResource.
            assertEquals(((int[]) field(screen, "images"))[question],
                    shadowOf(image.getDrawable()).getCreatedFromResId());

            int pick = picks[question];
            // First clicks the box after the pick (box 1 for pick 4), then the pick itself. Pick 2
            // clicks box 3 then box 2, and the loop below then needs box 3 unchecked, so checking
            // one box must clear the others. Pick 0 clicks box 1 twice, leaving all four clear.
            screen.findViewById(BOXES[pick % 4]).performClick();
            screen.findViewById(BOXES[pick == 0 ? 0 : pick - 1]).performClick();
            for (int box = 0; box < 4; box++) {
                assertEquals(box + 1 == pick, ((CheckBox) screen.findViewById(BOXES[box])).isChecked());
            }
            screen.findViewById(R.id.btnnext).performClick();
        }
        return next(screen, CorrectAnswer.class);
    }

    @Test
    public void easyQuizScoresPicksAndNotABlankAfterAWrongPick() throws Exception {
        // Question 1 wrong ("Give Way"), question 2 blank though its answer is "Give Way".
        Activity result = play(R.id.tvEasy, MainActivity.class, 1, 0, 4, 3, 2, 3, 1, 2, 3, 1);
        assertEquals("(7/10)", text(result, R.id.getResultTv));

        result.findViewById(R.id.restartQuiz).performClick();
        // Restart must finish the score screen and open a new picker.
        next(result, HomePage.class);
    }

    @Test
    public void mediumQuizScoresPicks() throws Exception {
        Activity result = play(R.id.tvMedium, mediumQuiz.class, 3, 4, 0, 2, 2, 3, 4, 1, 2, 4);
        assertEquals("(6/10)", text(result, R.id.getResultTv));
    }

    @Test
    public void hardQuizScoresPicks() throws Exception {
        Activity result = play(R.id.tvHard, hardQuiz.class, 3, 2, 0, 4, 3, 1, 4, 4, 2, 1);
        assertEquals("(8/10)", text(result, R.id.getResultTv));
    }

    @Test
    public void previousLeavesTheEasyQuizForANewPicker() throws Exception {
        Activity quiz = startLevel(R.id.tvEasy, MainActivity.class);
        quiz.findViewById(R.id.btnprevious).performClick();
        next(quiz, HomePage.class);
    }
}
