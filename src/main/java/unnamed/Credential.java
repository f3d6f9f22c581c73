/*
 * Plain data holder for one saved login, with public fields plus getters and setters. The shorter
 * constructor delegates to the full one with id 0. No value is checked, so any String may be null.
 */
package unnamed;

/**
 * A saved login. favorite is 1 for a favourite, 0 otherwise.
 */
public class Credential {
    /**
     * Row key; no setter exists, so it changes after construction only by writing the public
     * field.
     */
    public int id;
    public int favorite;
    public String name;
    public String username;
    public String url;
    public String password;
    public String notes;
    /**
     * Grouping value; getPasswordsByType selects on it for the headings of the password view.
     */
    public String type;

    public Credential() {
    }

    /**
     * Six of the parameters are Strings in a row, so swapped arguments compile and go to the wrong
     * fields.
     */
    public Credential(int id, int favorite, String name, String username, String url, String password, String notes, String type) {
        this.id = id;
        this.favorite = favorite;
        this.name = name;
        this.username = username;
        this.url = url;
        this.password = password;
        this.notes = notes;
        this.type = type;
    }

    /**
     * Passes 0 as id for callers that have no key yet.
     */
    public Credential(int favorite, String name, String username, String url, String password, String notes, String type) {
        this(0, favorite, name, username, url, password, notes, type);
    }

    public int getId() {
        return id;
    }

    public int getFavorite() {
        return favorite;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getUrl() {
        return url;
    }

    public String getPassword() {
        return password;
    }

    public String getNotes() {
        return notes;
    }

    public String getType() {
        return type;
    }

    /**
     * The class comment defines 1 and 0; nothing here enforces that range.
     */
    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setType(String type) {
        this.type = type;
    }
}
