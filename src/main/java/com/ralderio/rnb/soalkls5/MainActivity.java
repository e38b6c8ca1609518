/*
 * Builds the whole screen in code, with no layout file. Each of the four banks adds a heading and
 * then one text view per question to a single vertical list, which sits inside a scroll view. The
 * banks are added in a fixed order, IPA, IPS, PKN, Matematika, and that is the order
 * MainActivityTest reads back.
 */
package com.ralderio.rnb.soalkls5;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralderio.rnb.soalmtkkls3.Matematika2;

import java.util.List;

/**
 * The app's start: opens the four question banks and lists each one's questions with their
 * options on one scrolling screen, under a heading naming its subject.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        showBank(list, "IPA", new ipa(this).getAllQuestions());
        showBank(list, "IPS", new ips(this).getAllQuestions());
        showBank(list, "PKN", new pkn(this).getAllQuestions());
        showBank(list, "Matematika", new Matematika2(this).getAllQuestions());
        // A ScrollView takes only one direct child, so every bank goes into the one LinearLayout,
        // which is then wrapped here.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void showBank(LinearLayout list, String subject, List<Question> questions) {
        TextView heading = new TextView(this);
        heading.setText(subject);
        // setTextSize(float) counts in scaled pixels, so the heading grows with the user's font
        // setting.
        heading.setTextSize(24);
        list.addView(heading);
        for (Question q : questions) {
            TextView text = new TextView(this);
            // MainActivityTest rebuilds this exact string, trailing newline included, so any
            // change to the format has to be made there too.
            text.setText(q.getQUESTION() + "\nA. " + q.getOPTA() + "\nB. " + q.getOPTB()
                    + "\nC. " + q.getOPTC() + "\nD. " + q.getOPTD() + "\n");
            list.addView(text);
        }
    }
}
