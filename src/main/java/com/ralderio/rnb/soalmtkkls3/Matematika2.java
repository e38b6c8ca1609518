/*
 * Builds a SQLite database with one question table, fills it once with 59 fixed multiple-choice
 * math questions, and returns them in random order. The framework calls onCreate when the database
 * file is first created; it creates the table and calls the private seeding method, which passes
 * each Question to the public addQuestion. addQuestion writes through the shared dbase field, so
 * it only works after onCreate or getAllQuestions has set that field. getAllQuestions opens the
 * database, shuffles all rows in the query and rebuilds Question objects by column position.
 * onUpgrade drops the table and runs onCreate again, which reseeds it.
 */
package com.ralderio.rnb.soalmtkkls3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralderio.rnb.soalkls5.Question;

import java.util.ArrayList;
import java.util.List;

public class Matematika2 extends SQLiteOpenHelper {

	
	/**
	 * File name of the database; SQLiteOpenHelper opens or creates a database under this name in
	 * the app's private storage.
	 */
	private static final String DATABASE_NAME = "matematika2";

	
	/**
	 * Passed to SQLiteOpenHelper; raising it makes the framework call onUpgrade on an existing
	 * file, which here wipes and reseeds the table.
	 */
	private static final int DATABASE_VERSION = 1;

	
	private static final String TABLE_QUEST = "quest";

	
	/**
	 * The order of these columns in the CREATE statement fixes their positions 0 to 6, which
	 * getAllQuestions reads by index, so both places must change together.
	 */
	private static final String KEY_ID = "qid";
	private static final String KEY_QUES = "question";
	private static final String KEY_ANSWER = "answer";
	private static final String KEY_OPTA = "opta";
	private static final String KEY_OPTB = "optb";
	private static final String KEY_OPTC = "optc";
	private static final String KEY_OPTD = "optd";

	/**
	 * Shared handle used by addQuestion(Question); onCreate and getAllQuestions assign it, and
	 * until one of them runs it is null.
	 */
	private SQLiteDatabase dbase;

	/**
	 * Nothing is opened here: the database is opened, and onCreate run if the file is new, on the
	 * first getReadableDatabase or getWritableDatabase call. The null argument selects the default
	 * cursor factory.
	 */
	public Matematika2(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// The seeding inserts reach the database only through this field, so it must hold the
		// database being created before addQuestion runs.
		dbase = db;

		// qid is filled in by SQLite on each insert; the answer is kept as text next to the four
		// option texts rather than as an option position.
		String sCreateTable = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
				+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ KEY_QUES + " TEXT, "
				+ KEY_ANSWER + " TEXT, "
				+ KEY_OPTA + " TEXT, "
				+ KEY_OPTB + " TEXT, "
				+ KEY_OPTC + " TEXT, "
				+ KEY_OPTD + " TEXT)";
		dbase.execSQL(sCreateTable);
		// Because this runs only from onCreate, which the framework calls inside a transaction
		// when the file is new or from onUpgrade, the questions are inserted once per database,
		// not on every launch.
		addQuestion();
	}

	/**
	 * Takes no arguments, so Java resolves each this.addQuestion(qN) below to the one-argument
	 * public method, not to this one.
	 */
	private void addQuestion() {

		// In the entries shown, the last constructor argument repeats one of the four option texts
		// before it; here it is 25/100.
		Question q1 = new Question("25% = ?",
				"25/100",
				"25/10",
				"25/1",
				"25/1000",
				"25/100");
		this.addQuestion(q1);

		Question q2 = new Question("Ada 10 buku. 8 buku bersampul coklat. Persentase buku bersampul coklat adalah ?",
				"70%",
				"80%",
				"50%",
				"60%",
				"80%");
		this.addQuestion(q2);
		
		Question q3 = new Question("3,5 = ?",
				"3,5%",
				"35%",
				"350%",
				"3.500%",
				"350%");
		this.addQuestion(q3);

		Question q4 = new Question("0,75 = ?",
				"1/2",
				"4/5",
				"2/3",
				"3/4",
				"3/4");
		this.addQuestion(q4);
		
		Question q5 = new Question("3/8 = ?",
				"0,375",
				"0,125",
				"0,50",
				"0,575",
				"0,375");
		this.addQuestion(q5);
		
		Question q6 = new Question("80% = ?",
				"1/2",
				"2/3",
				"4/5",
				"3/4",
				"4/5");
		this.addQuestion(q6);
		
		// Numbers follow Indonesian notation, with a comma for decimals and a dot for thousands.
		// Because they are stored as plain text, nothing parses them.
		Question q7 = new Question("20% dari 15.000 adalah ?",
				"1 500",
				"2 250",
				"2 500",
				"3.000",
				"3.000");
		this.addQuestion(q7);

		// Worked check: 15% of 180.000 is 27.000, and 180.000 minus 27.000 gives 153.000, the
		// repeated last argument.
		Question q8 = new Question("Harga baju adalah Rp. 180.000,00. Ada potongan 15%. Harga baju sekarang ?",
				"Rp. 153.000,00",
				"Rp. 150.000,00",
				"Rp. 152.000,00",
				"Rp. 165.000,00",
				"Rp. 153.000,00");
		this.addQuestion(q8);
		
		Question q9 = new Question("Hasil dari 1 2/3 + 0,6 adalah ?",
				"2  4/15",
				"1  8/30",
				"2  8/15",
				"1  8/15",
				"2  4/15");
		this.addQuestion(q9);
		
		Question q10 = new Question("4/5 : 3/4 adalah ?",
				"20/12",
				"15/16",
				"12/20",
				"16/15",
				"16/15");
		this.addQuestion(q10);

		Question q11 = new Question("Hasil dari 9,2 + 0,3 + 11,45 adalah ?",
				"21",
				"20",
				"20,95",
				"19,73",
				"20,95");
		this.addQuestion(q11);
		
		Question q12 = new Question("Hasil dari 1,25 : 0,20 adalah ?",
				"6,25",
				"6,15",
				"5,25",
				"6,35",
				"6,25");
		this.addQuestion(q12);
		
		Question q13 = new Question("Hasil dari 0,81 x 5,9 = n n = ?",
				"477,9",
				"47,79",
				"0,4779",
				"4,779",
				"4,779");
		this.addQuestion(q13);

		Question q14 = new Question("Bentuk pecahan campuran dari 45/7 adalah ?",
				"6  5/7",
				"6  4/7",
				"6  2/7",
				"6  3/7",
				"6  3/7");
		this.addQuestion(q14);
		
		Question q15 = new Question("Hasil dari 4,2 : 15% = n, maka n = ?",
				"28",
				"27,2",
				"26,2",
				"27",
				"28");
		this.addQuestion(q15);
		
		Question q16 = new Question("Bentuk persen dari 3/15 adalah ?",
				"30 %",
				"20 %",
				"25 %",
				"15 %",
				"20 %");
		this.addQuestion(q16);
		
		Question q17 = new Question("Hasil penjumlahan dari 4  1/3 + 2  3/5 adalah ?",
				"6  14/15",
				"6  13/15",
				"7",
				"7  1/15",
				"6  14/15");
		this.addQuestion(q17);

		Question q18 = new Question("Diketahui A : B = 4 : 7. Jika nilai B = 35, maka nilai A = ?",
				"25",
				"10",
				"15",
				"20",
				"20");
		this.addQuestion(q18);
		
		Question q19 = new Question("buku Rahman dan Aditya 2 : 3. Jika jumlah buku mereka 20, maka banyaknya buku Aditya adalah ?",
				"14",
				"10",
				"8",
				"12",
				"12");
		this.addQuestion(q19);

		Question q20 = new Question("18 siswa laki-laki, 12 siswa perempuan, dan 6 orang guru. Perbandingan siswa perempuan dengan seluruh orang adalah ?",
				"1 : 2",
				"2 : 3",
				"1 : 3",
				"3 : 2",
				"1 : 3");
		this.addQuestion(q20);
		
		Question q21 = new Question("Umur Dinda : umur Dea adalah 2 : 3. jika selisih umur keduanya 5 tahun, maka umur Dinda adalah ?",
				"10",
				"20",
				"15",
				"12",
				"10");
		this.addQuestion(q21);
		
		Question q22 = new Question("Jarak Kota A dan B 28 km. Jarak pada peta 7 cm. skala yang digunakan adalah ?",
				"1 : 400",
				"1 : 4.000",
				"1 : 40.000",
				"1 : 400.000",
				"1 : 400.000");
		this.addQuestion(q22);

		Question q23 = new Question("Skala sebuah peta 1 : 520.000. Jarak sebenarnya 31,2 km. Jarak pada peta adalah ?",
				"6 cm",
				"0,17 cm",
				"1,7 cm",
				"0,6 cm",
				"6 cm");
		this.addQuestion(q23);

		// Worked check: Celsius to Réaumur multiplies by 4/5, so 75 × 4/5 = 60, matching 60°.
		Question q24 = new Question("Pada termometer Celcius menunjukkan suhu 75 °. Termometer Reamur menunjukkan suhu ?",
				"60°",
				"65°",
				"80°",
				"70°",
				"60°");
		this.addQuestion(q24);
		
		Question q25 = new Question("158 F = ... C",
				"80°",
				"60°",
				"70°",
				"75°",
				"70°");
		this.addQuestion(q25);
		
		Question q26 = new Question("Jarak rumah Ayu ke sekolah 170 meter, skala 1 : 1.000. Jarak rumah Ayu ke sekolah pada denah adalah ?",
				"170 cm",
				"1,7 cm",
				"10 cm",
				"17 cm",
				"17 cm");
		this.addQuestion(q26);
		
		Question q27 = new Question("Skala 1 : 1.500.000, artinya 1 cm pada peta sama dengan .... jarak sebenarnya",
				"15 km",
				"10 km",
				"1,5 km",
				"150 km",
				"15 km");
		this.addQuestion(q27);
		
		Question q28 = new Question("Tinggi menara 50 meter. Jika tinggi menara pada denah 10 cm. Maka skalanya adalah ?",
				"1 : 500",
				"1 : 50",
				"1 : 5000",
				"1 : 50.000",
				"1 : 500");
		this.addQuestion(q28);

		Question q29 = new Question("persegi dengan ukuran p : l = 3 : 2. Jika lebar persegi panjang tersebut 12 cm maka kelilingnya adalah ?",
				"70 cm",
				"65 cm",
				"60 cm",
				"50 cm",
				"60 cm");
		this.addQuestion(q29);
		
		Question q30 = new Question("Pembulatan bilangan 845 ke ratusan terdekat adalah ?",
				"800",
				"840",
				"850",
				"900",
				"800");
		this.addQuestion(q30);
		
		Question q31 = new Question("Sifat distributif dari 65 x (25 + 10) di bawah ini yang benar adalah ?",
				"65 x 25 + 65 x 10",
				"25 + 10 x 65",
				"65 x 25",
				"(65 x 25) + 10",
				"65 x 25 + 65 x 10");
		this.addQuestion(q31);
		
		Question q32 = new Question("15 x (175 – 75) = (15 x n) – (15 x 75), n adalah ?",
				"75",
				"100",
				"175",
				"15",
				"175");
		this.addQuestion(q32);
		
		Question q33 = new Question("Faktor persekutuan 48 dan 72 adalah ?",
				"1, 2, 3, 4, 6, 8, 12, 24",
				"1, 2, 3, 4, 6, 8, 9, 12, 24",
				"2, 3, 4, 6, 8, 9, 12, 24",
				"2, 3, 4, 6, 8, 9,12",
				"1, 2, 3, 4, 6, 8, 12, 24");
		this.addQuestion(q33);
		
		Question q34 = new Question("Faktorisasi prima dari bilangan 108 adalah ?",
				"2² x 3²",
				"2² x 3³",
				"2³ x 3²",
				"2³ x 3³",
				"2² x 3³");
		this.addQuestion(q34);
		
		Question q35 = new Question("Akar pangkat dua dari 1.296 adalah ?",
				"44",
				"38",
				"34",
				"36",
				"36");
		this.addQuestion(q35);
		
		Question q36 = new Question("KPK dari 45 dan 60 adalah ?",
				"240",
				"200",
				"180",
				"150",
				"180");
		this.addQuestion(q36);
		
		Question q37 = new Question("FPB dari 48 dan 64 adalah ?",
				"16",
				"14",
				"8",
				"12",
				"16");
		this.addQuestion(q37);
		
		Question q38 = new Question("Faktor prima dari 2.400 adalah ?",
				"3 dan 5",
				"2, 3 dan 5",
				"2 dan 3",
				"2, 3, 5, dan 7",
				"2, 3 dan 5");
		this.addQuestion(q38);
		
		Question q39 = new Question("FPB dan KPK dari 96 dan 108 adalah ?",
				"18 dan 900",
				"16 dan 880",
				"14 dan 854",
				"12 dan 864",
				"12 dan 864");
		this.addQuestion(q39);
		
		Question q40 = new Question("-25 + 65 – 24 = ?",
				"-66",
				"16",
				"-16",
				"66",
				"16");
		this.addQuestion(q40);
		
		Question q41 = new Question("Hasil dari (750 + (-45) x 10) : (-5) + 56 adalah ?",
				"60",
				"-60",
				"4",
				"-4",
				"-4");
		this.addQuestion(q41);
		
		Question q42 = new Question("32²  x  √121  = ?",
				"12.164",
				"10.864",
				"11.264",
				"10.624",
				"11.264");
		this.addQuestion(q42);

		Question q43 = new Question("Pukul 10.20 malam dapat ditulis pukul ?",
				"20.20",
				"22.20",
				"21.20",
				"23.20",
				"22.20");
		this.addQuestion(q43);
		
		Question q44 = new Question("Jika sekarang pukul 11.25, maka 35 menit yang lalu pukul ?",
				"10.45",
				"10.55",
				"11.00",
				"10.50",
				"10.50");
		this.addQuestion(q44);
		
		// Worked check: 3 hours is 180 minutes, plus 45 minutes, plus 240 seconds (4 minutes),
		// gives 229.
		Question q45 = new Question("3 jam + 45 menit + 240 detik = ... menit",
				"460",
				"465",
				"229",
				"475",
				"229");
		this.addQuestion(q45);
		
		Question q46 = new Question("1 abad + 3 windu + 36 bulan = ... tahun",
				"127",
				"136",
				"120",
				"140",
				"127");
		this.addQuestion(q46);
		
		Question q47 = new Question("Pada pukul 04.00, kedua jarum jam membentuk sudut ... derajat",
				"120",
				"90",
				"100",
				"150",
				"120");
		this.addQuestion(q47);
		
		Question q48 = new Question("7,5m + 48dm + 450cm = ... cm",
				"1.600",
				"1.670",
				"1.650",
				"1.680",
				"1.680");
		this.addQuestion(q48);
		
		Question q49 = new Question("4,5dm + 4,5m + 425cm = ... dm",
				"96,5",
				"92,5",
				"92",
				"95",
				"92");
		this.addQuestion(q49);
		
		Question q50 = new Question("Pesawat terbang sejauh 600 km dalam waktu 45 menit. Kecepatannya adalah ?",
				"700 km/jam",
				"850 km/jam",
				"800 km/jam",
				"750 km/jam",
				"800 km/jam");
		this.addQuestion(q50);
		
		Question q51 = new Question("Jumlah sisi sejajar trapesium 320 cm. Tingginya 15 cm. Luasnya adalah ?",
				"4.500 cm²",
				"2.500 cm²",
				"4.800 cm²",
				"2.400 cm²",
				"2.400 cm²");
		this.addQuestion(q51);
		
		Question q52 = new Question("Luas layang-layang 228 cm². Panjang salah satu diagonalnya 38 cm. Panjang diagonal lainya ?",
				"12 cm",
				"13 cm",
				"14 cm",
				"15 cm",
				"12 cm");
		this.addQuestion(q52);
		
		Question q53 = new Question("panjang rangka layangan 50 cm dan 40 cm. Luas kertas yang dibutuhkan adalah ... cm²",
				"2.000",
				"1.000",
				"1.500",
				"1.250",
				"1.000");
		this.addQuestion(q53);
		
		Question q54 = new Question("trapesium luasnya 3.763 cm². Tinggi trapesium adalah 53 cm. Jumlah sisi yang sejajar adalah ?",
				"142 cm",
				"143 cm",
				"141 cm",
				"140 cm",
				"142 cm");
		this.addQuestion(q54);
		
		Question q55 = new Question("Volume kubus jika panjang rusuknya 55cm adalah ... cm³",
				"91.125",
				"111.375",
				"196.625",
				"166.375",
				"166.375");
		this.addQuestion(q55);
		
		Question q56 = new Question("Sebuah bangun berbentuk kubus volumenya 778.688 cm³. Panjang rusuknya adalah ... cm",
				"102",
				"86",
				"92",
				"82",
				"92");
		this.addQuestion(q56);
		
		Question q57 = new Question("volume balok 6.912 cm³, lebarnya 16cm, dan tingginya 18cm. Panjangnya adalah ... cm ?",
				"24",
				"22",
				"25",
				"28",
				"24");
		this.addQuestion(q57);
		
		Question q58 = new Question("1,85 x (0,65+1,75) + 5,56= ?",
				"10",
				"11",
				"30",
				"5",
				"10");
		this.addQuestion(q58);
		
		Question q59 = new Question("√576 : √144 +√100 = ?",
				"21",
				"12",
				"7",
				"10",
				"12");
		this.addQuestion(q59);

	
	}

	/**
	 * The oldVer and newVer values are not consulted; any version change leads to the same drop
	 * and rebuild.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {

		
		// Dropping the table discards every row, including rows added later through addQuestion,
		// before onCreate rebuilds it with the same 59 questions.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);

		// Reusing onCreate also points dbase at this db, so the reseeding inserts go to the
		// upgraded database.
		onCreate(db);
	}

	
	/**
	 * Inserts one row through dbase, so dbase must already be set by onCreate or getAllQuestions.
	 * If it is still null, the insert call throws a NullPointerException.
	 */
	public void addQuestion(Question quest) {

		// qid is left out of the values so SQLite assigns the next id.
		ContentValues values = new ContentValues();
		values.put(KEY_QUES, quest.getQUESTION());
		values.put(KEY_ANSWER, quest.getANSWER());
		values.put(KEY_OPTA, quest.getOPTA());
		values.put(KEY_OPTB, quest.getOPTB());
		values.put(KEY_OPTC, quest.getOPTC());
		values.put(KEY_OPTD, quest.getOPTD());

		dbase.insert(TABLE_QUEST, null, values);
	}

	/**
	 * Returns every stored question in a new random order on each call, with an empty list when
	 * the table has no rows.
	 */
	public List<Question> getAllQuestions() {

		List<Question> quesList = new ArrayList<Question>();

		// Opening the database here is what triggers onCreate, and with it the seeding, the first
		// time the app calls this method. It also leaves dbase set for later addQuestion calls.
		dbase = this.getReadableDatabase();
		// ORDER BY RANDOM() lets SQLite do the shuffle. SELECT * returns columns in table order:
		// qid at 0, the question at 1, the answer at 2 and the options at 3 to 6, which the index
		// reads below depend on.
		Cursor cursor = dbase.rawQuery("SELECT * FROM " + TABLE_QUEST+" ORDER BY RANDOM()", null);
		// moveToFirst is false for an empty result, which skips the loop and returns the empty
		// list.
		if (cursor.moveToFirst()) {
			do {
				// Each row becomes a new Question filled through setters, so the index of each
				// getString call must match the column order of the CREATE statement.
				Question quest = new Question();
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
		// Only the cursor is closed; the database stays open in dbase for the helper to reuse.
		cursor.close();
		return quesList;
	}
}
