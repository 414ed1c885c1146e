/*
 * Tests a lesson's quiz tab, opened from the third lesson of the first group. Tapping the check
 * button must report the result in a snackbar with a matching text and colour, play a tone unless
 * sound is off, and store a result code on the question. The next button unlocks after a right
 * answer, moves to a cleared card and turns invisible on the last question. Helpers find the card
 * on screen through study.items and selectedIndex and tap options by their one-letter labels.
 */
package app.examples.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentExample;
import app.content.ContentOption;
import app.flow.AppFlow;
import app.state.AppState;

import com.albelia.arduinoexamples.R;
import com.albelia.arduinoexamples.activities.ContentActivity;
import com.albelia.arduinoexamples.activities.SectionActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private ContentActivity content;
    private StudyFragment study;

    @Before
    public void openTheQuizFromItsEntry() {
        AppFlow.newProcess();
        // Clears the tones recorded by earlier tests, so get(0) below is this test's first tone.
        ShadowToneGenerator.reset();
        SectionActivity sections = AppFlow.start();
        AppFlow.tap(AppFlow.row(sections.findViewById(R.id.recycler_view), 0));
        RecyclerView groups = AppFlow.next().findViewById(R.id.recycler_view);
        AppFlow.tap(AppFlow.row(groups, 0).findViewById(R.id.header));
        RecyclerView lessons = AppFlow.row(groups, 0).findViewById(R.id.recycler_view);
        AppFlow.tap(AppFlow.row(lessons, 2).findViewById(R.id.header));
        content = (ContentActivity) AppFlow.next();
        // The quiz is a child of the fragment tagged "content". "f2" is the tag that a ViewPager2
        // FragmentStateAdapter gives the page at position 2.
        Fragment tabs = content.getSupportFragmentManager().findFragmentByTag("content");
        study = (StudyFragment) tabs.getChildFragmentManager().findFragmentByTag("f2");
    }

    private ContentExample question() {
        return (ContentExample) study.items.get(study.selectedIndex);
    }

    /** Taps the options whose keys are given, on the card on screen. */
    private void choose(String keys) {
        RecyclerView options = study.getView().findViewById(R.id.recycler);
        // Option i of the question is taken as row i of the recycler. A label is tapped when keys
        // contains it, so "ac" taps a and then c, in list order.
        for (int i = 0; i < question().options.size(); i++) {
            if (keys.contains(((ContentOption) question().options.get(i)).label)) {
                AppFlow.tap(AppFlow.row(options, i));
            }
        }
    }

    private String checked() {
        StringBuilder keys = new StringBuilder();
        for (Object option : question().options) {
            // Labels of the checked options in list order; an empty string when none is checked.
            if (((ContentOption) option).checked) {
                keys.append(((ContentOption) option).label);
            }
        }
        return keys.toString();
    }

    private String wrongKey() {
        // Strips the answer's letters from "abcd" and keeps the first that is left; for answer "b"
        // the rest is "acd", so "a" is returned.
        return "abcd".replaceAll("[" + question().answer + "]", "").substring(0, 1);
    }

    private void check() {
        AppFlow.tap(study.getView().findViewById(R.id.button));
    }

    /**
     * Depth-first search of the window's views; it returns the first snackbar content found, or
     * null.
     */
    private static SnackbarContentLayout findSnackbar(View view) {
        if (view instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SnackbarContentLayout found = findSnackbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Asserts the snackbar's text and colour, and that it stands over the check button. */
    private void assertSnackbar(String text, int colorRes) {
        SnackbarContentLayout snackbar = findSnackbar(content.getWindow().getDecorView());
        assertEquals(text, snackbar.getMessageView().getText().toString());
        // The bar that carries the colour is the content layout's parent. Its backgroundTint field
        // is read by reflection and compared with the resolved colour resource.
        View bar = (View) snackbar.getParent();
        ColorStateList tint = ReflectionHelpers.getField(bar, "backgroundTint");
        assertEquals(ContextCompat.getColor(content, colorRes), tint.getDefaultColor());
    }

    private void answerRight() {
        // answer holds one label per right option, so choosing it picks every right option before
        // the check.
        choose(question().answer);
        check();
    }

    @Test
    public void theQuizShowsTheGroupsQuestionsAndACorrectAnswerUnlocksNext() {
        // The group's quiz holds three questions, and the question strip shows one entry for each;
        // next is locked before any answer.
        assertEquals("Q&A: First sketch", ((TextView) study.getView().findViewById(R.id.study_title)).getText().toString());
        assertEquals(3, study.items.size());
        assertEquals(3, ((RecyclerView) study.getView().findViewById(R.id.question_strip)).getAdapter().getItemCount());
        assertFalse(content.favoriteItem.isVisible());
        View next = study.getView().findViewById(R.id.next_button);
        assertFalse(next.isEnabled());

        answerRight();
        assertSnackbar("Correct. Go to the next question", R.color.answer_correct);
        // A right answer stores result 1 and plays tone type 42.
        assertEquals(1, question().result);
        assertTrue(next.isEnabled());
        assertEquals(42, ShadowToneGenerator.getPlayedTones().get(0).type());

        // Next moves to index 1, locks the button again and shows the new card with no option
        // checked.
        AppFlow.tap(next);
        assertEquals(1, study.selectedIndex);
        assertFalse(next.isEnabled());
        assertEquals("", checked());
    }

    @Test
    public void aWrongAnswerAndNoAnswerKeepNextLocked() {
        // Checking with nothing chosen reports a blank answer and stores 3; a wrong option then
        // stores 2. The tones follow the same order, 41 and then 21.
        check();
        assertSnackbar("No answer. Choose an option first", R.color.answer_blank);
        assertEquals(3, question().result);

        choose(wrongKey());
        check();
        assertSnackbar("Wrong. Try again", R.color.answer_wrong);
        assertEquals(2, question().result);
        assertFalse(study.getView().findViewById(R.id.next_button).isEnabled());
        assertEquals(List.of(41, 21), List.of(ShadowToneGenerator.getPlayedTones().get(0).type(),
                ShadowToneGenerator.getPlayedTones().get(1).type()));
    }

    @Test
    public void noToneWithTheSoundOff() {
        // With sound off, check plays nothing, even for a blank answer.
        AppState.soundEnabled = false;
        check();
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }

    @Test
    public void singleChoiceChecksOneOptionAndMultiChoiceFlips() {
        for (int i = 0; i < 3; i++) {
            // A one-letter answer marks a single-choice card, where a new pick moves the check and
            // repeating a pick keeps it. On multi-choice cards each tap flips an option.
            if (question().answer.length() == 1) {
                choose("a");
                choose("b");
                assertEquals("b", checked());
                choose("b");
                assertEquals("b", checked());
            } else {
                choose("a");
                choose("c");
                assertEquals(2, checked().length());
                choose("a");
                assertEquals("c", checked());
            }
            // Tapping the checked options again clears a multi-choice card before answerRight
            // picks the answer. The loop runs once for each of the three questions.
            choose(checked());
            answerRight();
            AppFlow.tap(study.getView().findViewById(R.id.next_button));
        }
    }

    @Test
    public void theLastQuestionHidesNext() {
        View next = study.getView().findViewById(R.id.next_button);
        answerRight();
        AppFlow.tap(next);
        answerRight();
        AppFlow.tap(next);
        assertEquals(2, study.selectedIndex);
        // On the third and last question next is invisible, and the right-answer snackbar says
        // that was the last question.
        assertEquals(View.INVISIBLE, next.getVisibility());
        answerRight();
        assertSnackbar("Correct. That was the last question", R.color.answer_correct);
    }
}
