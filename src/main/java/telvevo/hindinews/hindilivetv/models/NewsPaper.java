package telvevo.hindinews.hindilivetv.models;

/**
 * One row of the newspapers table, or of livenews through the three-argument form. A form that
 * takes fewer values leaves the others null.
 */
public class NewsPaper {

    private int id;
    private String name;
    private String url;
    private String status;
    private String image;
    private String epaperurl;
    private String epaperstatus;
    private String slug;
    private String is_new;

    public NewsPaper(String name, String url, String status) {
        this.name = name;
        this.url = url;
        this.status = status;
    }

    public NewsPaper(String name, String url, String status, String image, String epaperurl, String epaperstatus) {
        this(name, url, status);
        this.image = image;
        this.epaperurl = epaperurl;
        this.epaperstatus = epaperstatus;
    }

    public NewsPaper(String name, String url, String status, String image, String epaperurl, String epaperstatus, String slug, String is_new) {
        this(name, url, status, image, epaperurl, epaperstatus);
        this.slug = slug;
        this.is_new = is_new;
    }

    /** The form the readers build from a stored row; epaperstatus is not read back. */
    public NewsPaper(int id, String name, String url, String status, String image, String epaperurl, String slug, String isNew) {
        this(name, url, status, image, epaperurl, null, slug, isNew);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }

    public String getEpaperurl() {
        return epaperurl;
    }

    public String getEpaperstatus() {
        return epaperstatus;
    }

    public String getSlug() {
        return slug;
    }

    public String getIs_new() {
        return is_new;
    }
}
