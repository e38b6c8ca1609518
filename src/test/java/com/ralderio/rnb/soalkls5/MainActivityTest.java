/*
 * Finds the app's launcher activity from the package manager instead of naming MainActivity,
 * starts it through Robolectric and flattens the views it shows into a list of strings in screen
 * order. Each bank's heading must appear, followed by that bank's questions. The total count must
 * equal four headings plus every seeded question, so no view appears that was not expected.
 */
package com.ralderio.rnb.soalkls5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderio.rnb.soalmtkkls3.Matematika2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as a launcher does, from its manifest, and reads what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Depth-first walk in child order, so the strings come out in screen order: each heading, then
     * its questions. A TextView is recorded as a leaf, and any other view that is not a ViewGroup
     * is skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void assertShown(List<String> texts, String heading, List<Question> questions) {
        int at = texts.indexOf(heading);
        assertTrue(heading, at >= 0);
        // Takes exactly as many entries after the heading as the bank has questions, and
        // contains() lets their order differ. For example, IPA at index 0 with 62 questions checks
        // indexes 1 to 62. If fewer views follow the heading, subList throws.
        List<String> shown = texts.subList(at + 1, at + 1 + questions.size());
        for (Question q : questions) {
            String text = q.getQUESTION() + "\nA. " + q.getOPTA() + "\nB. " + q.getOPTB()
                    + "\nC. " + q.getOPTC() + "\nD. " + q.getOPTD() + "\n";
            assertTrue(text, shown.contains(text));
        }
    }

    @Test
    public void launcherStartsTheAppAndShowsEveryBank() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // the next line would then throw.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.ralderio.rnb.soalkls5");
        Class<? extends Activity> start =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and making it visible, so the
        // content view exists before it is read.
        Activity activity = Robolectric.buildActivity(start, intent).setup().get();
        assertEquals("Soal Kelas 5", activity.getTitle().toString());

        List<String> texts = new ArrayList<>();
        // Starting from android.R.id.content keeps out any text that the window decor shows
        // outside the content, such as a title bar.
        collect(activity.findViewById(android.R.id.content), texts);
        assertShown(texts, "IPA", new ipa(context).getAllQuestions());
        assertShown(texts, "IPS", new ips(context).getAllQuestions());
        assertShown(texts, "PKN", new pkn(context).getAllQuestions());
        assertShown(texts, "Matematika", new Matematika2(context).getAllQuestions());
        // Four headings plus 62 IPA, 49 IPS, 49 PKN and 59 Matematika questions gives 223. These
        // are the same seed counts QuestionBankTest checks.
        assertEquals(4 + 62 + 49 + 49 + 59, texts.size());
    }
}
