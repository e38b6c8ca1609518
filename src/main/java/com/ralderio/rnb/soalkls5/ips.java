/*
 * Keeps a fixed bank of 49 four-option quiz questions in a local SQLite database and returns them
 * in shuffled order. When Android first opens the database it calls onCreate, which builds the
 * quest table and seeds it row by row through the private seeding method and the public
 * addQuestion(Question). getAllQuestions reads every row back into Question objects in random
 * order. The dbase field is shared state: onCreate and getAllQuestions assign it, and
 * addQuestion(Question) writes through it, so an insert needs one of those two to have run first.
 */
package com.ralderio.rnb.soalkls5;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ips extends SQLiteOpenHelper
{

    /**
     * Holds whichever database handle was last assigned in onCreate or getAllQuestions. It stays
     * null until one of them runs, and addQuestion(Question) has no other handle to write through.
     */
    private SQLiteDatabase dbase;
    /**
     * Android stores this number with the database file. Raising it makes the framework call
     * onUpgrade on the next open, which drops and reseeds the table and so discards every stored
     * row.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * The table name and column keys below are spliced directly into SQL strings, so each must
     * stay a valid SQL identifier.
     */
    private static final String DATABASE_NAME = "ips";
    private static final String TABLE_QUEST = "quest";
    /**
     * The column order in the CREATE statement is qid, question, answer, opta, optb, optc, optd.
     * getAllQuestions relies on that order when it reads columns by index 0 to 6.
     */
    private static final String KEY_ID = "qid";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";

    public ips(Context context)
    {
        // Passing null as the factory uses the default cursor type. The database file is not
        // opened here but lazily, on the first getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // The handle must be stored before seeding, because addQuestion(Question) inserts through
        // dbase rather than through the db parameter. On a fresh install dbase is still null at
        // this point, even when getAllQuestions started the open, since its assignment happens
        // only after getReadableDatabase returns.
        dbase =  db;
        // qid is an AUTOINCREMENT key, so the database assigns each inserted row its own id
        // without the Question's id being passed. IF NOT EXISTS keeps the statement from failing
        // if the table is already present.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUES
                + " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, "
                + KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT, " + KEY_OPTD
                + " TEXT)";
        db.execSQL(sql);
        // SQLiteOpenHelper runs onCreate inside a transaction, so the table and its seeded rows
        // are committed together on the first open.
        addQuestion();
    }

    /**
     * Inserts the fixed question bank one row per call, in the order written. In every call, the
     * final string matches one of the four strings before it character for character, trailing or
     * leading spaces included. Editing one copy without the other breaks that match.
     */
    private void addQuestion()
    {
        // For example, the final "Kutai" here equals the fourth of the four strings "aceh",
        // "singasari", "Tarumanegara", "Kutai".
        Question q1 = new Question("Kerajaan Hindu tertua di Indonesia adalah kerajaan .......", "aceh", "singasari", "Tarumanegara", "Kutai", "Kutai");
        this.addQuestion(q1);
        Question q2 = new Question("Kerajaan Hindu yang terletak di dekat aliran sungai Citarum Bogor Jawa Barat adalah .....", "Kutai", "Mataram", "Majapahit", "Tarumanegara", "Tarumanegara");
        this.addQuestion(q2);
        Question q3 = new Question("Ibukota kerajaan Mataram Kuno adalah di ....", "Pajang", "Trowulan", "Medang Kamulan", "Demak", "Medang Kamulan");
        this.addQuestion(q3);
        Question q4 = new Question("Pendiri kerajaan Kutai adalah ....", "Raja Mulawarman", "Ken Arok", "Syailendra", "Kudungga", "Kudungga");
        this.addQuestion(q4);
        Question q5 = new Question("Peninggalan Kerajaan Mataram Hindu (Kuno) yang terkenal adalah ....", "Candi Borobudur", "Candi Kagenengan", "Candi Jawi", "Candi Prambanan", "Candi Prambanan");
        this.addQuestion(q5);
        Question q6 = new Question("Peninggalan kerjaan Kutai berupa ......", "Kaligrafi", "Pundek berundak", "Yupa (Tugu Bertulis)", "Gapura", "Yupa (Tugu Bertulis)");
        this.addQuestion(q6);
        Question q7 = new Question("Prasasti Batu Bertulis, Prasasti Tugu dan Prasasti Kebon Kopi adalah peninggalan kerajaan ...", "Tarumanegara", "Majapahit", "Demak", "Gowa-Tallo", "Tarumanegara");
        this.addQuestion(q7);
        Question q8 = new Question("Kitab suci agama hindu adalah ...", "Weda", "Sutasoma", " Sansekerta", "Negara-kertagama", "Weda");
        this.addQuestion(q8);
        Question q9 = new Question("Ken Arok adalah raja dari Kerajaan .....", "Mataram", "Majapahit", "Singasari", "Kediri", "Singasari");
        this.addQuestion(q9);
        Question q10 = new Question("Berikut yang tidak termasuk Kerajaan bercorak Hindu adalah ...", "Tarumanegara", "Aceh", "Singasari", "Kutai", "Aceh");
        this.addQuestion(q10);
        Question q11 = new Question("Kerjaan Singasari pernah menyerang Kerajaan Sriwijaya yang dikenal dengan ekspedisi .......", "Sanjaya", "Kertanegara", "Pamalayu", "Palapa", "Pamalayu");
        this.addQuestion(q11);
        Question q12 = new Question("Kerajaan Majapahit didirikan oleh ...", "Ken arok", "Hayam wuruk", "Raden Wijaya", "Kertanegara", "Raden Wijaya");
        this.addQuestion(q12);
        Question q13 = new Question("Patih kerajaan Majapahit pada masa Raja Hayam Wuruk adalah ...", "Patih Gajah Mada", "Patih Jayakatwang", "Patih Ronggolawe", "Patih Brawijaya", "Patih Gajah Mada");
        this.addQuestion(q13);
        Question q14 = new Question("Kerajaan Majapahit dikenal dengan kerajaan yang mempunyai ...", "Permaisuri yang cantik-cantik", "Kekuatan maritim yang besar", "Angkatan darat yang banyak", "Raja-raja yang bijak", "Kekuatan maritim yang besar");
        this.addQuestion(q14);
        Question q15 = new Question("Tingkat tertinggi di Candi Borobudur dinamakan ...", "Tripitaka", "Kamadhatu", "Arupadhatu", "Rupadhatu", "Arupadhatu");
        this.addQuestion(q15);
        Question q16 = new Question("Kerajaan Islam pertama di Indonesia adalah ....", "Samudra Pasai", "Demak", "Aceh", "Gowa-Tallo", "Samudra Pasai");
        this.addQuestion(q16);
        Question q17 = new Question("Raja Kerajaan Demak yang pertama adalah ...", "Sultan Hasanuddin", "Raden Patah", "Sultan Trenggono", "Sunan Kalijaga", "Raden Patah");
        this.addQuestion(q17);
        Question q18 = new Question(" Ali Mughayat Syah adalah raja pertama dari kerajaan ...?", "Samudra Pasai", "Majapahit", "Aceh", "Demak", "Aceh");
        this.addQuestion(q18);
        Question q19 = new Question("Kerajaan Demak mencapai puncak kejayaan pada masa pemerintahan ..?", "Walisongo", "Sultan Malik As-Shalih", "Raden Patah", "Sultan Trenggono", "Sultan Trenggono");
        this.addQuestion(q19);
        // The leading space in " Aceh" is kept as-is in the stored row; the final "Kediri" matches
        // the third string.
        Question q20 = new Question("Berikut yang bukan merupakan kerajaan bercorak Islam adalah ...", " Aceh", "Banten", "Kediri", "Demak", "Kediri");
        this.addQuestion(q20);
        Question q21 = new Question("Sultan Ageng Tirtayasa memberikan masa keemasan di kerajaan...", "Tarumanegara", "Padjajaran", "Cirebon", "Banten", "Banten");
        this.addQuestion(q21);
        Question q22 = new Question("Kerajaan Gowa-Tallo terletak di pulau ...", "jawa", "borneo", "sulawesi", "kalimantan", "sulawesi");
        this.addQuestion(q22);
        Question q23 = new Question("Berikut adalah peninggalan kerajaan Islam, kecuali ...", "Masjid Demak", "Masjid kudus", "Candi Prambanan", "Pondok Pesantren", "Candi Prambanan");
        this.addQuestion(q23);
        Question q24 = new Question("Agama Islam banyak dibawa oleh para pedagang dari daerah berikut ini, kecuali ...", "Mesir", "persia", "india", "gujarat", "Mesir");
        this.addQuestion(q24);
        Question q25 = new Question("Raja pertama Kerajaan Gowa-Tallu adalah ...", "Sultan Hasanudin", "Sultan Iskandar Muda", "Sultan Alaudin", " Sultan Agung", "Sultan Alaudin");
        this.addQuestion(q25);
        // Both copies of the NICA string end in three spaces, so they still match exactly.
        Question q26 = new Question("Setelah Indonesia merdeka Belanda datang kembali ke Indonesia untuk membuat pemerintahan sipil yang disebut ....?", "NICA (Netherland Indies Civil Administration)   ", "Putera (Pusat Tenaga Rakyat", "Gerakan 3 A", "Gerakan VOC", "NICA (Netherland Indies Civil Administration)   ");
        this.addQuestion(q26);
        Question q27 = new Question("Tujuan kedatangan NICA di Indonesia adalah untuk ...?", "Membantu tentara Jepang", "Menjajah kembali Indonesia", "Mengawasi kemerdekaan Indonesia", "Mengakui kedaulatan RI", "Menjajah kembali Indonesia");
        this.addQuestion(q27);
        Question q28 = new Question("Jenderal Inggris yang tewas dalam pertempuan di Surabaya bernama ...", "A.W.S. Mallaby", "T.E.D. Kelly", "Westerling", "Thomas Rafless", "A.W.S. Mallaby");
        this.addQuestion(q28);
        Question q29 = new Question("Pertempuran di Surabaya terjadi pada tanggal ...", "20 Mei 1945", "2 Mei 1945  ", " 10 Juli 1945 ", "10 November 1945", "10 November 1945");
        this.addQuestion(q29);
        Question q30 = new Question("Para pejuang Bandung membumihanguskan kota saat melawan tentara sekutu dengan cara membakar ...?", "Ban", "Sampah", "Gedung-gedung penting ", "Bendera belanda", "Gedung-gedung penting ");
        this.addQuestion(q30);
        Question q31 = new Question("Pasukan Sekutu mendarat di Medan pada 9 Oktober 1945 dipipmpin oleh ...?", "A.W.S. Mallaby", "Thomas Rafless ", "T.E.D. Kelly", "Westerling  ", "T.E.D. Kelly");
        this.addQuestion(q31);
        Question q32 = new Question("Para pejuang Medan membentuk divisi keamanan rakyat yang diberi nama dengan ...?", "Divisi Gerilya", "Divisi Tempur", "Divisi Banteng ", "Divisi Benteng ", "Divisi Banteng ");
        this.addQuestion(q32);
        Question q33 = new Question("Seorang dokter yang memeriksa bahwa sumber air di daerah Candi Semarang adalah ...?", "dr. Kartika", "dr. Supriadi", "dr. Soetomo", "dr. Kariadi", "dr. Kariadi");
        this.addQuestion(q33);
        Question q34 = new Question("Pertempuran antara warga Semarang dengan tentara Jepang saat mempertahankan kemerdekaan berlangsung selama ...?", "8 hari", "7 hari", "6 hari", "5 hari", "5 hari");
        this.addQuestion(q34);
        Question q35 = new Question("Pemimpin pertempuran di Ambarawa yang gugur adalah ...?", "Kol. Isdiman", "Kol. Sudirman", "Kol. Sutomo", "Kol. Sungkono", "Kol. Isdiman");
        this.addQuestion(q35);
        Question q36 = new Question("Pertempuran hebat di Ambarawa di kenal dengan ...", "Perang Ambarawa", "Ambarawa Fire", "Palagan Ambarawa", "Ambarawa Area", "Palagan Ambarawa");
        this.addQuestion(q36);
        Question q37 = new Question("Pertempuran di Ambarawa tanggal 12 sampai 15 Desember 1945 membuat pasukan Sekutu dapat diusir. Sehingga pada 15 Desember di peringati dengan hari ...", "TNI", "Kemerdekaan", "Pahlawan ", "Infanteri", "Infanteri");
        this.addQuestion(q37);
        Question q38 = new Question("Perang Puputan di Bali dipimpin oleh ...", "I Gusti Ngurah Rai", "I Ketut Puja", "Sisingamangaraja", "Bung Tomo", "I Gusti Ngurah Rai");
        this.addQuestion(q38);
        Question q39 = new Question("Perang Puputan di Bali juga dikenal dengan pertempuran ...", "Bharata Yudha", "Bali Area", "Ramayana", "Margarana", "Margarana");
        this.addQuestion(q39);
        Question q40 = new Question("Pasukan Sekutu mendarat di Palembang pada 12 Oktober 1945 yang dipimpin oleh ...", "T.E.D. Kelly", "Mallaby", "Carmichael  ", "Daendels", "Carmichael  ");
        this.addQuestion(q40);
        Question q41 = new Question("Setelah Belanda banyak mengalami kekalahan. Pemimpin Sekutu berusaha mempertemukan pemimpin Indonesia dengan Belanda lewat jalur ...", "Perang dunia", "Gencatan Senjata", "Perdamaian", "Perundingan", "Perundingan");
        this.addQuestion(q41);
        Question q42 = new Question("Pada perundingan Linggajati pihak Indonesia di wakili oleh ...", "Sutan Syahrir", "Sultan Hasanudin", "Ir. Soekarno", "Mr. Soepomo", "Sutan Syahrir");
        this.addQuestion(q42);
        Question q43 = new Question("Dalam perundingan Linggajati kedaulatan RI diakui secara de facto atas ...", "Sumatra, Jawa dan Madura", "Sumatra dan Jawa", "Kalimantan, Sumatra dan Jawa", "Sumatra, Jawa dan Sulawesi", "Sumatra, Jawa dan Madura");
        this.addQuestion(q43);
        Question q44 = new Question("Pada perundingan Linggajati pemerintah Republik Indonesia bersama Belanda bekerja sama membentuk negara ...", "Republik Indonesia Belanda", "Republik Indonesia Merdeka", "Republik Hindia Belanda", "Republik Indonesia Serikat", "Republik Indonesia Serikat");
        this.addQuestion(q44);
        Question q45 = new Question("Pada 21 Juli 1947, Belanda melakukan serangan militer yang disebut sebagai ...", "Agresi militer sekutu I", "Agresi Perang belanda I", "Agresi Militer Belanda I", "Agresi federasi Hindia Belanda I", "Agresi Militer Belanda I");
        this.addQuestion(q45);
        Question q46 = new Question("PBB membentuk 'Komisi Tiga Negara' (KTN) untuk menyelesaikan sengketa Indonesia - Belanda yang beranggotakan negara berikut, kecuali ...", "Belgia", "Amerika Serikat", "Inggris", "Australia", "Inggris");
        this.addQuestion(q46);
        Question q47 = new Question("Delegasi Belanda dipimpin oleh R. Abdul Kadir Widjojoatmodjo adalah saat perundingan ...", "Linggajati", "Renville", "Roem-Royen", "KMB", "Renville");
        this.addQuestion(q47);
        Question q48 = new Question("Belanda mengadakan Agresi Militer II pada tanggal ...?", "19 Desember 1948", "20 Oktober 1948", "15 Oktober 1948", "21 September 1948", "19 Desember 1948");
        this.addQuestion(q48);
        Question q49 = new Question("Pada 1 Maret 1949 Brigade X mengadakan serangan umum ke Yogyakarta dipimpin oleh ...", "Letkol. Soeharto", "Kol. Soedirman", "Kol. Isdiman", "Bung Tomo", "Letkol. Soeharto");
        this.addQuestion(q49);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Dropping the table discards every stored row, including any added later through
        // addQuestion(Question). After an upgrade, the table therefore holds only the 49 built-in
        // questions.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);

        // onCreate also reassigns dbase to this db, so the reseeding writes into the database
        // being upgraded.
        onCreate(db);
    }

    /**
     * Copies the six text fields of quest into a new row. The Question's id is not written, so the
     * database assigns a fresh qid, and adding the same question twice creates two rows. dbase
     * must already have been set by onCreate or getAllQuestions. SQLiteDatabase.insert returns -1
     * on failure instead of throwing, and that result is ignored here.
     */
    public void addQuestion(Question quest)
    {
        ContentValues values = new ContentValues();
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        values.put(KEY_OPTD, quest.getOPTD());
        dbase.insert(TABLE_QUEST, null, values);
    }

    public List<Question> getAllQuestions()
    {
        List<Question> quesList = new ArrayList<Question>();
        // Opening here triggers onCreate on the very first use, so the first call already sees the
        // seeded rows. The handle is kept in dbase for later addQuestion(Question) calls and is
        // not closed.
        dbase = this.getReadableDatabase();
        // RANDOM() produces a new shuffle on each call, so two calls usually return the questions
        // in different orders.
        String selectQuery = "SELECT * FROM " + TABLE_QUEST + " ORDER BY RANDOM()";
        Cursor cursor = dbase.rawQuery(selectQuery, null);
        // An empty table makes moveToFirst return false, so the method returns an empty list
        // rather than null.
        if (cursor.moveToFirst()) {
            do {
                Question quest = new Question();
                // These indexes follow the CREATE TABLE column order: 0 is qid, 1 is question, 2
                // is answer, and 3 to 6 are the four options. Adding or reordering columns would
                // shift every read below.
                quest.setID(cursor.getInt(0));
                quest.setQUESTION(cursor.getString(1));
                quest.setANSWER(cursor.getString(2));
                quest.setOPTA(cursor.getString(3));
                quest.setOPTB(cursor.getString(4));
                quest.setOPTC(cursor.getString(5));
                quest.setOPTD(cursor.getString(6));
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        // Closing the cursor releases its resources; the database itself stays open through dbase.
        cursor.close();
        return quesList;
    }
}
