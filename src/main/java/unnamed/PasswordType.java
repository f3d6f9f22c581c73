/*
 * Holds the numeric id and the name of a category that logins, notes and addresses can be filed
 * under.
 */
package unnamed;

/**
 * A user-defined category for logins, notes and addresses.
 */
public class PasswordType {
    public int id;
    public String name;

    public PasswordType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The id stays 0 here, the Java default for an int field.
     */
    public PasswordType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
