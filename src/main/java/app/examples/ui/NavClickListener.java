/*
 * Handles the two buttons of a StudyFragment quiz page, chosen by action: 0 checks the current
 * item's answer, and any other value moves to the next item. Checking grades the checked options,
 * stores the grade on the item, reports it with a snackbar and an optional tone, and enables the
 * next button only after a correct answer. Moving on advances selectedIndex, and the next button
 * is hidden on the last item or disabled until the new item is answered correctly.
 */
package app.examples.ui;

import android.media.ToneGenerator;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.content.ContentExample;
import app.content.ContentOption;

import app.state.AppState;

import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final StudyFragment fragment;

    public NavClickListener(StudyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                StudyFragment study = this.fragment;
                ContentExample content = (ContentExample) study.items.get(study.selectedIndex);

                String checkedLabels = "";
                // Only checked options add their labels; if none is checked the string stays
                // empty, which grades as blank.
                for (ContentOption option : (List<ContentOption>) content.options) {
                    if (option.checked) {
                        checkedLabels += option.label;
                    }
                }

                // Sorting makes the result independent of the order in which options were checked.
                // Checking C then A gives "AC", so only an answer written in sorted order can
                // match.
                char[] labelChars = checkedLabels.toCharArray();
                if (labelChars.length > 1) Arrays.sort(labelChars);
                checkedLabels = new String(labelChars);
                // The result is 3 when nothing is checked, 1 on an exact match with the answer,
                // and 2 otherwise.
                content.result = checkedLabels.length() == 0 ? 3 : checkedLabels.equals(content.answer) ? 1 : 2;

                // This is kept on the fragment so that the next button's state below follows the
                // latest grade.
                study.answeredCorrectly = content.result == 1;
                int answerState = content.result;
                switch (AnswerStateSwitch.switchIndex(answerState)) {
                    // In this branch, the third snackbar argument depends on whether selectedIndex
                    // is before the last item.
                    case 0: {
                        // Correct
                        study.showSnackbar(2131100443, 2131886373,
                                study.selectedIndex < study.items.size() - 1 ? 2131886374 : 2131886187);
                        // Tones play only when sound is enabled, and each lasts the fragment's
                        // toneDurationMillis.
                        if (AppState.soundEnabled) {
                            study.toneGenerator.startTone(ToneGenerator.TONE_CDMA_ANSWER, study.toneDurationMillis);
                        }
                        break;
                    }
                    case 1: {
                        // Wrong
                        study.showSnackbar(2131100442, 2131886196, 2131886197);
                        if (AppState.soundEnabled) {
                            study.toneGenerator.startTone(ToneGenerator.TONE_SUP_ERROR, study.toneDurationMillis);
                        }
                        break;
                    }
                    default: {
                        // Blank
                        study.showSnackbar(2131100444, 2131886387, 2131886388);
                        if (AppState.soundEnabled) {
                            study.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CONFIRM, study.toneDurationMillis);
                        }
                        break;
                    }
                }
                ((AppCompatButton) study.binding.nextButton).setEnabled(study.answeredCorrectly);
                // Rows are rebound after the grade changes; this is skipped while the adapter is
                // not set.
                Adapter adapter = study.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                break;
            }
            default: {
                // next
                StudyFragment study = this.fragment;
                // On the last item, a click does nothing.
                if (study.selectedIndex < study.items.size() - 1) {
                    ++study.selectedIndex;
                    study.showPage(true);
                    // With 3 items, moving from index 1 to 2 reaches the last item, so the button
                    // is hidden rather than disabled.
                    if (study.selectedIndex >= study.items.size() - 1) {
                        ((AppCompatButton) study.binding.nextButton).setVisibility(View.INVISIBLE);
                    } else {
                        ((AppCompatButton) study.binding.nextButton).setEnabled(false);
                    }
                }
                break;
            }
        }

    }

}
