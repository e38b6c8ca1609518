/*
 * Stores a quiz bank in a local SQLite database and hands it back in shuffled order. The helper
 * creates one table on first open and fills it with 62 multiple-choice questions. Rows go in
 * through addQuestion(Question) and come out through getAllQuestions. The shared dbase field
 * carries the open database between these steps, so it must be set before any insert. The read
 * path opens the database, which triggers creation and seeding the first time, then turns each row
 * into a Question.
 */
package com.ralderio.rnb.soalkls5;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns both the schema and its seed data. The column order in the CREATE statement is the same
 * order that getAllQuestions relies on when it reads cursor columns by position.
 */
public class ipa extends SQLiteOpenHelper
{
	/**
	 * Column names shared by the CREATE statement and the ContentValues keys in addQuestion, so a
	 * rename here changes both at once.
	 */
	private static final String KEY_ID = "qid";
	private static final String KEY_QUES = "question";
	private static final String KEY_ANSWER = "answer";
	private static final String KEY_OPTA = "opta";
	private static final String KEY_OPTB = "optb";
	private static final String KEY_OPTC = "optc";
	private static final String KEY_OPTD = "optd";
	/**
	 * Database handle shared across methods. onCreate and getAllQuestions assign it, and
	 * addQuestion(Question) writes through it without opening anything itself.
	 */
	private SQLiteDatabase dbase;
	/**
	 * The helper compares this with the version stored on the device. Raising it makes the helper
	 * call onUpgrade, which drops the table and reseeds it.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_QUEST= "quest";
	private static final String DATABASE_NAME = "ipa";

	/**
	 * Only records the name and version. No file is opened or created until a database is
	 * requested, for example by getReadableDatabase in getAllQuestions.
	 */
	public ipa(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * The helper calls this only when the database file has no schema yet. It runs inside the
	 * helper's own transaction, so the table creation and all 62 seed inserts are committed
	 * together.
	 */
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// Must be set before addQuestion() runs, because each insert goes through dbase rather
		// than through the db parameter.
		dbase = db;
		// Columns in order are qid, question, answer, opta, optb, optc and optd. qid is filled by
		// SQLite, so a fresh table numbers the seeds 1 to 62 in insertion order.
		String CREATE_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
				+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "+ KEY_QUES
				+ " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, "
				+ KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT, "+ KEY_OPTD +" TEXT)";
		dbase.execSQL(CREATE_QUESTION_TABLE);
		// Seeding happens here so that the first open returns a full bank instead of an empty
		// table.
		addQuestion();
	}

	/**
	 * Builds each seed Question from the question text, four choice strings and a final string. In
	 * the seeds the final string repeats one of the choices, for example "dinamometer" in q5. Each
	 * Question is inserted at once through the public overload, so the seeds keep the order
	 * written here.
	 */
	private void addQuestion()
	{
		// Questions are kept as plain literals in the source. Changing this list only affects
		// devices that create the database anew, through a first install or onUpgrade.
		Question q1 = new Question("Benda-benda yang tidak dapat ditarik magnet disebut ?" , "diamagnetik" , "feromagnetik" , "paramagnetik" ,"elektromagnetik" , "diamagnetik");
		this.addQuestion(q1);
		Question q2 = new Question("Gaya magnet yang paling kuat terletak pada bagian ?" , "pusat magnet" , "medan magnet" , "kutub magnet" ,"ujung magnet" , "kutub magnet");
		this.addQuestion(q2);
		Question q3 = new Question("Daerah di sekitar magnet yang dipengaruhi gaya magnet disebut ?" , "ujung magnet" , "medan magnet" , "kutub magnet" ,"pusat magnet" , "medan magnet");
		this.addQuestion(q3);
		Question q4 = new Question("Buah mangga yang masak bisa jatuh ke bumi karena ditarik oleh ?" , "gaya medan bumi" , "gaya gesek bumi" , "gaya bumi" ,"gaya gravitasi bumi" , "gaya gravitasi bumi");
		this.addQuestion(q4);
		Question q5 = new Question("Alat untuk mengukur gaya disebut ?" , "speedometer" , "termometer" , "dinamometer" ,"amperemeter" , "dinamometer");
		this.addQuestion(q5);
		Question q6 = new Question("Berat suatu benda sama dengan ?" , "volume benda itu" , "besar benda itu" , "massa benda itu" ,"besar gaya gravitasi yang bekerja pada benda itu" , "besar gaya gravitasi yang bekerja pada benda itu");
		this.addQuestion(q6);
		Question q7 = new Question("Berikut ini adalah alat yang tidak menggunakan magnet adalah ?" , "mikrofon" , "gunting" , "alarm" ,"dinamo" , "gunting");
		this.addQuestion(q7);
		Question q8 = new Question("Untuk memperkecil gaya gesek, pada benda biasanya diberi ?" , "alur" , "roda" , "gerigi" ,"alas kayu" , "roda");
		this.addQuestion(q8);
		Question q9 = new Question("Berikut ini yang bukan merupakan cara pembuatan magnet adalah ?" , "memanaskan" , "mengalirkan arus listrik" , "menginduksi" ,"menggosok" , "memanaskan");
		this.addQuestion(q9);
		Question q10 = new Question("Pembuatan magnet dengan cara induksi menghasilkan magnet yang bersifat ?" , "sementara" , "tetap" , "kuat" ,"kekal" , "sementara");
		this.addQuestion(q10);
		Question q11 = new Question("Gunting dan tang termasuk pesawat sederhana jenis ?" , "bidang miring" , "katrol" , "roda" ,"pengungkit" , "pengungkit");
		this.addQuestion(q11);
		Question q12 = new Question("Fulkrum disebut juga ?" , "lengan kuasa" , "titik beban" , "lengan beban" ,"titik tumpu" , "titik tumpu");
		this.addQuestion(q12);
		Question q13 = new Question("Daerah atau tempat kita memberikan gaya disebut ?" , "lengan kuasa" , "titik beban" , "titik kuasa" ,"titik tumpu" , "titik kuasa");
		this.addQuestion(q13);
		Question q14 = new Question("Menimba air sumur memanfaatkan katrol ?" , "blok" , "tetap" , "bebas" ,"ganda" , "tetap");
		this.addQuestion(q14);
		Question q15 = new Question("Pengungkit yang letak kuasanya berada diantara beban dan titik tumpu diterapkan pada ?" , "gerobak dorong" , "gunting" , "pinset" ,"pemotong kertas" , "pinset");
		this.addQuestion(q15);
		Question q16 = new Question("Katrol yag mempunyai keuntungan mekanis besar adalah ?" , "katrol tetap" , "katrol bebas" , "blok katrol" ,"katrol ganda" , "katrol ganda");
		this.addQuestion(q16);
		Question q17 = new Question("Posisi orang mengangkat buku dengan tangan termasuk bagian pengungkit jenis ?" , "satu" , "dua" , "tiga" ,"empat" , "tiga");
		this.addQuestion(q17);
		Question q18 = new Question("Setir mobil menggunakan prinsip kerja ?" , "pengungkit" , "katrol" , "roda berporos" ,"bidang miring" , "roda berporos");
		this.addQuestion(q18);
		Question q19 = new Question("Jika melalui dua medium yang berbeda kerapatannya, cahaya akan ?" , "tegak lurus" , "dipantulkan" , "diserap" ,"dibiaskan" , "dibiaskan");
		this.addQuestion(q19);
		Question q20 = new Question("Pemantulan cahaya pada permukaan benda yang tidak rata disebut pemantulan ?" , "baur" , "tidak teratur" , "tegak lurus" ,"mendatar" , "tidak teratur");
		this.addQuestion(q20);
		Question q21 = new Question("Sifat bayangan yang dibentuk oleh cermin datar adalah  ?" , "semu dan tegak" , "nyata dan tegak" , "semu dan terbalik" ,"nyata dan terbalik" , "semu dan tegak");
		this.addQuestion(q21);
		Question q22 = new Question("Bila cahaya merambat dari zat yag kurang rapat ke zat yang lebih rapat, cahaya akan dibiaskan ?" , "membentuk garis normal" , "mendekati garis normal" , "sejajar garis normal" ,"menjauhi garis normal" , "mendekati garis normal");
		this.addQuestion(q22);
		Question q23 = new Question("Pelangi terbentuk karena ?" , "cahaya matahari diuraikan oleh titik-titik air hujan" , "air hujan terkena sinar matahari" , "air hujan memantulkan sinar matahari" , "sinar matahari tidak merata" , "cahaya matahari diuraikan oleh titik-titik air hujan");
		this.addQuestion(q23);
		Question q24 = new Question("Gaya gravitasi bumi mengakibatkan ?" , "Menapak kaki ditanah" , "Menghirup napas" , "air hujan terkena sinar matahari" ,"Berenang di air" , "Menapak kaki ditanah");
		this.addQuestion(q24);
		Question q25 = new Question("Peristiwa penguraian cahaya putih menjadi berbagai macam warna disebut ?" , "dispersi cahaya" , "pemantulan cahaya" , "pembiasan cahaya" ,"spektrum cahaya" , "dispersi cahaya");
		this.addQuestion(q25);
		Question q26 = new Question("Pensil yang dimasukkan ke dalam gelas tampak patah. Hal ini disebabkan adanya ?" , "penyerapan cahaya" , "penguraian cahaya" , "pemantulan cahaya" ,"pembiasan cahaya" , "pembiasan cahaya");
		this.addQuestion(q26);
		Question q27 = new Question("Bagian mata yang mempunyai fungsi seperti diafragma pada kamera adalah ?" , "pupil" , "kornea" , "iris" ,"lensa mata" , "pupil");
		this.addQuestion(q27);
		Question q28 = new Question("Jika bayangan jatuh di depan retina, harus dibantu dengan kacamata berlensa ?" , "cekung" , "cembung" , "silinder" ,"rangkap" , "cekung");
		this.addQuestion(q28);
		Question q29 = new Question("Gaya gravitasi bumi sering disebut ?" , "Gaya sentuh bumi" , "Gaya magnet alam" , "Gaya magnet bumi" ,"Gaya tarik bumi" , "Gaya tarik bumi");
		this.addQuestion(q29);
		Question q30 = new Question("Ban sepeda berhenti bergerak akibat ?" , "Gaya magnet" , "Gaya gravitasi" , "Gaya dorong" ,"Gaya gesek" , "Gaya gesek");
		this.addQuestion(q30);
		Question q31 = new Question("Jenis lantai yang memiliki gaya gesek paling kecil adalah lantai yang dilapisi ?" , "Karpet" , "Permadani" , "Keramik" ,"Keset" , "Keramik");
		this.addQuestion(q31);
		Question q32 = new Question("Kekuatan magnet yang terbesar terletak pada bagian ?" , "Tengah" , "Kutub" , "Atas" ,"Bawah" , "Kutub");
		this.addQuestion(q32);
		Question q33 = new Question("Dua kutub magnet yang terbesar diletakkan akan ?" , "Menempel terus" , "Diam saja" , "Tolak-menolak" ,"Tarik-menarik" , "Tolak-menolak");
		this.addQuestion(q33);
		Question q34 = new Question("Pesawat sederhana berfungsi untuk ?" , "Meniadakan gaya" , "Menambah beban" , "Menambah tenaga" ,"Memudahkan pekerjaan" , "Memudahkan pekerjaan");
		this.addQuestion(q34);
		Question q35 = new Question("Alat yang menggunakan prinsip kerja pengungkit ialah ?" , "Pembuka botol" , "Kursi" , "Timba" ,"Derek" , "Pembuka botol");
		this.addQuestion(q35);
		Question q36 = new Question("Pesawat yang digunakan untuk ambil air dari dalam sumur ialah ?" , "Tuas" , "Roda" , "Katrol" ,"Paku" , "Katrol");
		this.addQuestion(q36);
		Question q37 = new Question("Alat yang menerapkan prinsip bidang miring ialah ?" , "Pisau" , "Tukul" , "Sekrup" ,"Cangkul" , "Sekrup");
		this.addQuestion(q37);
		Question q38 = new Question("Alat untuk mempercepat bergerak manusia menggunakan pesawat jenis ?" , "Kerek" , "Roda berporos" , "Kapak" ,"Katrol" , "Roda berporos");
		this.addQuestion(q38);
		Question q39 = new Question("Salah satu sifat cahaya adalah ?" , "Memulai" , "Dapat dipantulkan" , "Gelap" ,"Dapat diteliti" , "Dapat dipantulkan");
		this.addQuestion(q39);
		Question q40 = new Question("Salah satu contoh benda gelap adalah ?" , "Tuas" , "Batu" , "Cermin" ,"Air" , "Batu");
		this.addQuestion(q40);
		Question q41 = new Question("Benda yang dapat memantulkan cahaya adalah ?" , "Air" , "Kayu" , "Kertas" ,"Cermin" , "Cermin");
		this.addQuestion(q41);
		Question q42 = new Question("Cermin yang digunakan untuk spion kendaraan bermotor adalah ?" , "Cermin datar" , "Cembung cekung" , "Cermin cembung" ,"Cermin cekung" , "Cermin cembung");
		this.addQuestion(q42);
		Question q43= new Question("Alat yang digunakan kapal selam untuk mengamati permukaan laut ialah ?" , "Lup" , "Kaleidoskop" , "Periskop" ,"Teleskop" , "Periskop");
		this.addQuestion(q43);
		Question q44 = new Question("Berikut ini yang termasuk benda tembus cahaya adalah ?" , "Air jernih" , "Kertas" , "Kayu" ,"Kain" , "Air jernih");
		this.addQuestion(q44);
		Question q45 = new Question("Cermin yang digunakan untuk bercermin adalah ?" , "Cembung cekung" , "Cermin cembung" , "Cermin cekung" ,"Cermin datar" , "Cermin datar");
		this.addQuestion(q45);
		Question q46 = new Question("Sumber cahaya yang paling utama di bumi adalah ?" , "Bulan" , "Matahari" , "Air" ,"Tanah" , "Matahari");
		this.addQuestion(q46);
		Question q47 = new Question("Mainan yang dibuat dari cermin untuk memperoleh pola-pola bayangan benda disebut ?" , "Lup" , "Periskop" , "Kaleidoskop" ,"Teleskop" , "Kaleidoskop");
		this.addQuestion(q47);
		Question q48 = new Question("Tempat kita berpijak adalah ?" , "Air" , "Kayu" , "Tanah" ,"Batu" , "Tanah");
		this.addQuestion(q48);
		Question q49 = new Question("Tanah yang paling subur adalah ?" , "Tanah berhumus" , "Tanah berpasir" , "Tanah berkapur" ,"Tanah liat" , "Tanah berhumus");
		this.addQuestion(q49);
		Question q50 = new Question("Tanah yang digunakan untuk membuat batu bata adalah ?" , "Tanah berpasir" , "Tanah berhumus" , "Tanah berkapur" ,"Tanah liat" , "Tanah liat");
		this.addQuestion(q50);
		Question q51 = new Question("Benda cair yang sangat panas yang berada di perut bumi adalah ?" , "Granit" , "Magma" , "Sedimen" ,"Lava" , "Magma");
		this.addQuestion(q51);
		Question q52 = new Question("Batu yang berasal dari magma yang membeku dipermukaan bumi adalah ?" , "Batu obsidian" , "Batu pasir" , "Batu apung" ,"Batu kapur" , "Batu apung");
		this.addQuestion(q52);
		Question q53 = new Question("Penyakit yang disebabkan oleh gangguan pencernaan  adalah ?" , "asma" , "influenza" , "paru-paru" ,"diare" , "diare");
		this.addQuestion(q53);
		Question q54 = new Question("Lemak dibutuhkan manusia untuk ?" , "sumber tenaga" , "zat pembangun" , "cadangan makanan" ,"zat pengatur" , "cadangan makanan");
		this.addQuestion(q54);
		Question q55 = new Question("Bagian dari biji tumbuhan yang dijadikan sumber makanan oleh manusia adalah biji ?" , "padi" , "kangkung" , "singkong" ,"pepaya" , "padi");
		this.addQuestion(q55);
		Question q56 = new Question("Semua benda dapat bertahan ada di atas permukaan bumi disebabkan oleh adanya ?" , "gaya magnet" , "gaya gesek" , "gaya gravitasi" ,"gaya ke" , "gaya gravitasi");
		this.addQuestion(q56);
		Question q57 = new Question("Batu-batu berikut yang merupakan jenis batuan beku adalah ?" , "batu granit, batu apung, batu pasir" , "batu pasir, batu serpih, batu kapur" , "batu basal, batu pualam, batu sabak" ,"batu apung, batu obsidian, batu granit" , "batu apung, batu obsidian, batu granit");
		this.addQuestion(q57);
		Question q58 = new Question("Jenis batuan yang terjadi bila batu kapur mengalami perubahan suhu dan tekanan tinggi adalah ?" , "batu serpih" , "batu sabak" , "batu granit" ,"batu pualam" , "batu pualam");
		this.addQuestion(q58);
		Question q59 = new Question("Berdasarkan komposisi penyusun jenis tanah dibedakan menjadi tanah ?" , "tanah kerikil" , "tanah liat" , "tanah longsor" ,"tanah endapan" , "tanah liat");
		this.addQuestion(q59);
		Question q60 = new Question("Tanah yang berwarna gelap dan mengandung banyak humus adalah ?" , "tanah berpasir" , "tanah humus" , "tanah liat" ,"tanah berpasir" , "tanah humus");
		this.addQuestion(q60);
		Question q61 = new Question("Berikut ini yang bukan merupakan nama lapisan atmosfir adalah ?" , "mesosfer" , "stratosfer" , "hidrosfer" ,"troposfer" , "hidrosfer");
		this.addQuestion(q61);
		Question q62 = new Question("Dua jenis gas yang merupakan penyusun terbesar matahari adalah ?" , "helium dan hidrogen" , "hidrogen dan oksigen" , "helium dan oksigen" ,"hidrogen dan nitrogen" , "helium dan hidrogen");
		this.addQuestion(q62);
	}

	/**
	 * Discards every stored row and rebuilds from the seed list. Any rows added at runtime through
	 * addQuestion(Question) are lost on a version bump.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Dropping first is required, because onCreate uses CREATE TABLE IF NOT EXISTS and would
		// otherwise keep the old table and append a second copy of the seeds.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
		// Reuses the same creation path, which also reassigns dbase to this db before the seed
		// inserts run.
		onCreate(db);
	}

	/**
	 * Maps a Question's getters onto the named columns and leaves qid out, so SQLite assigns the
	 * next id. This needs dbase to hold a writable database that is already open, which holds
	 * during onCreate.
	 */
	public void addQuestion(Question quest) {
		ContentValues values = new ContentValues();
		values.put(KEY_QUES, quest.getQUESTION());
		values.put(KEY_ANSWER, quest.getANSWER());
		values.put(KEY_OPTA, quest.getOPTA());
		values.put(KEY_OPTB, quest.getOPTB());
		values.put(KEY_OPTC, quest.getOPTC());
		values.put(KEY_OPTD, quest.getOPTD());
		// The null argument is the nullColumnHack. Every insert here puts six values, so an empty
		// row never has to be written.
		dbase.insert(TABLE_QUEST, null, values);
	}

	/**
	 * Returns every stored question as a new list, shuffled again on each call. If the table is
	 * empty, the list is empty rather than null.
	 */
	public List<Question> getAllQuestions() {
		List<Question> quesList = new ArrayList<Question>();
		// Opening here runs onCreate on first use. That means a first call both creates and seeds
		// the table before the query below runs, and leaves dbase pointing at this handle.
		dbase = this.getReadableDatabase();
		// RANDOM() gives a new row order on each query, so two calls usually return the 62
		// questions in different sequences. Any numbering of questions should therefore come from
		// list position or qid, not from query order.
		String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " ORDER BY RANDOM()";
		Cursor cursor = dbase.rawQuery(selectQuery, null);
		// moveToFirst returns false for an empty result, which skips the loop entirely. The
		// do-while then reads the first row before each advance, so no row is skipped.
		if (cursor.moveToFirst()) {
			do {
				Question quest = new Question();
				// Columns are read by position, 0 to 6, matching the CREATE order qid, question,
				// answer, opta to optd. Reordering the CREATE columns without updating these
				// indexes would silently put the answer into the wrong field.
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
		// Closing the cursor releases its query resources. The helper's database handle stays open
		// in dbase for later inserts.
		cursor.close();
		return quesList;
	}
}
