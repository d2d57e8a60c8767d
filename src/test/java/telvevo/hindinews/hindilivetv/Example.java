/*
 * Runs the data layer once inside a Robolectric host and prints each list it returns: sites,
 * e-papers and live channels. It then marks the first two sites as favourites and prints the
 * favourites, sets the new flag on the first site through its slug, and finally saves that site as
 * a news row.
 */
package telvevo.hindinews.hindilivetv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import telvevo.hindinews.hindilivetv.database.SqliteDatabase;
import telvevo.hindinews.hindilivetv.models.News;
import telvevo.hindinews.hindilivetv.models.NewsPaper;

/**
 * The data layer at work as the app calls it. Robolectric plays the Android host and hands over
 * the application Context; everything printed is what SqliteDatabase returns.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        SqliteDatabase database = new SqliteDatabase(RuntimeEnvironment.getApplication());

        System.out.println("Newspaper sites:");
        List<NewsPaper> papers = database.getNewsPapers();
        for (NewsPaper paper : papers) {
            System.out.println("  " + paper.getId() + ", " + paper.getName() + ", " + paper.getUrl());
        }
        System.out.println("E-papers:");
        for (NewsPaper paper : database.getEPapers()) {
            System.out.println("  " + paper.getName() + ", " + paper.getUrl());
        }
        System.out.println("Live channels:");
        for (NewsPaper channel : database.getNews()) {
            System.out.println("  " + channel.getName() + ", " + channel.getUrl());
        }

        // The indexes 0 and 1 need at least two site rows, and the seeded list has 45;
        // addFavourite is given each row's id, not its position in the list.
        database.addFavourite(papers.get(0).getId());
        database.addFavourite(papers.get(1).getId());
        System.out.println("Favourites:");
        for (NewsPaper paper : database.getNewsPapersFavourites()) {
            System.out.println("  " + paper.getId() + ", " + paper.getName());
        }

        // The flag is written by slug, so the papers list read earlier still holds the old is_new,
        // and the list is read again to print the stored value.
        database.setNewFlag(papers.get(0).getSlug());
        NewsPaper flagged = database.getNewsPapers().get(0);
        System.out.println("is_new of " + flagged.getName() + ": " + flagged.getIs_new());

        // The first site was just made a favourite, and favourites carry status F, so that status
        // is the one the news row stores.
        database.addNews(new News(flagged.getName(), flagged.getUrl(), flagged.getStatus()));
    }
}
