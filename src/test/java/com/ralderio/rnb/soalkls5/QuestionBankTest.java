/*
 * Runs each check over all four banks through one Bank record each. The record holds the bank's
 * SQLiteOpenHelper, its getAllQuestions and addQuestion calls as method references, and the
 * expected seed data. banks() builds new helpers on every call. Together the tests check that the
 * first read returns the full seed, that an added row is returned later, that an upgrade brings
 * back only the seed, that an emptied table is not refilled, and that stored answers match the
 * options and a table of known keys.
 */
package com.ralderio.rnb.soalkls5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralderio.rnb.soalmtkkls3.Matematika2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** The four question banks, each opened on a fresh database. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    /** One bank: its helper, its two public calls, its seed count and its first seed row. */
    private static final class Bank {
        /**
         * Kept so tests can reach the database and onUpgrade directly, outside the two public
         * calls.
         */
        final SQLiteOpenHelper helper;
        final Supplier<List<Question>> all;
        final Consumer<Question> add;
        /**
         * Number of questions the bank returns right after seeding.
         */
        final int size;
        /**
         * Six strings in row() order: question, options A to D, then the answer.
         */
        final String[] firstRow;

        Bank(SQLiteOpenHelper helper, Supplier<List<Question>> all, Consumer<Question> add, int size,
                String... firstRow) {
            this.helper = helper;
            this.all = all;
            this.add = add;
            this.size = size;
            this.firstRow = firstRow;
        }
    }

    /** The row that the tests add to a bank, in the order of row(Question). */
    private static final String[] ADDED = {"Soal tambahan ?", "satu", "dua", "tiga", "empat", "dua"};

    private static List<Bank> banks() {
        Context context = RuntimeEnvironment.getApplication();
        ipa ipa = new ipa(context);
        ips ips = new ips(context);
        pkn pkn = new pkn(context);
        Matematika2 mtk = new Matematika2(context);
        // Each firstRow answer is spelled exactly like one of its options, trailing space
        // included, as in "Pendapat ".
        return Arrays.asList(
                new Bank(ipa, ipa::getAllQuestions, ipa::addQuestion, 62,
                        "Benda-benda yang tidak dapat ditarik magnet disebut ?",
                        "diamagnetik", "feromagnetik", "paramagnetik", "elektromagnetik", "diamagnetik"),
                new Bank(ips, ips::getAllQuestions, ips::addQuestion, 49,
                        "Kerajaan Hindu tertua di Indonesia adalah kerajaan .......",
                        "aceh", "singasari", "Tarumanegara", "Kutai", "Kutai"),
                new Bank(pkn, pkn::getAllQuestions, pkn::addQuestion, 49,
                        "Setiap peserta musyawarah mempunyai hak yang sama dalam menyampaikan ...",
                        "hukuman", "bonus", "Pendapat ", "hadiah", "Pendapat "),
                new Bank(mtk, mtk::getAllQuestions, mtk::addQuestion, 59,
                        "25% = ?", "25/100", "25/10", "25/1", "25/1000", "25/100"));
    }

    /**
     * Flattens a question into the same six-field order as firstRow and ADDED so whole rows can be
     * compared with assertArrayEquals.
     */
    private static String[] row(Question q) {
        return new String[] {q.getQUESTION(), q.getOPTA(), q.getOPTB(), q.getOPTC(), q.getOPTD(), q.getANSWER()};
    }

    /** The row of the question with this text, or null. */
    private static String[] find(List<Question> questions, String text) {
        // Returns the first question whose text matches exactly, so the tests do not depend on row
        // order.
        for (Question q : questions) {
            if (text.equals(q.getQUESTION())) {
                return row(q);
            }
        }
        return null;
    }

    @Test
    public void firstOpenSeedsAndReturnsTheWholeSet() {
        for (Bank bank : banks()) {
            List<Question> questions = bank.all.get();
            // The bank's first question text is the failure message, to tell which bank failed.
            assertEquals(bank.firstRow[0], bank.size, questions.size());
            assertArrayEquals(bank.firstRow, find(questions, bank.firstRow[0]));
        }
    }

    @Test
    public void addedQuestionIsReturnedNextTime() {
        for (Bank bank : banks()) {
            // Reads once first so the bank is seeded before the extra row goes in, making the
            // expected count size + 1.
            bank.all.get();
            bank.add.accept(new Question(ADDED[0], ADDED[1], ADDED[2], ADDED[3], ADDED[4], ADDED[5]));
            List<Question> questions = bank.all.get();
            assertEquals(bank.firstRow[0], bank.size + 1, questions.size());
            assertArrayEquals(ADDED, find(questions, ADDED[0]));
        }
    }

    @Test
    public void upgradeDropsAddedRowsAndSeedsAgain() {
        for (Bank bank : banks()) {
            bank.all.get();
            bank.add.accept(new Question(ADDED[0], ADDED[1], ADDED[2], ADDED[3], ADDED[4], ADDED[5]));
            // Calls onUpgrade directly, from version 1 to 2. Afterwards the added row must be gone
            // and the seed count and first row must be back.
            bank.helper.onUpgrade(bank.helper.getWritableDatabase(), 1, 2);
            List<Question> questions = bank.all.get();
            assertEquals(bank.firstRow[0], bank.size, questions.size());
            assertNull(find(questions, ADDED[0]));
            assertArrayEquals(bank.firstRow, find(questions, bank.firstRow[0]));
        }
    }

    @Test
    public void emptiedTableGivesAnEmptyList() {
        for (Bank bank : banks()) {
            bank.all.get();
            // A null where clause deletes every row of "quest". An empty list afterwards shows
            // that the seed is not written again just because the table is empty.
            bank.helper.getWritableDatabase().delete("quest", null, null);
            assertTrue(bank.firstRow[0], bank.all.get().isEmpty());
        }
    }

    @Test
    public void everyAnswerIsExactlyOneOfItsOptions() {
        for (Bank bank : banks()) {
            for (Question q : bank.all.get()) {
                List<String> options = Arrays.asList(q.getOPTA(), q.getOPTB(), q.getOPTC(), q.getOPTD());
                // A frequency of exactly 1 means the answer must equal an option and must not
                // appear twice among them. The match is exact String.equals, so a stray space or a
                // change of case fails.
                assertEquals(q.getQUESTION(), 1, Collections.frequency(options, q.getANSWER()));
            }
        }
    }

    /** Questions whose stored answer was not the right one, each with the answer that is. */
    @Test
    public void answerKeysFollowTheQuestions() {
        List<Question> all = new ArrayList<>();
        for (Bank bank : banks()) {
            all.addAll(bank.all.get());
        }
        // Each pair is an exact question text and the answer that must be stored for it. The texts
        // are compared character for character, double spaces included.
        String[][] keys = {
                {"Sifat bayangan yang dibentuk oleh cermin datar adalah  ?", "semu dan tegak"},
                {"Jenis batuan yang terjadi bila batu kapur mengalami perubahan suhu dan tekanan tinggi adalah ?",
                        "batu pualam"},
                {"Tanah yang berwarna gelap dan mengandung banyak humus adalah ?", "tanah humus"},
                {"Berikut ini yang bukan merupakan nama lapisan atmosfir adalah ?", "hidrosfer"},
                {"Dua jenis gas yang merupakan penyusun terbesar matahari adalah ?", "helium dan hidrogen"},
                {"Para pejuang Medan membentuk divisi keamanan rakyat yang diberi nama dengan ...?", "Divisi Banteng "},
                {"Pembulatan bilangan 845 ke ratusan terdekat adalah ?", "800"},
                {"FPB dari 48 dan 64 adalah ?", "16"},
                {"Hasil dari (750 + (-45) x 10) : (-5) + 56 adalah ?", "-4"},
                {"32²  x  √121  = ?", "11.264"},
                {"3 jam + 45 menit + 240 detik = ... menit", "229"}};
        for (String[] key : keys) {
            String[] row = find(all, key[0]);
            // Fails if a key's text no longer matches any question in the four banks.
            assertNotNull(key[0], row);
            // row[5] is the stored answer, the last field in row().
            assertEquals(key[0], key[1], row[5]);
        }
    }
}
