/*
 * Plain data holder for one secure note: its name, text, type, and three image and three audio
 * file paths. Fields are public and also reachable through getters and setters, except id, which
 * has no setter. The shorter constructor delegates to the full one with id 0. No value is checked,
 * so any field may be null, and keeping the favorite flag consistent is up to the code that writes
 * it.
 */
package unnamed;

/**
 * A secure note with up to three photos and three voice clips, kept as file paths.
 */
public class Note {
    /**
     * Row key; 0 when built without an id.
     */
    public int id;
    /**
     * Stored as an int flag; getFavoriteNotes decides which values count as favourite.
     */
    public int favorite;
    public String name;
    /**
     * The note's body text, apart from name, which is its title.
     */
    public String note;
    /**
     * Grouping value; getNotesByType selects on it for the headings of the notes view.
     */
    public String type;
    /**
     * Three independent photo slots; each may be set or left empty on its own.
     */
    public String imagePath1;
    public String imagePath2;
    public String imagePath3;
    /**
     * Three independent voice-clip slots, filled the same way as the photo slots.
     */
    public String audioPath1;
    public String audioPath2;
    public String audioPath3;

    public Note() {
    }

    /**
     * Arguments go in field order, images before audio; all nine after favorite are Strings, so
     * swapped arguments still compile and silently fill the wrong slots.
     */
    public Note(int id, int favorite, String name, String note, String type, String imagePath1, String imagePath2, String imagePath3, String audioPath1, String audioPath2, String audioPath3) {
        this.id = id;
        this.favorite = favorite;
        this.name = name;
        this.note = note;
        this.type = type;
        this.imagePath1 = imagePath1;
        this.imagePath2 = imagePath2;
        this.imagePath3 = imagePath3;
        this.audioPath1 = audioPath1;
        this.audioPath2 = audioPath2;
        this.audioPath3 = audioPath3;
    }

    /**
     * Passes 0 as id for callers that have no key yet.
     */
    public Note(int favorite, String name, String note, String type, String imagePath1, String imagePath2, String imagePath3, String audioPath1, String audioPath2, String audioPath3) {
        this(0, favorite, name, note, type, imagePath1, imagePath2, imagePath3, audioPath1, audioPath2, audioPath3);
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

    public String getNote() {
        return note;
    }

    public String getType() {
        return type;
    }

    public String getImagePath1() {
        return imagePath1;
    }

    public String getImagePath2() {
        return imagePath2;
    }

    public String getImagePath3() {
        return imagePath3;
    }

    public String getAudioPath1() {
        return audioPath1;
    }

    public String getAudioPath2() {
        return audioPath2;
    }

    public String getAudioPath3() {
        return audioPath3;
    }

    /**
     * Any int is accepted; the class sets no range for this flag.
     */
    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImagePath1(String imagePath1) {
        this.imagePath1 = imagePath1;
    }

    public void setImagePath2(String imagePath2) {
        this.imagePath2 = imagePath2;
    }

    public void setImagePath3(String imagePath3) {
        this.imagePath3 = imagePath3;
    }

    public void setAudioPath1(String audioPath1) {
        this.audioPath1 = audioPath1;
    }

    public void setAudioPath2(String audioPath2) {
        this.audioPath2 = audioPath2;
    }

    public void setAudioPath3(String audioPath3) {
        this.audioPath3 = audioPath3;
    }
}
