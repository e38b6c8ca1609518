/*
 * Keeps a fixed bank of multiple-choice quiz items in a local SQLite table and returns it in
 * shuffled order. The first time the database is created, onCreate builds the quest table. The
 * no-argument addQuestion then seeds it with 49 hard-coded items, passing each one to the public
 * addQuestion(Question), which writes one row. getAllQuestions opens the database for reading,
 * which is also what triggers creation and seeding the first time, and maps every row back into a
 * Question. The dbase field is the shared handle: addQuestion(Question) writes through it, so
 * onCreate or getAllQuestions must assign it before any insert runs.
 */
package com.ralderio.rnb.soalkls5;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class pkn extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already have the
     * database, and onUpgrade drops and reseeds the whole table.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * The helper keeps its data in a database file with this name in the app's private database
     * directory, holding the single table named below.
     */
    private static final String DATABASE_NAME = "pkn";
    private static final String TABLE_QUEST = "quest";

    /**
     * These are the column names used when writing rows. getAllQuestions reads the columns back by
     * position, not by these names, so their order in the CREATE TABLE statement (id, question,
     * answer, then options A to D) is what the read side depends on.
     */
    private static final String KEY_ID = "qid";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";

    /**
     * This is the shared handle used by addQuestion(Question) for inserts. It stays null until
     * onCreate or getAllQuestions assigns it, so inserting through a freshly constructed helper
     * needs one of those to have run first.
     */
    private SQLiteDatabase dbase;

    /**
     * Passing a null CursorFactory selects the default cursors. Constructing the helper does not
     * open or create the file; that happens on the first getReadableDatabase call.
     */
    public pkn(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The handle has to be cached here because the seeding below goes through
        // addQuestion(Question). That method inserts via dbase rather than taking db as a
        // parameter, so without this assignment the first insert would have no database to write
        // to.
        dbase = db;
        // When the database is first created, AUTOINCREMENT hands out qid values 1, 2, 3 and so on
        // in insertion order, so q1 gets 1 and q49 gets 49. The column order written here fixes
        // the cursor indexes used in getAllQuestions.
        String sqlTable = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUES + " TEXT, "
                + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, " + KEY_OPTB +
                " TEXT, " + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT)";
        db.execSQL(sqlTable);
        // Seeding happens only inside onCreate. SQLiteOpenHelper calls onCreate only when the
        // database file does not yet exist, so the 49 rows are inserted once per install, and
        // again only when onUpgrade drops and rebuilds the table.
        addQuestion();
    }

    /**
     * Builds the 49 items one by one and inserts each immediately. In every item the fifth
     * constructor argument is an exact copy of one of the four option strings before it, including
     * any leading or trailing spaces.
     */
    private void addQuestion() {

        // Strings are stored exactly as written. Here both the third option and the last argument
        // end in a space, and they remain identical only because both carry that space.
        Question q1=new Question("Setiap peserta musyawarah mempunyai hak yang sama dalam menyampaikan ...",
                "hukuman","bonus","Pendapat ","hadiah","Pendapat ");
        // The call this.addQuestion(q1) resolves to the one-argument overload, which writes the
        // row through dbase. That works during seeding because onCreate has already pointed dbase
        // at the database being created.
        this.addQuestion(q1);

        Question q2=new Question("Penyampaian saran dan pendapat ketika bermusayawarah harus disampaikan secara ...",
                "egois","marah","menyinggung","Sopan","Sopan");
        this.addQuestion(q2);

        Question q3=new Question("Pemilihan ketua kelas sebaiknya dilakukan dengan cara ...",
                "voting","aklamasi","organisasi","Musyawarah","Musyawarah");
        this.addQuestion(q3);

        Question q4=new Question("Memaksakan keinginan pribadi dalam musyawarah merupakan hal yang seharusnya ...",
                "diutamakan","dilakukan","dilestarikan","Dijauhi","Dijauhi");
        this.addQuestion(q4);

        Question q5=new Question("Dalam musyawarah harus mementingkan kepentingan ...",
                "anggota","pribadi","Bersama","ketua","Bersama");
        this.addQuestion(q5);

        Question q6=new Question("Musyawarah dilakukan untuk mencapai ...",
                "kesenangan","kegembiraan","Mufakat"," kemenangan","Mufakat");
        this.addQuestion(q6);

        Question q7=new Question("Keputusan bersama sangat diutamakan karena dapat ...",
                "Menampung golongan penguasa","Menampung keinginan ketua","Menampung keinginan pribadi",
                "Menampung semua pendapat","Menampung semua pendapat");
        this.addQuestion(q7);

        Question q8=new Question("Orang yang berhak menyampaikan usulan dalam musyawarah adalah ...",
                "Semua peserta","ketua","anggota","bendahara","Semua peserta");
        this.addQuestion(q8);

        Question q9=new Question("Berikut ini adalah tindakan tidak terpuji dalam rapat adalah ...",
                "Menanyakan dengan jelas","Memaksakan keinginan pribadi","Menyampaikan kritik dengan tegas",
                "Menyampaikan usul dengan singkat","Memaksakan keinginan pribadi");
        this.addQuestion(q9);

        Question q10=new Question("Pemilihan ketua kelas merupakan musyawarah yang dilakukan di lingkungan ...",
                "keluarga","masyarakat","rumah","Sekolah","Sekolah");
        this.addQuestion(q10);

        Question q11=new Question("Setiap orang diberi hak dan kebebasan dalam musyawarah. Hal ini sesuai dengan UUD 1945 pasal...",
                "Pasal 27","Pasal 31","Pasal 28","Pasal 3","Pasal 28");
        this.addQuestion(q11);

        Question q12=new Question("Contoh keputusan bersama di kelas adalah ...",
                "Jadwal piket kelas","Setiap pagi harus menyapu halaman ","Jadwal menyiram taman rumah",
                "Tidak boleh merokok di rumah","Jadwal piket kelas");
        this.addQuestion(q12);

        Question q13=new Question("Setiap keputusan bersama yang telah disepakati harus kita jalankan dengan ...?",
                "sedih","takut","terpaksa","Tanggung Jawab","Tanggung Jawab");
        this.addQuestion(q13);

        Question q14=new Question("Musyawarah perlu dilakukan agar di masyarakat tidak terjadi ...?",
                "perdamaian","kerukunan","persatuan","Perpecahan","Perpecahan");
        this.addQuestion(q14);

        Question q15=new Question("Mengambil keputusan pribadi untuk kepentingan umum bisa mengakibatkan ...",
                "Masyarakat menjadi tenang","Untungnya semua pihak","Ruginya pihak lain",
                "Semua merasa puas","Ruginya pihak lain");
        this.addQuestion(q15);

        Question q16=new Question("Dalam kehidupan bernegara sebagaimana ditetapkan dalam UUD 1945 Pasal 1 Ayat (2) kekuasaan tertinggi negara ada di tangan ...",
                "presiden","Rakyat","gubernur","menteri","Rakyat");
        this.addQuestion(q16);

        Question q17=new Question("Pertikaian dalam rapat dapat terjadi jika para peserta rapat lebih ...?",
                "Mementingkan kepentingan umum","Mementingkan keinginan sendiri","Menerima semua pendapat",
                "Mementingkan kepentingan bersama","Mementingkan keinginan sendiri");
        this.addQuestion(q17);

        // The first option and the last argument both end in a space, so they match each other
        // character for character, trailing space included.
        Question q18=new Question("Pendapat yang kita sampaikan bisa ditolak dalam rapat jika pendapat itu ...",
                "Tidak mempunyai alasan yang jelas ","Tidak mempunyai pendukung",
                "Tidak mempunyai kelucuan","Tidak mempunyai wibawa","Tidak mempunyai alasan yang jelas ");
        this.addQuestion(q18);

        Question q19=new Question("Pendapat yang disampaikan dengan alasan masuk akal bisa membuat pendapat itu ...",
                "Sulit diterima","Akan dilupakan","Sulit dipahami",
                "Akan dipertimbangkan","Akan dipertimbangkan");
        this.addQuestion(q19);

        Question q20=new Question("Perbedaan pendapat yang terjadi memakan waktu yang lama karena semua pihak saling memberikan alasannya, hal itu dinamakan dengan ...",
                " pertikaian","permusuhan","Perdebatan",
                "pertengkaran","Perdebatan");
        this.addQuestion(q20);

        Question q21=new Question("Sekalipun Andi adalah seorang ketua kelas. Maka setiap rapat sebaiknya andi harus bersifat ...",
                "rendah diri","tinggi hati","besar kepala",
                "Rendah hati","Rendah hati");
        this.addQuestion(q21);

        Question q22=new Question("Dalam musyawarah kita harus mementingkan persamaan daripada ...",
                "kebersamaan","kerukunan","kepentingan",
                "Perbedaan","Perbedaan");
        this.addQuestion(q22);

        Question q23=new Question(" Sistem pemungutan suara masih dipakai di negara kita secara serentak dalam ...",
                "Memilih lurah","Memilih ketua rt","Memilih mentri",
                "Memilih presiden","Memilih presiden");
        this.addQuestion(q23);

        Question q24=new Question("Jika tidak diadakan musyawarah maka permasalahan yang ada menjadi ...?",
                "Tidak terselesaikan","cepa selesai","aman damai",
                "semakin baik","Tidak terselesaikan");
        this.addQuestion(q24);

        Question q25=new Question("Dalam rapat kelas maka orang yang sebaiknya mengumumkan hasil rapat adalah ...",
                "Ketua kelas","bendahara kelas","sekretaris kelas",
                "ruang kelas","Ketua kelas");
        this.addQuestion(q25);

        Question q26=new Question("Peraturan dibuat untuk ...",
                "disepelekan","dilanggar","Ditaati","diacuhkan","Ditaati");
        this.addQuestion(q26);

        Question q27=new Question("Peraturan yang dibuat oleh pemerintah diantaranya bertujuan untuk ...",
                "Menakut-nakuti masyarakat dengan hukuman","Mengendalikan kekuatan politik agar tidak didemo",
                "Menjaga kekuasaan dan kewibawaan pemerintah","Menjaga keamanan dan ketentraman di masyarakat",
                "Menjaga keamanan dan ketentraman di masyarakat");
        this.addQuestion(q27);

        Question q28=new Question("Negara Indonesia adalah negara hukum, yaitu negara yang ...",
                "Berdasarkan hukum yang ditetapkan pemerintah","Berdasarkan kedaulatan rakyat","Berdasarkan perintah penguasa",
                "Berdasarkan atas kekuasaan pemerintah","Berdasarkan hukum yang ditetapkan pemerintah");
        this.addQuestion(q28);

        Question q29=new Question("Hal-hal berikut ini yang bisa terjadi ketika tidak adanya sebuah peraturan, kecuali ...",
                "tidak tertib","tidak aman","kacau","Tertib","Tertib");
        this.addQuestion(q29);

        Question q30=new Question("Peraturan tertulis yang dibuat oleh lembaga negara yang berwenang disebut ...",
                "Norma Adat","Peraturan Perundang-Undangan","peraturan sekolah ",
                "dasar negara","Peraturan Perundang-Undangan");
        this.addQuestion(q30);


        Question q31=new Question("Tata urutan peraturan perundang-undangan di Indonesia yang paling tinggi adalah ...?",
                "perda","perpu","UUD 1945",
                "undang-undang","UUD 1945");
        this.addQuestion(q31);

        Question q32=new Question("Peraturan Perundang-Undangan yang dibentuk oleh DPRD dengan persetujuan bersama Kepala Daerah dinamakan...?",
                "perpu","Perda","perpres",
                "UU","Perda");
        this.addQuestion(q32);

        Question q33=new Question("Undang-Undang (UU) adalah peraturan perundang-undangan yang dibentuk oleh Dewan Perwakilan Rakyat (DPR) dengan persetujuan...?",
                "Presiden","gubernur","MPR",
                "KPK","Presiden");
        this.addQuestion(q33);

        Question q34=new Question("Berikut ini yang tidak termasuk kepala daerah adalah ...?",
                "gubernur","Menteri","walikota","bupati","Menteri");
        this.addQuestion(q34);

        Question q35=new Question("Peraturan Perundang-Undangan harus dipatuhi oleh .....?",
                "Semua warga negara","presiden","masyarakat kecil","pejabat daerah","Semua warga negara");
        this.addQuestion(q35);

        Question q36=new Question("DPD bisa mengajukan RUU kepada DPR khusus mengenai ...",
                "hukum daerah","pimpinan daerah","keuangan","Otonomi daerah","Otonomi daerah");
        this.addQuestion(q36);

        Question q37=new Question("Pembahasan RUU dilakukan oleh DPR bersama Presiden atau bersama dengan...",
                "Anggota DPR","Anggota KPK yang ditugasi Presiden","Pembahasan RUU dilakukan oleh DPR bersama Presiden atau bersama dengan",
                "Mahkamah Konstitusi","Pembahasan RUU dilakukan oleh DPR bersama Presiden atau bersama dengan");
        this.addQuestion(q37);

        Question q38=new Question("Peraturan Pemerintah Pengganti Undang- Undang (Perpu) ditetapkan oleh Presiden dalam keadaan ...",
                "damai dan aman","menjelang perang.","Menjelang Akhir tahun.","Genting dan memaksa","Genting dan memaksa");
        this.addQuestion(q38);

        Question q39=new Question("Berikut ini yang tidak termasuk peraturan perundang-undangan adalah...",
                "perpu","perda","UUD 1945","Peraturan sekolah","Peraturan sekolah");
        this.addQuestion(q39);

        Question q40=new Question("UU No.23 Tahun 2014 adalah tentang...",
                "Pemerintahan Daerah","Pemerintahan Pusat"," Pemerintahan Kota"," Pemerintahan Provinsi","Pemerintahan Daerah");
        this.addQuestion(q40);

        Question q41=new Question("Peraturan perundang-undangan dapar berupa ...",
                "Perintah dan larangan","Ajakan dan penolakan","Perintah dan ajakan","Larangan dan hadiah","Perintah dan larangan");
        this.addQuestion(q41);

        Question q42=new Question("Salah satu penyebab terjadinya banyak kejahatan dimasyarakat adalah...",
                "Kurangnya perhatian masyarakat","Pemerintahan yang longgar","Lemahnya penegakan peraturan","Rakyat yang berkuasa","Lemahnya penegakan peraturan");
        this.addQuestion(q42);

        Question q43=new Question("Bersedia menjalankan perintah dari orang tua adalah contoh pelaksanaan peraturan tata tertib di lingkungan...",
                "Negara","Keluarga","Sekolah","Pribadi","Keluarga");
        this.addQuestion(q43);

        Question q44=new Question("Sebuah Peraturan Daerah (Perda) berlaku di...",
                "Seluruh daerah","Daerah tertentu saja","Seluruh provinsi","Seluruh negara","Daerah tertentu saja");
        this.addQuestion(q44);


        // Items are inserted in source order, so a qid maps back to its qN variable only on a
        // freshly created table. getAllQuestions then shuffles them anyway.
        Question q45=new Question("Negara Indonesia adalah negara...",
                "Hukum","komunis","Liberal","Bebas","Hukum");
        this.addQuestion(q45);

        Question q46=new Question("Peraturan daerah kabupaten dibuat oleh DPRD kabupaten bersama dengan...",
                "Bupati","walikota"," DPRD","DPR RI","Bupati");
        this.addQuestion(q46);

        Question q47=new Question("Kegiatan belajar mengajar di sekolah dapat berjalan dengan tenang, tertib, dan lancar apabila siswa-siswanya ...",
                "Mau menaati dan melaksanakan semua peraturan","Mempunyai persyaratan sendiri","Bermain bersenang-senang di kelas","Mau bercerita sendiri-sendiri","Mau menaati dan melaksanakan semua peraturan");
        this.addQuestion(q47);

        Question q48=new Question("Dengan menaati peraturan-peraturan perundangan berarti kita telah menjadi ...?",
                "Anggota DPR","Warga negara yang baik", "Pengawas perundangan","Calon pejabat daerah","Warga negara yang baik");
        this.addQuestion(q48);

        Question q49=new Question("Contoh pemberian hukuman karena melanggar undang-undang adalah ...",
                "Mendapat hadiah","Dimasukkan ke rumah sakit","Diberi penghargaan","Dimasukkan ke penjara","Dimasukkan ke penjara");
        this.addQuestion(q49);

    }

    /**
     * Both version numbers are ignored. Any version change drops the quest table, losing every
     * stored row, and rebuilds it through onCreate, which also reseeds the 49 items and points
     * dbase at this db.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
        // Calling onCreate after the drop matters: without it the app would be left with no quest
        // table, and the first query in getAllQuestions would fail.
        onCreate(db);
    }

    /**
     * Copies the six text fields of quest into a new row. qid is left out so SQLite assigns the
     * next id, which means any id already set on quest is not stored. This requires dbase to be
     * non-null; onCreate guarantees that during seeding, and after getAllQuestions has run, dbase
     * holds the handle it opened.
     */
    public void addQuestion(Question quest) {
        ContentValues values = new ContentValues();
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        values.put(KEY_OPTD, quest.getOPTD());
        // A null nullColumnHack is fine because values always holds six entries here. insert
        // reports failure by returning -1 rather than throwing, and the returned row id is
        // discarded.
        dbase.insert(TABLE_QUEST, null, values);
    }

    /**
     * Returns a new list holding every row, in a fresh random order on each call. On an empty
     * table the cursor has no first row, so the result is an empty list rather than null.
     */
    public List<Question> getAllQuestions() {
        List<Question> quesList = new ArrayList<>();
        // This assignment opens the database, creating and seeding it on the first call of a new
        // install. It also leaves the handle in the field for later addQuestion(Question) calls.
        dbase = getReadableDatabase();
        // ORDER BY RANDOM() makes SQLite shuffle the rows on every query, so two consecutive calls
        // normally give the same 49 items in different orders.
        Cursor cursor = dbase.rawQuery("SELECT * FROM " + TABLE_QUEST + " ORDER BY RANDOM()", null);
        // moveToFirst returns false when the query yields no rows, which skips the loop entirely.
        // The do-while form makes sure the first row is read before moveToNext advances.
        if (cursor.moveToFirst()) {
            do {
                Question quest = new Question();
                // Columns are read by position from SELECT *, which returns them in table order: 0
                // is qid, 1 is question, 2 is answer, and 3 to 6 are options A to D. Reordering
                // the CREATE TABLE columns would silently swap these fields without any error.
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
        // The cursor can be closed here because every row has already been copied into Question
        // objects. The database handle itself stays open in dbase for later inserts.
        cursor.close();
        return quesList;
    }
}
