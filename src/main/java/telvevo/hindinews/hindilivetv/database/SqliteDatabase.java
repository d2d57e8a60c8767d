/*
 * Keeps the app's list of newspaper sites, e-paper links and live channels in a local SQLite
 * database, and hands them out as NewsPaper lists. SQLiteOpenHelper calls onCreate the first time
 * the database is opened; it builds three tables and fills the newspapers and livenews tables with
 * seed rows. onUpgrade runs when the stored version is below DATABASE_VERSION; it drops all three
 * tables and runs onCreate again. The read methods scan a whole table and filter blank URLs in
 * Java, while the update methods change one column (status for favourites, is_new for the new
 * flag), matched by _id or slug. Every reader picks columns by position, so all of them depend on
 * the column order set in onCreate.
 */
package telvevo.hindinews.hindilivetv.database;

import telvevo.hindinews.hindilivetv.models.News;
import telvevo.hindinews.hindilivetv.models.NewsPaper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the cursors are closed here; the readable and writable handles come from the helper and
 * stay open after each method returns.
 */
public class SqliteDatabase extends SQLiteOpenHelper {

    /**
     * Raising this number makes the helper call onUpgrade on devices holding an older file, which
     * wipes and reseeds all three tables, so favourites and new flags set at run time are lost.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "hindinews";
    private static final String TABLE_NEWSPAPERS = "newspapers";
    private static final String TABLE_NEWS = "news";
    private static final String TABLE_LIVENEWS = "livenews";
    /**
     * INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so inserts that leave it out get
     * the next id automatically: 1 for the first seeded row of a fresh table, 2 for the next.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_URL = "url";
    /**
     * These hold the same strings as COLUMN_ID, COLUMN_URL and COLUMN_STATUS; the news and
     * livenews tables share this four-column naming.
     */
    private static final String NEWS_COLUMN_ID = "_id";
    private static final String NEWS_COLUMN_TITLE = "title";
    private static final String NEWS_COLUMN_URL = "url";
    private static final String NEWS_COLUMN_STATUS = "status";
    /**
     * Seeded rows hold "N", addFavourite writes "F" and removeFavourite writes "";
     * getNewsPapersFavourites matches only "F".
     */
    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_IMAGE = "image";
    private static final String COLUMN_EPAPER_URL = "epaperurl";
    /**
     * addNewsPaper writes this column, but no reader here reads it: every reader skips its
     * position, index 6.
     */
    private static final String COLUMN_EPAPER_STATUS = "epaperstatus";
    /**
     * slug is the match key for setNewFlag and setRemoveNewFlag, and is_new is the column those
     * two methods set to "Y" or "N".
     */
    private static final String COLUMN_SLUG = "slug";
    private static final String COLUMN_ISNEW = "is_new";

    public SqliteDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column order fixes the indexes the readers use: 0 _id, 1 name, 2 url, 3 status, 4
        // image, 5 epaperurl, 6 epaperstatus, 7 slug, 8 is_new. Inserting a column in the middle
        // would shift every getString index after it.
        String CREATE_NEWSPAPERS_TABLE = "CREATE TABLE " + TABLE_NEWSPAPERS + "("
                + COLUMN_ID + " INTEGER PRIMARY KEY," + COLUMN_NAME + " TEXT,"
                + COLUMN_URL + " TEXT," + COLUMN_STATUS + " TEXT," + COLUMN_IMAGE + " TEXT,"
                + COLUMN_EPAPER_URL + " TEXT," + COLUMN_EPAPER_STATUS + " TEXT," + COLUMN_SLUG + " TEXT," + COLUMN_ISNEW + " TEXT"
                + ")";
        db.execSQL(CREATE_NEWSPAPERS_TABLE);

        // news and livenews have identical layouts; addNews writes the news table, while getNews
        // reads livenews.
        String CREATE_NEWS_TABLE = "CREATE TABLE " + TABLE_NEWS + "("
                + NEWS_COLUMN_ID + " INTEGER PRIMARY KEY," + NEWS_COLUMN_TITLE + " TEXT,"
                + NEWS_COLUMN_URL + " TEXT," + NEWS_COLUMN_STATUS + " TEXT" + ")";
        db.execSQL(CREATE_NEWS_TABLE);

        String CREATE_LIVE_NEWS_TABLE = "CREATE TABLE " + TABLE_LIVENEWS + "("
                + NEWS_COLUMN_ID + " INTEGER PRIMARY KEY," + NEWS_COLUMN_TITLE + " TEXT,"
                + NEWS_COLUMN_URL + " TEXT," + NEWS_COLUMN_STATUS + " TEXT" + ")";
        db.execSQL(CREATE_LIVE_NEWS_TABLE);

        // Seeding uses the db handle passed to onCreate rather than getWritableDatabase, because
        // the helper is still opening the database at this point. Rows go in this order, so on a
        // fresh table they get _id 1, 2, 3 and so on. The readers have no ORDER BY and return rows
        // in SQLite's scan order.
        addNewsPaper(db, new NewsPaper("Jagran", "https://m.jagran.com", "N", "ic_jagran", "http://epaper.jagran.com/homepage.aspx", "A", "jagran", ""));
        addNewsPaper(db, new NewsPaper("Amar Ujala", "https://www.amarujala.com", "N", "ic_amar_ujala", "http://epaper.amarujala.com/?format=img", "A", "amar_ujala", ""));
        addNewsPaper(db, new NewsPaper("Punjab Kesari", "https://m.punjabkesari.in", "N", "ic_punjab_kesari", "http://epaper.punjabkesari.in", "A", "punjab_kesari", ""));
        // A row with an empty e-paper URL, like this one, is skipped by getEPapers. A row with an
        // empty site URL, like several below, is skipped by getNewsPapers and
        // getNewsPapersFavourites, so a paper can show up in only one list.
        addNewsPaper(db, new NewsPaper("Prabha Sakshi", "https://m.prabhasakshi.com", "N", "ic_prabha_sakshi", "", "NA", "prabha_sakshi", ""));
        addNewsPaper(db, new NewsPaper("Nav Bharat Times", "https://navbharattimes.indiatimes.com", "N", "ic_nbt", "http://epaper.navbharattimes.com", "A", "nav_bharat_times", ""));
        // This six-argument form passes no slug or is_new, so those columns get whatever the
        // NewsPaper constructor leaves, and no seeded slug is written here for the flag updates to
        // match.
        addNewsPaper(db, new NewsPaper("RAJASTHAN PATRIKA", "https://www.patrika.com/", "N", "ic_patrika", "http://epaper.patrika.com", "A"));
        addNewsPaper(db, new NewsPaper("Jan Satta", "https://www.jansatta.com", "N", "ic_jansatta", "http://epaper.jansatta.com", "A", "jan_satta", ""));
        addNewsPaper(db, new NewsPaper("Prabhat Khabar", "https://www.prabhatkhabar.com", "N", "ic_prabhat_khabar", "http://epaper.prabhatkhabar.com", "A", "prabhat_khabar", ""));
        addNewsPaper(db, new NewsPaper("Dainik NavaJyoti", "http://www.dainiknavajyoti.net", "N", "ic_dainic_navjyoti", "", "A", "dainik_navjyoti", ""));
        addNewsPaper(db, new NewsPaper("DESHBANDHU", "http://www.deshbandhu.co.in", "N", "ic_deshbandhu", "http://www.deshbandhu.co.in/epaper.aspx", "A"));
        addNewsPaper(db, new NewsPaper("PANCHJANYA", "http://www.panchjanya.com", "N", "ic_panchjanya", "", "NA"));
        addNewsPaper(db, new NewsPaper("BUSINESS STANDARD LINE", "http://hindi.business-standard.com", "N", "ic_bus_standad", "", "NA"));
        addNewsPaper(db, new NewsPaper("HARI BHOOMI", "http://www.haribhoomi.com", "N", "ic_haribhoomi", "http://epaper.haribhoomi.com", "NA"));
        addNewsPaper(db, new NewsPaper("NAI DUNIA", "http://naidunia.jagran.com", "N", "ic_naidunia", "http://naiduniaepaper.jagran.com/homepage.aspx", "A"));
        addNewsPaper(db, new NewsPaper("UTTAM HINDU", "http://www.uttamhindu.com", "N", "ic_uttamhindu", "http://epaper.uttamhindu.com", "A"));
        addNewsPaper(db, new NewsPaper("VIR ARJUN", "http://www.virarjun.com", "N", "ic_virarjun", "http://www.epapervirarjun.com", "A"));
        addNewsPaper(db, new NewsPaper("KHAS KHABAR", "http://www.khaskhabar.com", "N", "ic_khaskhabar", "", "A"));
        addNewsPaper(db, new NewsPaper("LOK TEJ", "http://loktej.com", "N", "ic_loktej", "http://epaper.loktej.com", "A"));
        addNewsPaper(db, new NewsPaper("RANCHI EXPRESS", "http://ranchiexpress.com", "N", "ic_ranchiexpress", "http://ranchiexpress.com/epaper", "A"));
        addNewsPaper(db, new NewsPaper("RASTRIYA SAHARA", "", "N", "ic_rashtriyasahara", "http://www.rashtriyasahara.com/epapermain.aspx", "A"));
        addNewsPaper(db, new NewsPaper("HINDI MILAP", "", "N", "ic_hindi_milap", "http://webmilap.com/", "A"));
        addNewsPaper(db, new NewsPaper("LOKMAT SAMACHAR", "", "N", "ic_lokmat", "http://epaperlokmat.in/lokmatsamachar", "A"));
        addNewsPaper(db, new NewsPaper("DESHDOOT", "http://www.deshdoot.com", "N", "ic_deshdoot", "", "NA"));
        addNewsPaper(db, new NewsPaper("SANDHYA PRAKASH", "https://dainiksandhyaprakash.com/news", "N", "ic_sandhya_prakash", "http://sandhyaprakash.com/epaper", "A"));
        addNewsPaper(db, new NewsPaper("SANDHYA PRAVAKTA", "http://sandhyapravakta.com", "N", "ic_sandhyapravakta", "", "NA"));
        addNewsPaper(db, new NewsPaper("TRIBUNE", "http://dainiktribuneonline.com", "N", "ic_dainiktribuneonline", "http://epaper.dainiktribuneonline.com/t/3", "A"));
        addNewsPaper(db, new NewsPaper("SAMACHAR JAGAT", "http://www.samacharjagat.com", "N", "ic_samacharjagat", "http://epapers.samacharjagat.com", "A"));
        addNewsPaper(db, new NewsPaper("DAINIK SAVERA TIMES(JALANDHAR)", "http://www.dainiksaveratimes.com", "N", "ic_dainiksaveratimes", "http://epaper.dainiksaveratimes.com", "A"));
        addNewsPaper(db, new NewsPaper("SWATANTRA BHARAT", "", "N", "ic_dainic_bhaskar", "http://swatantrabharat.net/", "A"));
        addNewsPaper(db, new NewsPaper("SACH KAHOON", "http://sachkahoon.com", "N", "ic_sachkahun", "http://epaper.sachkahoon.com", "A"));
        addNewsPaper(db, new NewsPaper("DAILYNEWS ACTIVIST", "http://www.dnahindi.com", "N", "ic_dnahindi", "http://www.dailynewsactivist.com", "A"));
        addNewsPaper(db, new NewsPaper("PURVANCHAL PRAHARI", "", "N", "ic_purvanchal", "http://pp.glpublications.in", "A"));
        addNewsPaper(db, new NewsPaper("RAJ EXPRESS", "", "N", "ic_raj_express", "http://epaper.rajexpress.in", "NA"));
        addNewsPaper(db, new NewsPaper("SACH KA UJALA", "", "N", "ic_sach_ka_ujala", "http://epaper.sachkaujala.com", "NA"));
        addNewsPaper(db, new NewsPaper("KRISHAK JAGAT", "https://www.krishakjagat.org", "N", "ic_krishak", "", "A"));
        addNewsPaper(db, new NewsPaper("DABANG DUNIA", "http://dabangdunia.co", "N", "ic_dabang_dunia", "http://epaper.dabangdunia.co", "A"));
        addNewsPaper(db, new NewsPaper("SANDHYA JYOTI DARPAN", "http://sandhyajyotidarpan.com", "N", "ic_sandhyajyotid", "http://sandhyajyotidarpan.com/e-paper-editions/", "A"));
        addNewsPaper(db, new NewsPaper("SANDHYA JYOTI AGNIBAN(MADHYA PRADESH)", "", "N", "ic_sandhya_agnibaj", "http://www.agniban.com", "A"));
        addNewsPaper(db, new NewsPaper("DAILY CHHATTISGARH", "http://www.dailychhattisgarh.com", "N", "ic_dailychhattisgarh", "http://www.dailychhattisgarh.com/e-paper.php", "A"));
        addNewsPaper(db, new NewsPaper("PRADESH", "", "N", "ic_pradeshtoday", "http://epaper.pradeshtoday.com/mpaper.aspx", "A"));
        addNewsPaper(db, new NewsPaper("PUDHARI(KOLHAPUR)", "http://www.pudhari.news", "N", "ic_pudhari", "http://newspaper.pudhari.co.in", "A"));
        addNewsPaper(db, new NewsPaper("JAGRUK TIMES(MUMBAI)", "http://jagruktimes.co.in", "N", "ic_jagruktimes", "http://jagruktimes.co.in/allepaper", "A"));
        addNewsPaper(db, new NewsPaper("SWADESH(BHOPAL)", "", "N", "ic_swadesh", "http://epaper.swadesh.in/", "A"));
        addNewsPaper(db, new NewsPaper("AMAR BHARTI(NEW DELHI)", "https://amarbharti.com", "N", "ic_amarbharti", "", "A"));
        addNewsPaper(db, new NewsPaper("VIRRAT VAIBHAV(NEWS DELHI)", "", "N", "ic_viraatvaibhav", "http://epaper.viraatvaibhav.com/", "A"));
        addNewsPaper(db, new NewsPaper("DESHONNAT", "", "N", "ic_deshonnati", "http://deshonnati.digitaledition.in", "A"));
        addNewsPaper(db, new NewsPaper("SAROHA BULLETIN", "", "N", "ic_saroha_bul", "http://www.sarohabulletin.com", "A"));
        addNewsPaper(db, new NewsPaper("HIGHWAY CHANNEL", "", "N", "ic_highway_channel", "http://highwaychannel.in", "A"));
        addNewsPaper(db, new NewsPaper("TARUN MITRA", "https://www.tarunmitra.in", "N", "ic_tarunmitra", "https://epaper.tarunmitra.in/", "A"));
        addNewsPaper(db, new NewsPaper("JANSANDESH TIMES", "http://www.jansandesh.com", "N", "ic_jansandesh", "http://www.jansandeshtimes.net", "A"));
        addNewsPaper(db, new NewsPaper("ROYAL BULLETIN", "http://www.royalbulletin.com", "N", "ic_royalbulletin", "", "A"));
        addNewsPaper(db, new NewsPaper("SHAH TIMES(MUZAFFARNAGAR)", "", "N", "ic_shah_times", "http://shahtimesnews.com/epaper", "A"));
        addNewsPaper(db, new NewsPaper("PARICHAY TIMES", "http://parichaytimes.in", "N", "ic_parichaytimes", "https://parichaytimes.com", "A"));
        addNewsPaper(db, new NewsPaper("WEB DUNIA", "http://hindi.webdunia.com", "N", "ic_webdunia", "", "A"));
        addNewsPaper(db, new NewsPaper("ONE INDIA HINDI", "https://hindi.oneindia.com", "N", "ic_oneindia", "", "A"));
        addNewsPaper(db, new NewsPaper("DAILY HINDI NEWS", "http://www.dailyhindinews.com", "N", "ic_dailyhindinews", "", "A"));
        addNewsPaper(db, new NewsPaper("IN KHABARA.COM", "http://www.inkhabar.com", "N", "ic_inkhabar", "", "A"));
        addNewsPaper(db, new NewsPaper("SWATANTRAAWAZ", "http://www.swatantraawaz.com", "N", "ic_swatantraawaz", "", "A"));
        addNewsPaper(db, new NewsPaper("RAVIWAR", "http://raviwar.com", "N", "ic_ravivaar", "", "A"));
        addNewsPaper(db, new NewsPaper("IANS HINDI", "http://ianshindi.com", "N", "ic_ianshindi", "", "A"));

        // Live channels go into livenews through the three-argument constructor; only the name
        // (stored as title), URL and status are kept.
        addLiveNews(db, new NewsPaper("AAJTAK", "https://www.youtube.com/user/aajtaktv", "N"));
        addLiveNews(db, new NewsPaper("ABP NEWS", "https://www.youtube.com/user/abpnewstv", "N"));
        addLiveNews(db, new NewsPaper("NEWS18 HINDI", "https://www.youtube.com/user/ibn7", "N"));
        addLiveNews(db, new NewsPaper("INDIA TV", "https://www.youtube.com/user/IndiaTV", "N"));
        addLiveNews(db, new NewsPaper("NDTV", "https://www.youtube.com/user/ndtvindia", "N"));
        addLiveNews(db, new NewsPaper("NEWS24", "https://www.youtube.com/user/News24page", "N"));
        addLiveNews(db, new NewsPaper("NEWS NATION", "https://www.youtube.com/user/NewsNationTV", "N"));
        addLiveNews(db, new NewsPaper("R BHARAT", "https://www.youtube.com/channel/UC7wXt18f2iA3EDXeqAVuKng", "N"));
        addLiveNews(db, new NewsPaper("DD NEWS", "https://www.youtube.com/user/DDNewsofficial", "N"));
        addLiveNews(db, new NewsPaper("Samachar Plus", "https://www.youtube.com/user/samacharplusonline", "N"));
    }

    /**
     * oldVersion is ignored: an upgrade from any earlier version drops all three tables and
     * rebuilds them, so favourites, flags and rows added by addNews do not survive it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("onUpgrade", "On Upgrade Called. New version : " + newVersion);
        // IF EXISTS keeps the drop from failing when a table is absent from the older schema.
        String query = "DROP TABLE IF EXISTS " + TABLE_NEWSPAPERS;
        db.execSQL(query);
        query = "DROP TABLE IF EXISTS " + TABLE_NEWS;
        db.execSQL(query);
        query = "DROP TABLE IF EXISTS " + TABLE_LIVENEWS;
        db.execSQL(query);
        // Rebuilds the schema and the seed rows on the same handle.
        this.onCreate(db);

    }

    /**
     * Returns every newspapers row whose site URL is not blank, in scan order, as full NewsPaper
     * objects that carry id, slug and is_new. An empty table gives an empty list.
     */
    public List<NewsPaper> getNewsPapers() {

        SQLiteDatabase db = getReadableDatabase();

        List<NewsPaper> data = new ArrayList<>();
        // select * returns columns in CREATE order, which the positional getString calls below
        // depend on.
        Cursor cursor = db.rawQuery("select * from " + TABLE_NEWSPAPERS, null);

        if (cursor.moveToFirst()) {
            do {
                // _id is read as text and parsed back to an int: an integer 7 comes back from
                // getString as "7", and parseInt returns 7.
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                String image = cursor.getString(4);
                String epaperurl = cursor.getString(5);
                // Index 6, epaperstatus, is skipped on purpose; slug and is_new sit at 7 and 8.
                String slug = cursor.getString(7);
                String isNew = cursor.getString(8);

                // Logs every row at debug level, including rows the filter below drops.
                Log.d("getData", id + ", " + name + ", " + url + ", " + status + ", " + image + ", " + epaperurl + ", slug : " + slug + ", isNew : " + isNew);

                // url must not be NULL here, because trim() is called on it directly.
                // Whitespace-only URLs count as empty: "  " trims to "" of length 0, so that row
                // is left out.
                if(url.trim().length()>0){
                    data.add(new NewsPaper(id, name, url, status, image, epaperurl, slug, isNew));
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        return data;
    }

    /**
     * Uses the same mapping and URL filter as getNewsPapers, but SQLite first keeps only rows
     * whose status is 'F'. A favourite whose site URL is blank is still dropped.
     */
    public List<NewsPaper> getNewsPapersFavourites() {

        SQLiteDatabase db = getReadableDatabase();

        List<NewsPaper> data = new ArrayList<>();
        // The 'F' literal must stay equal to the value addFavourite writes.
        Cursor cursor = db.rawQuery("select * from " + TABLE_NEWSPAPERS + " " +
                "WHERE " + COLUMN_STATUS + " = 'F'", null);

        if (cursor.moveToFirst()) {
            do {
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                String image = cursor.getString(4);
                String epaperurl = cursor.getString(5);
                String slug = cursor.getString(7);
                String isNew = cursor.getString(8);

                if(url.trim().length()>0){
                    data.add(new NewsPaper(id, name, url, status, image, epaperurl, slug, isNew));
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        return data;
    }

    /**
     * Lists rows whose e-paper URL is not blank. epaperstatus is not read, so rows seeded with
     * "NA" still appear here if they have an e-paper link.
     */
    public List<NewsPaper> getEPapers() {

        SQLiteDatabase db = getReadableDatabase();

        List<NewsPaper> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from " + TABLE_NEWSPAPERS, null);

        if (cursor.moveToFirst()) {
            do {
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                String image = cursor.getString(4);
                String epaperurl = cursor.getString(5);
                String slug = cursor.getString(7);
                String isNew = cursor.getString(8);

                // The e-paper URL takes the place of the site URL
                if(epaperurl.trim().length()>0){
                    // Example: a row with url "" and epaperurl "e" comes out here with url "e" and
                    // epaperurl "e", while getNewsPapers drops that same row.
                    data.add(new NewsPaper(id, name, epaperurl, status, image, epaperurl, slug, isNew));
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        return data;
    }

    /**
     * Maps each NewsPaper getter to its column and inserts one newspapers row, leaving _id for
     * SQLite to assign. The caller passes the handle so this can run inside onCreate; any other
     * caller must pass an open, writable handle.
     */
    public void addNewsPaper(SQLiteDatabase db, NewsPaper newsPaper) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, newsPaper.getName());
        values.put(COLUMN_URL, newsPaper.getUrl());
        values.put(COLUMN_STATUS, newsPaper.getStatus());
        values.put(COLUMN_IMAGE, newsPaper.getImage());
        values.put(COLUMN_EPAPER_URL, newsPaper.getEpaperurl());
        values.put(COLUMN_EPAPER_STATUS, newsPaper.getEpaperstatus());
        values.put(COLUMN_SLUG, newsPaper.getSlug());
        values.put(COLUMN_ISNEW, newsPaper.getIs_new());

        // insert returns the new row id, or -1 on failure; the result is discarded here.
        db.insert(TABLE_NEWSPAPERS, null, values);
    }

    /**
     * Stores the name in the title column, plus the url and status; the other NewsPaper fields are
     * not kept.
     */
    public void addLiveNews(SQLiteDatabase db, NewsPaper newsPaper) {
        ContentValues values = new ContentValues();
        values.put(NEWS_COLUMN_TITLE, newsPaper.getName());
        values.put(NEWS_COLUMN_URL, newsPaper.getUrl());
        values.put(NEWS_COLUMN_STATUS, newsPaper.getStatus());

        db.insert(TABLE_LIVENEWS, null, values);
    }

    /**
     * Reads livenews, not the news table that addNews fills, and builds three-argument NewsPaper
     * objects from positions 1 to 3 (title, url, status). Unlike the newspaper readers, it drops
     * no rows and keeps no id.
     */
    public List<NewsPaper> getNews() {

        SQLiteDatabase db = getReadableDatabase();

        List<NewsPaper> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from " + TABLE_LIVENEWS, null);

        if (cursor.moveToFirst()) {
            do {
                // Title comes in as the NewsPaper name, matching how addLiveNews stored it.
                data.add(new NewsPaper(cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return data;
    }

    /**
     * Inserts one row into the news table through the helper's writable handle; no method here
     * reads that table back.
     */
    public void addNews(News news) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(NEWS_COLUMN_TITLE, news.getTitle());
        values.put(NEWS_COLUMN_URL, news.getUrl());
        values.put(NEWS_COLUMN_STATUS, news.getStatus());

        db.insert(TABLE_NEWS, null, values);
    }

    /**
     * Sets status to "F" on the row whose _id equals id. If no row has that id, nothing changes
     * and nothing is reported.
     */
    public void addFavourite(int id) {
        SQLiteDatabase db = this.getWritableDatabase();

        // New value for one column
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATUS, "F");

        String selection = COLUMN_ID + " = ?";
        // The id is bound as the text "5" for id 5; _id has integer affinity, so SQLite converts
        // the text and it still matches row 5.
        String[] selectionArgs = {String.valueOf(id)};
        db.update(
                TABLE_NEWSPAPERS,
                values,
                selection,
                selectionArgs);
    }

    /**
     * Writes "" rather than the seeded "N", so an unfavourited row no longer matches the
     * favourites query, yet its status differs from a row that was never marked.
     */
    public void removeFavourite(int id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // New value for one column
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATUS, "");

        String selection = COLUMN_ID + " = ?";
        String[] selectionArgs = {String.valueOf(id)};
        db.update(
                TABLE_NEWSPAPERS,
                values,
                selection,
                selectionArgs);
    }

    /**
     * Sets is_new to "Y" on every row whose slug equals the argument; if several rows share a
     * slug, all of them change. A row with a NULL slug never matches, since = against NULL is not
     * true in SQL.
     */
    public void setNewFlag(String slug) {
        SQLiteDatabase db = this.getWritableDatabase();

        // New value for one column
        ContentValues values = new ContentValues();
        values.put(COLUMN_ISNEW, "Y");

        String selection = COLUMN_SLUG + " = ?";
        // The slug is bound through the placeholder, so quotes inside it need no escaping.
        String[] selectionArgs = {slug};
        db.update(
                TABLE_NEWSPAPERS,
                values,
                selection,
                selectionArgs);
    }

    /**
     * Counterpart of setNewFlag: the same slug match, writing "N". Rows therefore move between "Y"
     * and "N" only through these two methods.
     */
    public void setRemoveNewFlag(String slug) {
        SQLiteDatabase db = this.getWritableDatabase();

        // New value for one column
        ContentValues values = new ContentValues();
        values.put(COLUMN_ISNEW, "N");

        String selection = COLUMN_SLUG + " = ?";
        // An empty slug matches only rows whose slug is exactly "", never rows where it is NULL.
        String[] selectionArgs = {slug};
        db.update(
                TABLE_NEWSPAPERS,
                values,
                selection,
                selectionArgs);
    }
}
