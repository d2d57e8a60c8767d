/*
 * Checks SqliteDatabase against the rows it seeds when it is first opened: the table counts, the
 * three list readers, favourites, the new flag set through a slug, inserts into the news and
 * livenews tables, and the reset when the stored version changes. Every count and id asserted
 * here, such as 60 rows or id 61 for the next insert, assumes that each test starts from a freshly
 * seeded file. The helpers look rows up by name and count rows straight through the readable
 * handle.
 */
package telvevo.hindinews.hindilivetv.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import telvevo.hindinews.hindilivetv.models.News;
import telvevo.hindinews.hindilivetv.models.NewsPaper;

@RunWith(RobolectricTestRunner.class)
public class SqliteDatabaseTest {

    private Context context;
    private SqliteDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        database = new SqliteDatabase(context);
    }

    /**
     * Scans in list order and returns the first row whose name equals the argument, or null when
     * no row matches; a row with a null name would throw.
     */
    private static NewsPaper find(List<NewsPaper> papers, String name) {
        for (NewsPaper paper : papers) {
            if (paper.getName().equals(name)) {
                return paper;
            }
        }
        return null;
    }

    /**
     * Counts raw rows through DatabaseUtils and skips the list readers, so it also sees rows that
     * those readers filter out.
     */
    private long count(String table) {
        return DatabaseUtils.queryNumEntries(database.getReadableDatabase(), table);
    }

    @Test
    public void firstOpenCreatesTablesAndSeedsRows() {
        assertEquals(60, count("newspapers"));
        assertEquals(10, count("livenews"));
        assertEquals(0, count("news"));
    }

    @Test
    public void getNewsPapersListsSitesWithEveryField() {
        List<NewsPaper> papers = database.getNewsPapers();
        // Only 45 of the 60 seeded rows come back; the others have no site url, as
        // aBlankUrlKeepsARowOutOfThatList shows.
        assertEquals(45, papers.size());
        NewsPaper jagran = papers.get(0);
        assertEquals(1, jagran.getId());
        assertEquals("Jagran", jagran.getName());
        assertEquals("https://m.jagran.com", jagran.getUrl());
        assertEquals("N", jagran.getStatus());
        assertEquals("ic_jagran", jagran.getImage());
        assertEquals("http://epaper.jagran.com/homepage.aspx", jagran.getEpaperurl());
        assertEquals("jagran", jagran.getSlug());
        // A seeded row's is_new starts as an empty string, which differs from the null of a row
        // seeded without a slug.
        assertEquals("", jagran.getIs_new());
    }

    @Test
    public void getEPapersPutsTheEPaperLinkInTheUrl() {
        List<NewsPaper> papers = database.getEPapers();
        // 43 rows pass because this reader keeps rows by their e-paper link and puts that link in
        // url, which the loop checks for each row.
        assertEquals(43, papers.size());
        for (NewsPaper paper : papers) {
            assertEquals(paper.getEpaperurl(), paper.getUrl());
        }
        assertEquals("http://epaper.jagran.com/homepage.aspx", papers.get(0).getUrl());
    }

    @Test
    public void favouritesAreTheRowsWithStatusF() {
        assertTrue(database.getNewsPapersFavourites().isEmpty());
        database.addFavourite(1);
        database.addFavourite(2);
        // Adding ids 1 and 2 and then removing 1 leaves only Amar Ujala, which has id 2. Jagran's
        // status ends as an empty string, not the seeded N.
        database.removeFavourite(1);
        List<NewsPaper> favourites = database.getNewsPapersFavourites();
        assertEquals(1, favourites.size());
        assertEquals("Amar Ujala", favourites.get(0).getName());
        assertEquals("F", favourites.get(0).getStatus());
        assertEquals("", find(database.getNewsPapers(), "Jagran").getStatus());
    }

    @Test
    public void newFlagIsSetAndClearedBySlug() {
        database.setNewFlag("jagran");
        assertEquals("Y", find(database.getNewsPapers(), "Jagran").getIs_new());
        assertEquals("Y", find(database.getEPapers(), "Jagran").getIs_new());
        assertEquals("", find(database.getNewsPapers(), "Amar Ujala").getIs_new());
        // Clearing writes N rather than the seeded empty string, so a cleared row can be told
        // apart from a row that was never flagged.
        database.setRemoveNewFlag("jagran");
        assertEquals("N", find(database.getNewsPapers(), "Jagran").getIs_new());
    }

    @Test
    public void liveChannelsAreListedAndAdded() {
        // The channel added after the 10 seeded ones comes last, at index 10, so channels are
        // listed in insert order.
        database.addLiveNews(database.getWritableDatabase(), new NewsPaper("NEW CHANNEL", "https://example.org/live", "N"));
        List<NewsPaper> channels = database.getNews();
        assertEquals(11, channels.size());
        assertEquals("AAJTAK", channels.get(0).getName());
        assertEquals("https://www.youtube.com/user/aajtaktv", channels.get(0).getUrl());
        assertEquals("N", channels.get(0).getStatus());
        assertEquals("https://example.org/live", channels.get(10).getUrl());
    }

    @Test
    public void addNewsAppendsARowToTheNewsTable() {
        database.addNews(new News("Headline", "https://example.org/story", "S"));
        database.addNews(new News("Headline", "https://example.org/story", "S"));
        Cursor cursor = database.getReadableDatabase().rawQuery(
                "select title, url, status from news where title = ?", new String[]{"Headline"});
        // Two identical calls give two rows, so title and url are not unique, and livenews staying
        // at 10 shows that addNews writes only to news.
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("https://example.org/story", cursor.getString(1));
        assertEquals("S", cursor.getString(2));
        cursor.close();
        assertEquals(10, count("livenews"));
    }

    @Test
    public void addedNewsPaperShowsInTheLists() {
        database.addNewsPaper(database.getWritableDatabase(), new NewsPaper("NEW PAPER", "https://example.org", "N",
                "ic_new", "https://example.org/epaper", "A", "new_paper", ""));
        NewsPaper added = find(database.getNewsPapers(), "NEW PAPER");
        // The id 61 follows the 60 seeded ids, and the favourite call below uses it.
        assertEquals(61, added.getId());
        assertEquals("new_paper", added.getSlug());
        assertEquals("https://example.org/epaper", find(database.getEPapers(), "NEW PAPER").getUrl());
        database.addFavourite(61);
        assertEquals("NEW PAPER", database.getNewsPapersFavourites().get(0).getName());
    }

    @Test
    public void upgradeFromAnOlderFileDropsAndReseedsEveryTable() {
        // The six-value form leaves slug and is_new null.
        database.addNewsPaper(database.getWritableDatabase(), new NewsPaper("OLD PAPER", "https://example.org", "N",
                "ic_old", "", "NA"));
        database.addNews(new News("Old headline", "https://example.org/story", "S"));
        database.addFavourite(1);
        // The helper's handle is closed before the file is opened directly, and the stored version
        // is set back to 1. The asserts after the reopen expect every added row and the favourite
        // to be gone and the seed to be back.
        database.close();
        SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath("hindinews").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        file.setVersion(1);
        file.close();

        database = new SqliteDatabase(context);
        assertNull(find(database.getNewsPapers(), "OLD PAPER"));
        assertEquals(60, count("newspapers"));
        assertEquals(0, count("news"));
        assertEquals(10, count("livenews"));
        assertTrue(database.getNewsPapersFavourites().isEmpty());
    }

    // The rules the lists rest on.

    @Test
    public void aBlankUrlKeepsARowOutOfThatList() {
        // RASTRIYA SAHARA has only an e-paper link and Prabha Sakshi has only a site link, so each
        // one shows in just one list.
        assertNotNull(find(database.getEPapers(), "RASTRIYA SAHARA"));
        assertNull(find(database.getNewsPapers(), "RASTRIYA SAHARA"));
        assertNotNull(find(database.getNewsPapers(), "Prabha Sakshi"));
        assertNull(find(database.getEPapers(), "Prabha Sakshi"));

        // Urls made only of spaces count as blank in both readers.
        database.addNewsPaper(database.getWritableDatabase(), new NewsPaper("SPACES", "  ", "N", "ic_spaces", " ", "NA"));
        assertNull(find(database.getNewsPapers(), "SPACES"));
        assertNull(find(database.getEPapers(), "SPACES"));

        // The favourites list keeps the site list's filter, so a favourite without a site url is
        // not shown.
        database.addFavourite(find(database.getEPapers(), "RASTRIYA SAHARA").getId());
        assertTrue(database.getNewsPapersFavourites().isEmpty());
    }

    @Test
    public void aRowSeededWithoutASlugIsNotFlagged() {
        // This row is seeded without a slug, so both its slug and its is_new read back as null.
        NewsPaper patrika = find(database.getNewsPapers(), "RAJASTHAN PATRIKA");
        assertNull(patrika.getSlug());
        database.setNewFlag("jagran");
        int flagged = 0;
        for (NewsPaper paper : database.getNewsPapers()) {
            if ("Y".equals(paper.getIs_new())) {
                flagged++;
            }
        }
        // Only the jagran row is flagged, so setNewFlag matches the exact slug, and rows without a
        // slug keep a null is_new.
        assertEquals(1, flagged);
        assertNull(find(database.getNewsPapers(), "RAJASTHAN PATRIKA").getIs_new());
    }
}
